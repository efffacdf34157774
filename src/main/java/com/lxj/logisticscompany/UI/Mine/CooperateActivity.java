/*
 * Shows a static business-cooperation screen whose content comes from its layout alone; code only
 * sets the title text, leaves clicks unhandled and returns false from the useEventBus hook.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class CooperateActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
   TextView title;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("商务合作与广告投放");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_cooperation;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
