/*
 * Binds the title, map, keyword box, list and confirm button of MapSelectLoactionActivity from a
 * root view (the window's decor view by default). The search view is only a click target with no
 * field, while sure is both a field and a click target. Both listeners are debounced and call the
 * activity's onClick. unbind nulls the fields, then detaches both listeners.
 */
package com.lxj.logisticscompany.UI.loaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lxj.logisticscompany.R;

/**
 * Binds MapSelectLoactionActivity's views and routes clicks on search and sure to its onClick.
 */
public class MapSelectLoactionActivity_ViewBinding implements Unbinder {
  private MapSelectLoactionActivity target;

  /**
   * The only reference to the search view, kept so unbind can remove its listener.
   */
  private View searchView;

  private View sureView;

  @UiThread
  public MapSelectLoactionActivity_ViewBinding(MapSelectLoactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectLoactionActivity_ViewBinding(final MapSelectLoactionActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // No field receives this view, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local is reused for the confirm button once the search listener is set.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSelectLoactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first turns any second unbind into an IllegalStateException.
    this.target = null;

    target.title = null;
    target.mapView = null;
    target.keyword = null;
    target.recyclerView = null;
    target.sure = null;

    // Detaching removes the listeners, which capture the activity, from both views.
    searchView.setOnClickListener(null);
    searchView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
