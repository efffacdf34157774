/*
 * Connects SearchBillActivity's fields to the views in a layout and sends clicks on the search
 * view to its onClick, then undoes both in unbind. The one-argument constructor looks up views in
 * the activity window's decor view. unbind works once: it clears target, so a second call throws.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchBillActivity_ViewBinding implements Unbinder {
  private SearchBillActivity target;

  private View view7f090351;

  @UiThread
  public SearchBillActivity_ViewBinding(SearchBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBillActivity_ViewBinding(final SearchBillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // and the field types must match.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    // The search view is kept in its own field so that unbind can remove the click listener set on
    // it.
    view7f090351 = view;
    // The debouncing listener drops a click that arrives while it is still blocked from the
    // previous one, and only then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchName = Utils.findRequiredViewAsType(source, R.id.searchName, "field 'searchName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views once the binding is
    // undone.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noDate = null;
    target.search = null;
    target.searchName = null;

    view7f090351.setOnClickListener(null);
    view7f090351 = null;
  }
}
