/*
 * Connects CreatePlayBillActivity to its views: it fills the pager_container, title and right
 * fields from the source view and routes clicks on right, leftButton and rightButton to the
 * activity's onClick. Each clickable view is kept in a field so unbind can detach its listener.
 * unbind clears the fields and listeners, and may run only once per binding.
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

import me.crosswall.lib.coverflow.core.PagerContainer;

public class CreatePlayBillActivity_ViewBinding implements Unbinder {
  private CreatePlayBillActivity target;

  private View view2131296658;

  private View view2131297073;

  private View view2131297074;

  @UiThread
  public CreatePlayBillActivity_ViewBinding(CreatePlayBillActivity target) {
    // With no explicit source view, lookups start from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePlayBillActivity_ViewBinding(final CreatePlayBillActivity target, View source) {
    this.target = target;

    View view;
    target.pager_container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pager_container'", PagerContainer.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right is both a bound field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297073 = view;
    // The debouncing listener drops a click that follows another too closely before forwarding it,
    // which keeps a double tap from saving or sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClick'");
    view2131297074 = view;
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
    CreatePlayBillActivity target = this.target;
    // target is nulled as soon as unbinding starts, so a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager_container = null;
    target.title = null;
    target.right = null;

    // Listeners are detached from the stored views so they no longer hold a reference to the
    // activity.
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
