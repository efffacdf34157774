/*
 * Shows the certification success screen and styles its next button. A tap starts MainActivity
 * with a plain intent, leaving this screen in the back stack beneath it.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class CertificationSuccessActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.next)
    Button next;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(next, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
    }

    @OnClick({R.id.next})
    public void onClick(View v) {
        // The switch has only the next case, so a click from any other view routed here does
        // nothing.
        switch (v.getId()){
            case R.id.next:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_certification_success;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

}
