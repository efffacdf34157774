/*
 * Connects LineExtensionActivity's annotated fields to views found under a root view, and sends
 * taps on the pay button to the activity's onClick. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required, so a missing id or a wrong view type fails
 * with the field name in the message. unbind nulls every bound field, removes the pay listener and
 * can succeed only once.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LineExtensionActivity_ViewBinding implements Unbinder {
  private LineExtensionActivity target;

  /**
   * Kept so unbind can still remove the click listener after target.pay has been set to null.
   */
  private View payView;

  @UiThread
  public LineExtensionActivity_ViewBinding(LineExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineExtensionActivity_ViewBinding(final LineExtensionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
    View view;
    // Looked up without a type first because this one view serves both the pay field and the click
    // binding. The description string names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just passed
    // on, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineExtensionActivity target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.selectTime = null;
    target.refreshLayout = null;
    target.noDate = null;
    target.pay = null;
    target.xieyi = null;
    target.title = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}
