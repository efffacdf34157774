/*
 * Binds ConsumerBondActivity's bondMoney view to its field and sends taps on it to onClick through
 * a debouncing listener. unbind clears both and may run only once.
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

public class ConsumerBondActivity_ViewBinding implements Unbinder {
  private ConsumerBondActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field is cleared.
   */
  private View view2131296372;

  @UiThread
  public ConsumerBondActivity_ViewBinding(ConsumerBondActivity target) {
    // The decor view is the search root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerBondActivity_ViewBinding(final ConsumerBondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bondMoney, "field 'bondMoney' and method 'onClick'");
    target.bondMoney = Utils.castView(view, R.id.bondMoney, "field 'bondMoney'", TextView.class);
    view2131296372 = view;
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
    ConsumerBondActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bondMoney = null;

    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
