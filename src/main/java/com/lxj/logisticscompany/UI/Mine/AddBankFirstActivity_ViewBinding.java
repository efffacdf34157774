/*
 * Binds AddBankFirstActivity's six views from a root view (the window's decor view by default) and
 * attaches debounced click listeners to the bank field and the confirm button. The two clickable
 * views are also kept here, so unbind can detach their listeners after clearing the activity's
 * fields. A lookup throws if an id is missing or its view has the wrong type.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

/**
 * Binds AddBankFirstActivity's fields and sends clicks on bankName and sure to target.onClick.
 */
public class AddBankFirstActivity_ViewBinding implements Unbinder {
  private AddBankFirstActivity target;

  /**
   * Kept apart from target.bankName, so the listener can still be removed after that field is
   * nulled.
   */
  private View bankNameView;

  private View sureView;

  @UiThread
  public AddBankFirstActivity_ViewBinding(AddBankFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankFirstActivity_ViewBinding(final AddBankFirstActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the field, then given a
    // listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankName, "field 'bankName' and method 'onClick'");
    target.bankName = Utils.castView(view, R.id.bankName, "field 'bankName'", TextView.class);
    bankNameView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap on confirm does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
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
    AddBankFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes any later unbind throw instead of running twice.
    this.target = null;

    target.title = null;
    target.name = null;
    target.cardNo = null;
    target.bankName = null;
    target.phone = null;
    target.sure = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
