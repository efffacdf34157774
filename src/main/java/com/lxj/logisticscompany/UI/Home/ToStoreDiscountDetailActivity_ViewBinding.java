/*
 * Binds the five view fields of ToStoreDiscountDetailActivity by resource id and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one accepts any root view. Each lookup fails at once if the id is missing or the view has the
 * wrong type.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToStoreDiscountDetailActivity_ViewBinding implements Unbinder {
  private ToStoreDiscountDetailActivity target;

  @UiThread
  public ToStoreDiscountDetailActivity_ViewBinding(ToStoreDiscountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToStoreDiscountDetailActivity_ViewBinding(ToStoreDiscountDetailActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.allperson = Utils.findRequiredViewAsType(source, R.id.allperson, "field 'allperson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToStoreDiscountDetailActivity target = this.target;
    // unbind may run only once. target is set to null first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noDate = null;
    target.all = null;
    target.allperson = null;
  }
}
