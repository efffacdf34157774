/*
 * Shows visitor lists in six swipeable tabs, one VisitorFragment for each entry of mTitles, each
 * created in initData with its index. MyPagerAdapter serves fragments and titles from these two
 * parallel collections. SlidingTabLayout builds its tabs from the pager, so the adapter has to be
 * set on the pager first. The tab-select callbacks and onClick do nothing.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

import java.util.ArrayList;

public class VisitorListActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles in page order; each position matches the index its VisitorFragment was created
     * with.
     */
    private final String[] mTitles = {
            "全部", "APP", "网站"
            , "小程序", "手机网页", "推广"
    };
    ArrayList<VisitorFragment> mFragments = new ArrayList<>();
    MyPagerAdapter mAdapter;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Fragment i is created for title i, so both collections have the same length and
        // getPageTitle can index mTitles with any position below getCount.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(VisitorFragment.create(i));
        }

        //viewpager加载adapter
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // setViewPager takes its tab titles from the pager's adapter, which is why the adapter is
        // set on the line before.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_visitor_list;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
