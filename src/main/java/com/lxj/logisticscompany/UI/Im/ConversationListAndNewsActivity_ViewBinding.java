/*
 * Attaches a click listener to each of the three entry views that forwards the click to the
 * activity's onClick, and removes those listeners on unbind. Each view is kept in its own field so
 * that unbind can reach it and clear its listener.
 */
package com.lxj.logisticscompany.UI.Im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ConversationListAndNewsActivity_ViewBinding implements Unbinder {
  private ConversationListAndNewsActivity target;

  private View orderMessageView;

  private View kefuMessageView;

  private View systemMessageView;

  @UiThread
  public ConversationListAndNewsActivity_ViewBinding(ConversationListAndNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationListAndNewsActivity_ViewBinding(final ConversationListAndNewsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here, and the quoted method name appears in the error
    // message.
    view = Utils.findRequiredView(source, R.id.orderMessage, "method 'onClick'");
    orderMessageView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefuMessage, "method 'onClick'");
    kefuMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.systemMessage, "method 'onClick'");
    systemMessageView = view;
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
    // Unbinding twice throws, because the first call nulls target before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    orderMessageView.setOnClickListener(null);
    orderMessageView = null;
    kefuMessageView.setOnClickListener(null);
    kefuMessageView = null;
    systemMessageView.setOnClickListener(null);
    systemMessageView = null;
  }
}
