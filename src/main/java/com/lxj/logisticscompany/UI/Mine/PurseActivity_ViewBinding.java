/*
 * Looks up four text views of a PurseActivity and sends clicks on three more views to the
 * activity's single onClick method, which tells them apart by view id. The one-argument
 * constructor searches the window's decor view. Each click goes through ButterKnife's debouncing
 * listener, which drops a click that arrives while an earlier one is still pending. unbind
 * reverses everything and may run only once.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class PurseActivity_ViewBinding implements Unbinder {
  private PurseActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the activity has no field for it.
   */
  private View view7f09006b;

  private View view7f090325;

  private View view7f09006a;

  @UiThread
  public PurseActivity_ViewBinding(PurseActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurseActivity_ViewBinding(final PurseActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ingMoney = Utils.findRequiredViewAsType(source, R.id.ingMoney, "field 'ingMoney'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", TextView.class);
    target.isUp = Utils.findRequiredViewAsType(source, R.id.isUp, "field 'isUp'", TextView.class);
    // The view must exist, or the lookup fails and binding stops before any listener is set.
    view = Utils.findRequiredView(source, R.id.baozhengjin, "method 'onClick'");
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onClick'");
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankList, "method 'onClick'");
    view7f09006a = view;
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
    PurseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step fails, another unbind call is still
    // refused.
    this.target = null;

    target.money = null;
    target.ingMoney = null;
    target.cardNum = null;
    target.isUp = null;

    // Listeners are removed as well as the references dropped, so a late click cannot reach a
    // torn-down activity.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
