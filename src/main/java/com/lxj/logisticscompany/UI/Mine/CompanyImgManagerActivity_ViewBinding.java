/*
 * Connects CompanyImgManagerActivity to its layout by finding the title, sure, number and
 * recyclerView views and storing them in the activity's fields. Taps on sure go to the activity's
 * onClick through a debouncing listener. unbind reverses all of this and may be called only once.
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

public class CompanyImgManagerActivity_ViewBinding implements Unbinder {
  private CompanyImgManagerActivity target;

  /**
   * Keeps the sure view, so unbind can detach its click listener after the activity's field is
   * cleared.
   */
  private View view2131297208;

  @UiThread
  public CompanyImgManagerActivity_ViewBinding(CompanyImgManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyImgManagerActivity_ViewBinding(final CompanyImgManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyImgManagerActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sure = null;
    target.number = null;
    target.recyclerView = null;

    view2131297208.setOnClickListener(null);
    view2131297208 = null;
  }
}
