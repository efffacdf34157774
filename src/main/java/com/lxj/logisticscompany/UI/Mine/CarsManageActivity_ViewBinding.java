/*
 * Connects CarsManageActivity to its layout: it looks up the four required views by id and assigns
 * them to the activity's fields. Both the save button and the right-hand view send clicks through
 * debouncing listeners to the activity's single onClick, which tells them apart by view id. unbind
 * clears the fields and detaches both listeners.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class CarsManageActivity_ViewBinding implements Unbinder {
  private CarsManageActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View saveView;

  private View rightView;

  @UiThread
  public CarsManageActivity_ViewBinding(CarsManageActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarsManageActivity_ViewBinding(final CarsManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view variable is reused for the second clickable view after the save button has
    // been wired.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarsManageActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.right = null;
    target.noDate = null;
    target.expandableListView = null;

    // Both listeners are removed so neither view can call onClick on the released activity.
    saveView.setOnClickListener(null);
    saveView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
