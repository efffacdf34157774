/*
 * Sets RechargeActivity's seven annotated view fields by looking each id up in a root view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set. The two-argument form accepts any root.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name appears in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.benjing = Utils.findRequiredViewAsType(source, R.id.benjing, "field 'benjing'", TextView.class);
    target.zengsong = Utils.findRequiredViewAsType(source, R.id.zengsong, "field 'zengsong'", TextView.class);
    target.allAcount = Utils.findRequiredViewAsType(source, R.id.allAcount, "field 'allAcount'", TextView.class);
    target.czRule = Utils.findRequiredViewAsType(source, R.id.czRule, "field 'czRule'", LinearLayout.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.save = null;
    target.benjing = null;
    target.zengsong = null;
    target.allAcount = null;
    target.czRule = null;
    // Nulling the fields stops the activity from holding views after unbinding.
    target.selectType = null;
  }
}
