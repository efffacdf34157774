/*
 * Settings screen. initData styles the logout button, and onClick handles five bound views. Three
 * of them open other screens. Both loginOut and zhuxiao end the session: they clear the
 * AccountHelper values and the stored token, log out of RongIM, post bus event 2001, open
 * LoginActivity and close this screen.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.AgreementActivity;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Base.BaseApp;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.LoginActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.RxSPTool;

import io.rong.imkit.RongIM;

public class SettingActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.loginOut)
    Button loginOut;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The second color string has eight hex digits, so Color.parseColor reads its first pair
        // as alpha and the second color is translucent.
        Tools.setShape(loginOut,  Color.parseColor("#1485FF"),  Color.parseColor("#731284FF"),2);
    }

    @Override
    @OnClick({R.id.loginOut, R.id.above, R.id.hezuo,R.id.privacy,R.id.zhuxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.above:
                startActivity(new Intent(this, AboveActivity.class));
                break;
            case R.id.hezuo:
                startActivity(new Intent(this, CooperateActivity.class));
                break;
            case R.id.loginOut:
            // Both ids fall through to one branch, so tapping either runs the identical sign-out
            // steps below.
            case R.id.zhuxiao:
                AccountHelper.setInfo(null);
                AccountHelper.setToken("");
                AccountHelper.setMoney(0.0);
                AccountHelper.setCarGroup(null);
                // The token is blanked in the persisted preference under Contants.USER_TOKRN as
                // well as in AccountHelper, so both copies read as empty afterwards.
                RxSPTool.putString(BaseApp.getApp(), Contants.USER_TOKRN, "");
                RongIM.getInstance().logout();
                Tools.setBus(new Event<>(2001));
                startActivity(new Intent(this, LoginActivity.class));
                // finish removes this screen, so going back from LoginActivity does not return to
                // these settings.
                finish();
                break;
            case R.id.privacy:
                startActivity(new Intent(this, AgreementActivity.class)
                        .putExtra("id","6"));

                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
