/*
 * Wires SettingActivity to its layout with ButterKnife. The constructor looks up five views,
 * stores loginOut in the activity's field and gives each view a debouncing listener that forwards
 * to target.onClick. It also keeps every view in a field so unbind can later remove its listener.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296554;

  private View view2131296328;

  private View view2131296500;

  private View view2131296483;

  private View view2131296719;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onClick'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", Button.class);
    view2131296554 = view;
    // DebouncingOnClickListener drops a repeat tap that lands before the main thread re-enables
    // clicks, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.above, "method 'onClick'");
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hezuo, "method 'onClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'onClick'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind, so a second call fails at
    // once instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginOut = null;

    // Clearing each listener drops the anonymous listener, and with it the final target it
    // captured, so the views stop holding the activity.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
