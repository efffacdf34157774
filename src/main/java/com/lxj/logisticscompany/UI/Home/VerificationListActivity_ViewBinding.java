/*
 * Fills VerificationListActivity's tab strip and pager fields from its layout and empties them
 * again in unbind, which throws on a repeat call.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.logisticscompany.R;

/**
 * Binds the tab strip and the pager of VerificationListActivity. There are no click bindings.
 */
public class VerificationListActivity_ViewBinding implements Unbinder {
  private VerificationListActivity target;

  @UiThread
  public VerificationListActivity_ViewBinding(VerificationListActivity target) {
    // Binds against the decor view, which holds the whole content layout once it is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationListActivity_ViewBinding(VerificationListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has a different
    // type, so layout errors show at bind time.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationListActivity target = this.target;
    // target is already null after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
