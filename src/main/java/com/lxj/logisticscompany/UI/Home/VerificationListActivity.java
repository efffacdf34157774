/*
 * Hosts four VerificationFragment pages in a ViewPager under a sliding tab strip. initData builds
 * one fragment per title and passes the title's index as its type. Index 0 therefore loads the
 * card list, and indices 1 to 3 load discount lists keyed by that index. The pager adapter serves
 * these prebuilt instances and returns the titles by position.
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

/**
 * 核销
 */
public class VerificationListActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled in initData. Its order must match mTitles, because the adapter takes the page count
     * and pages from this list but the titles from the array.
     */
    ArrayList<VerificationFragment> mFragments = new ArrayList<>();
    MyPagerAdapter mAdapter;
    private final String[] mTitles = {
            "运费卡", "到店付", "满减","首单"
    };


    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }


    @Override
    public void initData() {
        super.initData();
        // The loop index becomes the fragment's type, so moving a title in mTitles changes which
        // records that tab loads.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(VerificationFragment.create(i));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Called after setAdapter because the tab strip builds its tabs from the titles of the
        // pager's adapter.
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

        /**
         * Returns the instance created in initData rather than building a new one.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    @Override
    public int initContentView() {
        return R.layout.activity_verification_list;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected boolean useEventBus() {
        return false;
    }

}
