/*
 * Connects NewUserListActivity's annotated fields to the views in its layout and routes taps on
 * the add button to the activity's onClick. The constructors look up each view by id, cast it and
 * store it in the activity. unbind clears those fields and the add button's listener, and may run
 * only once.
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

public class NewUserListActivity_ViewBinding implements Unbinder {
  private NewUserListActivity target;

  /**
   * Holds the add button so unbind can remove the click listener set on it.
   */
  private View view2131296338;

  @UiThread
  public NewUserListActivity_ViewBinding(NewUserListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserListActivity_ViewBinding(final NewUserListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view2131296338 = view;
    // Taps pass through ButterKnife's debouncing listener before reaching target.onClick.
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
    NewUserListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.recyclerView = null;
    target.noDate = null;

    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
