/*
 * Shows an advertising page whose one action is the save button, which opens CallMeActivity. The
 * save and title fields are filled by view binding, and initData styles the button and sets the
 * title text through them.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

public class AdvertisementActivity extends BaseActivity<EmptyViewModel> {

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        // The base setup runs first, and the lines after it use the bound fields save and title,
        // so binding must be done by the time this runs.
        super.initData();
        Tools.setShape(save, Color.parseColor("#1485FF"),
                Color.parseColor("#881284FF"), 2);
        title.setText("广告投放");
    }

    @OnClick(R.id.save)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            startActivity(new Intent(AdvertisementActivity.this, CallMeActivity.class));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_advertisement;
    }
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
