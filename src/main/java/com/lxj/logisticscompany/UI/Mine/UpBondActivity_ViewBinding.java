/*
 * Binds UpBondActivity's save button and selectType radio group by id with ButterKnife, and nulls
 * both in unbind. No click listener is set here; save gets its listener in
 * UpBondActivity.initData.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class UpBondActivity_ViewBinding implements Unbinder {
  private UpBondActivity target;

  @UiThread
  public UpBondActivity_ViewBinding(UpBondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpBondActivity_ViewBinding(UpBondActivity target, View source) {
    this.target = target;

    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpBondActivity target = this.target;
    // A second unbind throws, since the first one cleared target, so the fields are never nulled
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.selectType = null;
  }
}
