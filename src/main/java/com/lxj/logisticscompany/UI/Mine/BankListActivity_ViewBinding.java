/*
 * Connects BankListActivity to its layout: it looks up the five required views by id and assigns
 * them to the activity's fields. Clicks on the right-hand view go through a debouncing listener to
 * the activity's onClick, and unbind clears all of this.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rightView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the tvRight field and the click binding, hence the combined
    // description used in error messages.
    view = Utils.findRequiredView(source, R.id.right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.noDate = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaches the debounced listener so the view no longer calls back into the released activity.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
