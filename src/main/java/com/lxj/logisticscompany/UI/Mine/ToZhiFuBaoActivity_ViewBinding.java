/*
 * Binds ToZhiFuBaoActivity's six view fields by id with ButterKnife and routes clicks on sure to
 * the activity's onClick through a debouncing listener. It also keeps the sure view so unbind can
 * detach that listener after clearing the fields.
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

public class ToZhiFuBaoActivity_ViewBinding implements Unbinder {
  private ToZhiFuBaoActivity target;

  private View view2131296717;

  @UiThread
  public ToZhiFuBaoActivity_ViewBinding(ToZhiFuBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToZhiFuBaoActivity_ViewBinding(final ToZhiFuBaoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lastMoney = Utils.findRequiredViewAsType(source, R.id.lastMoney, "field 'lastMoney'", TextView.class);
    // sure is both a field and a click source, so it is found once, cast into target.sure and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131296717 = view;
    // Debouncing means a fast double tap on sure reaches onClick once, so it sends a single
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.ids = Utils.findRequiredViewAsType(source, R.id.ids, "field 'ids'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToZhiFuBaoActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lastMoney = null;
    target.sure = null;
    target.name = null;
    target.ids = null;
    target.money = null;

    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
