/*
 * Finds AboveActivity's title and version TextViews in the root view (the window's decor view by
 * default) and stores them in its fields, and unbind clears them. A missing or wrongly typed view
 * throws during binding.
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
 * Binds the title and version text of AboveActivity.
 */
public class AboveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException instead of clearing
   * twice.
   */
  private AboveActivity target;

  @UiThread
  public AboveActivity_ViewBinding(AboveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboveActivity_ViewBinding(AboveActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.version = null;
  }
}
