/*
 * Connects FullReduceListActivity's three view fields to its layout and forwards clicks on the add
 * button to onClick through a debouncing listener; unbind clears the fields and the listener and
 * can run only once.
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

public class FullReduceListActivity_ViewBinding implements Unbinder {
  private FullReduceListActivity target;

  /**
   * Kept so unbind can remove the add button's click listener.
   */
  private View view7f090052;

  @UiThread
  public FullReduceListActivity_ViewBinding(FullReduceListActivity target) {
    // Binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullReduceListActivity_ViewBinding(final FullReduceListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view type does not match.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullReduceListActivity target = this.target;
    // Clearing target here makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.recyclerView = null;
    target.noDate = null;

    // Detaches the click listener so the add button no longer calls into the activity.
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
