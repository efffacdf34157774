package com.lxj.logisticscompany;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.UI.Mine.PurseActivity;
import com.lxj.logisticscompany.UI.Im.ConversationListAndNewsActivity;
import com.lxj.logisticscompany.UI.Mine.FeedbackActivity;
import com.lxj.logisticscompany.UI.Mine.SettingActivity;
import com.lxj.logisticscompany.UI.Mine.ShopCodeActivity;
import com.lxj.logisticscompany.ViewModel.MainViewModel;

/**
 * The hub after sign-in: the home, waybill and mine parts, switched by the bottom tabs.
 */
public class MainActivity extends BaseActivity<MainViewModel> {
    @BindView(R.id.tabs)
    RadioGroup tabs;
    @BindView(R.id.home)
    View home;
    @BindView(R.id.waybill)
    View waybill;
    @BindView(R.id.mine)
    View mine;

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            home.setVisibility(checkedId == R.id.tabHome ? View.VISIBLE : View.GONE);
            waybill.setVisibility(checkedId == R.id.tabWaybill ? View.VISIBLE : View.GONE);
            mine.setVisibility(checkedId == R.id.tabMine ? View.VISIBLE : View.GONE);
        });
        tabs.check(R.id.tabHome);
    }

    @OnClick({R.id.entryNews, R.id.entryFeedback, R.id.entrySetting, R.id.entryPurse, R.id.entryCompanyInfo, R.id.entryShopCode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.entryShopCode:
                startActivity(new Intent(this, ShopCodeActivity.class));
                break;
            case R.id.entryNews:
                startActivity(new Intent(this, ConversationListAndNewsActivity.class));
                break;
            case R.id.entryFeedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.entrySetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.entryPurse:
                startActivity(new Intent(this, PurseActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
