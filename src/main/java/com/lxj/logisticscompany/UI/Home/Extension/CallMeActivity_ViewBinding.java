/*
 * Binds CallMeActivity's save button and its four text fields to views under a root view, and
 * sends debounced taps on save to the activity's onClick. It keeps the activity and the save view
 * so that unbind can clear every bound field and remove the click listener.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class CallMeActivity_ViewBinding implements Unbinder {
  private CallMeActivity target;

  private View saveView;

  @UiThread
  public CallMeActivity_ViewBinding(CallMeActivity target) {
    // The decor view is searched, so the activity's content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallMeActivity_ViewBinding(final CallMeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hezuo = Utils.findRequiredViewAsType(source, R.id.hezuo, "field 'hezuo'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallMeActivity target = this.target;
    // Only one unbind is allowed; target is set to null on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.hezuo = null;
    target.name = null;
    target.tel = null;
    target.money = null;

    // The listener is detached so the view no longer holds the anonymous class that refers to the
    // activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
