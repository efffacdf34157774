/*
 * Looks up the save button of SetCancellationCodeActivity and stores it in the activity's field.
 * unbind clears that field and throws when called a second time.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

/**
 * Binds the save button of SetCancellationCodeActivity. The class has no @OnClick, so no listener
 * is set here.
 */
public class SetCancellationCodeActivity_ViewBinding implements Unbinder {
  private SetCancellationCodeActivity target;

  @UiThread
  public SetCancellationCodeActivity_ViewBinding(SetCancellationCodeActivity target) {
    // Lookups run against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCancellationCodeActivity_ViewBinding(SetCancellationCodeActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no save view or that view is not a Button.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCancellationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
  }
}
