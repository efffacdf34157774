/*
 * Fills LinerManagerActivity's view fields from a root view and routes clicks on the sure button
 * to its onClick. unbind undoes this. The one-argument constructor uses the window's decor view as
 * the root. Each lookup is a required one, so a missing view makes binding fail at once rather
 * than leave a null field.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LinerManagerActivity_ViewBinding implements Unbinder {
  private LinerManagerActivity target;

  /**
   * Keeps the sure view after binding so that unbind can detach its click listener even though the
   * activity's own sure field has already been nulled.
   */
  private View view2131297208;

  @UiThread
  public LinerManagerActivity_ViewBinding(LinerManagerActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinerManagerActivity_ViewBinding(final LinerManagerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131297208 = view;
    // The debouncing listener filters rapid repeat taps before passing the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinerManagerActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.noDate = null;
    target.sure = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener ends the view's reference to the activity through the anonymous
    // listener.
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
  }
}
