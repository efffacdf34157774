/*
 * Wires EditMoneyActivity's annotated fields to the views with matching ids under a root view, and
 * routes clicks on the save button to the activity's onClick. unbind undoes both, so the views
 * stop referring back to the activity.
 */
package com.lxj.logisticscompany.UI.Bill;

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

public class EditMoneyActivity_ViewBinding implements Unbinder {
  private EditMoneyActivity target;

  private View saveView;

  @UiThread
  public EditMoneyActivity_ViewBinding(EditMoneyActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMoneyActivity_ViewBinding(final EditMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The save view is kept in saveView so unbind can remove its listener later; findRequiredView
    // throws, naming the field, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one quick
    // double tap does not start two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", EditText.class);
    target.tihuo = Utils.findRequiredViewAsType(source, R.id.tihuo, "field 'tihuo'", EditText.class);
    target.peisong = Utils.findRequiredViewAsType(source, R.id.peisong, "field 'peisong'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMoneyActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.title = null;
    target.yunfei = null;
    target.tihuo = null;
    target.peisong = null;
    target.money = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
