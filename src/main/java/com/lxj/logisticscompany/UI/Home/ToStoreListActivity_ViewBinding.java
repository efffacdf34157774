/*
 * Binds the four view fields of ToStoreListActivity and routes clicks on the add button to its
 * onClick. The add view is kept in addView so that unbind can detach its listener after the fields
 * are cleared. DebouncingOnClickListener drops a click that follows another too quickly, so a
 * double tap does not open the add screen twice.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ToStoreListActivity_ViewBinding implements Unbinder {
  private ToStoreListActivity target;

  private View addView;

  @UiThread
  public ToStoreListActivity_ViewBinding(ToStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToStoreListActivity_ViewBinding(final ToStoreListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the id must exist and the view
    // must be a Button.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.right = null;
    target.recyclerView = null;
    target.noDate = null;

    // Removing the listener stops the button from calling into the activity once it is unbound.
    addView.setOnClickListener(null);
    addView = null;
  }
}
