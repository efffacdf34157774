/*
 * Looks up each of ExtensioningListActivity's annotated views by id under a root view and stores
 * it in the matching field. unbind nulls them all again and can run only once. No click handlers
 * are attached here, because the activity sets its own in initData.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ExtensioningListActivity_ViewBinding implements Unbinder {
  private ExtensioningListActivity target;

  @UiThread
  public ExtensioningListActivity_ViewBinding(ExtensioningListActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensioningListActivity_ViewBinding(ExtensioningListActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from the layout,
    // so a layout that drops one of these views fails at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.comText = Utils.findRequiredViewAsType(source, R.id.comText, "field 'comText'", TextView.class);
    target.linerText = Utils.findRequiredViewAsType(source, R.id.linerText, "field 'linerText'", TextView.class);
    // The two dividers are declared as plain View, so these lookups do no cast.
    target.linerLiner = Utils.findRequiredView(source, R.id.linerLiner, "field 'linerLiner'");
    target.comLiner = Utils.findRequiredView(source, R.id.comLiner, "field 'comLiner'");
    target.make = Utils.findRequiredViewAsType(source, R.id.make, "field 'make'", Button.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.nodate, "field 'nodate'", LinearLayout.class);
    target.recyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.recyclerViewCompany, "field 'recyclerViewCompany'", RecyclerView.class);
    target.recyclerViewLiner = Utils.findRequiredViewAsType(source, R.id.recyclerViewLiner, "field 'recyclerViewLiner'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensioningListActivity target = this.target;
    // Stops a second unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.comText = null;
    target.linerText = null;
    target.linerLiner = null;
    target.comLiner = null;
    target.make = null;
    target.nodate = null;
    target.recyclerViewCompany = null;
    target.recyclerViewLiner = null;
  }
}
