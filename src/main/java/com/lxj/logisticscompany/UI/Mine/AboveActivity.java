/*
 * Shows a title and a version line built from the app name and the installed package's
 * versionName. initData runs after the views are bound and sets both texts once; there are no
 * clicks or events.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;

/**
 * "About": the app's name and version.
 */
public class AboveActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.version)
    TextView version;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("关于我们");
        try {
            // Reads this package's own info with flags 0; for example, a versionName of 1.2 gives
            // the app name followed by " v1.2".
            version.setText(getString(R.string.app_name) + " v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the bare app name if the package cannot be looked up.
            version.setText(R.string.app_name);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_above;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
