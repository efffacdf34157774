/*
 * Binds the cancel-reason screen's button, radio group and text box into CancleReasonActivity
 * fields and forwards debounced clicks on the button to its onClick. unbind may run only once: it
 * nulls those fields and removes the click listener.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class CancleReasonActivity_ViewBinding implements Unbinder {
  private CancleReasonActivity target;

  private View nextClickView;

  @UiThread
  public CancleReasonActivity_ViewBinding(CancleReasonActivity target) {
    // Searches the whole window decor view, so the layout must already be set and must contain all
    // three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancleReasonActivity_ViewBinding(final CancleReasonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    // The listener captures the activity, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", RadioGroup.class);
    target.otherReason = Utils.findRequiredViewAsType(source, R.id.otherReason, "field 'otherReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleReasonActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.selectType = null;
    target.otherReason = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
