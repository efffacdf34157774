/*
 * Wires the two withdrawal buttons of CashWithdrawalActivity to its onClick and undoes that wiring
 * on unbind. Both listeners pass the clicked view through, so onClick tells the buttons apart by
 * their id.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  private View tobankView;

  private View tozhifubaoView;

  @UiThread
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tobank, "method 'onClick'");
    tobankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tozhifubao, "method 'onClick'");
    tozhifubaoView = view;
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
    // A second unbind throws instead of passing silently; clearing target first makes the binding
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tobankView.setOnClickListener(null);
    tobankView = null;
    tozhifubaoView.setOnClickListener(null);
    tozhifubaoView = null;
  }
}
