package com.lxj.logisticscompany;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.UI.Home.Extension.ExtensionCenterActivity;
import com.lxj.logisticscompany.UI.Home.FreightCardActivity;
import com.lxj.logisticscompany.UI.Home.FullReduceListActivity;
import com.lxj.logisticscompany.UI.Home.NewUserListActivity;
import com.lxj.logisticscompany.UI.Home.ScanCodeActivity;
import com.lxj.logisticscompany.UI.Home.SetCancellationCodeActivity;
import com.lxj.logisticscompany.UI.Home.ToStoreListActivity;
import com.lxj.logisticscompany.UI.Home.VerificationListActivity;
import com.lxj.logisticscompany.UI.Home.VisitorListActivity;
import com.lxj.logisticscompany.UI.Im.ConversationListAndNewsActivity;
import com.lxj.logisticscompany.UI.Mine.CompanyInfoActivity;
import com.lxj.logisticscompany.UI.Mine.FeedbackActivity;
import com.lxj.logisticscompany.UI.Mine.PurseActivity;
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
        getSupportFragmentManager().beginTransaction().add(R.id.waybill, WaybillFragment.newInstance()).commit();
    }

    /** The waybill tab opens an order with this activity's startActivityForResult(.., 1000); it reloads on that result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            WaybillFragment.newInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.entryNews, R.id.entryFeedback, R.id.entrySetting, R.id.entryPurse, R.id.entryExtension, R.id.entryToStore, R.id.entryFullReduce, R.id.entryNewUser, R.id.entryFreightCard, R.id.entryScanCode, R.id.entryVerification, R.id.entryVisitor, R.id.entryCancellationCode, R.id.entryCompanyInfo, R.id.entryShopCode})
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.entryExtension:
                startActivity(new Intent(this, ExtensionCenterActivity.class));
                break;
            case R.id.entryToStore:
                startActivity(new Intent(this, ToStoreListActivity.class));
                break;
            case R.id.entryFullReduce:
                startActivity(new Intent(this, FullReduceListActivity.class));
                break;
            case R.id.entryNewUser:
                startActivity(new Intent(this, NewUserListActivity.class));
                break;
            case R.id.entryFreightCard:
                startActivity(new Intent(this, FreightCardActivity.class));
                break;
            case R.id.entryScanCode:
                startActivity(new Intent(this, ScanCodeActivity.class));
                break;
            case R.id.entryVerification:
                startActivity(new Intent(this, VerificationListActivity.class));
                break;
            case R.id.entryVisitor:
                startActivity(new Intent(this, VisitorListActivity.class));
                break;
            case R.id.entryCancellationCode:
                startActivity(new Intent(this, SetCancellationCodeActivity.class));
                break;
            case R.id.entryCompanyInfo:
                startActivity(new Intent(this, CompanyInfoActivity.class));
                break;
            case R.id.entryShopCode:
                startActivity(new Intent(this, ShopCodeActivity.class));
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
