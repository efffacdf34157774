/*
 * Wires ReceiptImgActivity's annotated fields to the views with matching ids under a root view.
 * Clicks on both the confirm button and the image go to the activity's single onClick, which tells
 * them apart by id. unbind detaches both listeners and nulls the fields.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ReceiptImgActivity_ViewBinding implements Unbinder {
  private ReceiptImgActivity target;

  private View sureView;

  private View upImgView;

  @UiThread
  public ReceiptImgActivity_ViewBinding(ReceiptImgActivity target) {
    // Without an explicit root, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptImgActivity_ViewBinding(final ReceiptImgActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is both cast into its field and kept in a private field, so unbind can
    // later remove its listener.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    // The debouncing listener ignores repeated taps in quick succession, so one burst of taps
    // sends at most one receipt request or opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the confirm button, the image is required; a layout lacking it makes binding throw with
    // the field name.
    view = Utils.findRequiredView(source, R.id.upImg, "field 'upImg' and method 'onClick'");
    target.upImg = Utils.castView(view, R.id.upImg, "field 'upImg'", ImageView.class);
    upImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptImgActivity target = this.target;
    // Clearing target before the views makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
    target.upImg = null;
    target.titleView = null;

    sureView.setOnClickListener(null);
    sureView = null;
    upImgView.setOnClickListener(null);
    upImgView = null;
  }
}
