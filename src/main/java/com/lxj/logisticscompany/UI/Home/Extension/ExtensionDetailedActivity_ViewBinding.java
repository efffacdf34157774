/*
 * Connects ExtensionDetailedActivity's annotated fields to views found under a root view and
 * routes taps on selectTime to the activity's onClick; unbind undoes both and may run only once.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtensionDetailedActivity_ViewBinding implements Unbinder {
  private ExtensionDetailedActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131297129;

  @UiThread
  public ExtensionDetailedActivity_ViewBinding(ExtensionDetailedActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionDetailedActivity_ViewBinding(final ExtensionDetailedActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the field and method named in the message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.selectTime, "field 'selectTime' and method 'onClick'");
    target.selectTime = Utils.castView(view, R.id.selectTime, "field 'selectTime'", TextView.class);
    view2131297129 = view;
    // Debouncing ignores further taps until the current one has been handled, so a quick double
    // tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionDetailedActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTime = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noDate = null;

    view2131297129.setOnClickListener(null);
    view2131297129 = null;
  }
}
