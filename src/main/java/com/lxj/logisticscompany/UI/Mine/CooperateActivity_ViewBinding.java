/*
 * Finds CooperateActivity's title TextView in a root view (the window's decor view by default) and
 * stores it in the field, and unbind sets it back to null. Binding throws if the id is missing or
 * the view is not a TextView.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

/**
 * Binds the title of CooperateActivity.
 */
public class CooperateActivity_ViewBinding implements Unbinder {
  private CooperateActivity target;

  @UiThread
  public CooperateActivity_ViewBinding(CooperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperateActivity_ViewBinding(CooperateActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the null check above and throws.
    this.target = null;

    target.title = null;
  }
}
