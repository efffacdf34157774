/*
 * Wires a SelectShareContextActivity layout to the activity's fields and sends clicks on the look
 * button and the editInfo view to the activity's onClick. unbind undoes all of it. The
 * two-argument constructor does every lookup in the given root view, and the one-argument form
 * passes the window's decor view. After unbind has cleared target, a second unbind call fails.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectShareContextActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. Once it is null, the binding counts as cleared.
   */
  private SelectShareContextActivity target;

  /**
   * Keeps the look view so unbind can take its click listener off again.
   */
  private View view7f0901ba;

  /**
   * The editInfo view has no field in the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View view7f0900fa;

  @UiThread
  public SelectShareContextActivity_ViewBinding(SelectShareContextActivity target) {
    // The decor view is the window's root, so every id below is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShareContextActivity_ViewBinding(final SelectShareContextActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no such id. castView
    // then fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = Utils.castView(view, R.id.look, "field 'look'", Button.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linerRecyclerView = Utils.findRequiredViewAsType(source, R.id.linerRecyclerView, "field 'linerRecyclerView'", RecyclerView.class);
    target.youhuiRecyclerView = Utils.findRequiredViewAsType(source, R.id.youhuiRecyclerView, "field 'youhuiRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundedImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.shipName = Utils.findRequiredViewAsType(source, R.id.shipName, "field 'shipName'", TextView.class);
    target.shipTel = Utils.findRequiredViewAsType(source, R.id.shipTel, "field 'shipTel'", TextView.class);
    target.shipPhone = Utils.findRequiredViewAsType(source, R.id.shipPhone, "field 'shipPhone'", TextView.class);
    target.shipAddress = Utils.findRequiredViewAsType(source, R.id.shipAddress, "field 'shipAddress'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // editInfo is looked up only for its click, and no target field receives it.
    view = Utils.findRequiredView(source, R.id.editInfo, "method 'onClick'");
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShareContextActivity target = this.target;
    // A repeated unbind stops here, so the field and listener clearing below runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.look = null;
    target.linerRecyclerView = null;
    target.youhuiRecyclerView = null;
    target.head = null;
    target.companyName = null;
    target.shipName = null;
    target.shipTel = null;
    target.shipPhone = null;
    target.shipAddress = null;
    target.title = null;

    // Detaching the listeners drops the views' path back to the activity that the anonymous
    // listeners capture.
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
  }
}
