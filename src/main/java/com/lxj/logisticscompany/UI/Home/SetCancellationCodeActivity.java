/*
 * Shows its own layout and, in initData, gives the save button the same shape and colours that
 * NewUserListActivity gives its add button.
 */
package com.lxj.logisticscompany.UI.Home;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class SetCancellationCodeActivity extends BaseActivity<EmptyViewModel>{


    @BindView(R.id.save)
    Button save;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(SetCancellationCodeActivity.this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(save, Color.parseColor("#1485FF"),Color.parseColor("#881284FF"),2);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set_cancellation_code;
    }

    @Override
    public void onClick(View v) {

    }
}
