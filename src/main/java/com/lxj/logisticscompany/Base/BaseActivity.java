package com.lxj.logisticscompany.Base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.lxj.logisticscompany.ViewModel.BaseViewModel;
import com.luck.picture.lib.PictureSelector;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen: sets the layout, binds its views, then runs initViewModel, initBundle and
 * initData. The binding is not undone in onDestroy, since some screens use views after it.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity implements View.OnClickListener {
    protected VM viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract VM initViewModel();

    public abstract int initContentView();

    /** True to finish this screen on Event.EVENT_CLOSE_ALL_ACTIVITY. */
    protected abstract boolean useEventBus();

    @Override
    public abstract void onClick(View view);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView());
        ButterKnife.bind(this);
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        if (useEventBus()) {
            addDispose(RxBus.getDefault().register(Event.class, event -> {
                if (event.getCode() == Event.EVENT_CLOSE_ALL_ACTIVITY) {
                    finish();
                }
            }));
        }
        viewModel = initViewModel();
        initBundle(savedInstanceState);
        initData();
        showLabelAsTitle();
    }

    /** A title bar left empty by the screen shows the activity's own manifest label, if it has one. */
    private void showLabelAsTitle() {
        TextView title = findViewById(R.id.title);
        if (title != null && title.length() == 0) {
            try {
                ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
                if (info.labelRes != 0 || info.nonLocalizedLabel != null) {
                    title.setText(info.loadLabel(getPackageManager()));
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
    }

    public void initBundle(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    /** Opens the picture picker for one image; it comes back to onActivityResult with requestCode. */
    public void chouseImges(Activity activity, int requestCode) {
        PictureSelector.create(activity).openGallery(requestCode);
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
