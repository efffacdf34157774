/*
 * Connects LinerPromotionDetailActivity's annotated fields to views found under a root view, using
 * the window's decor view when no root is passed. Every lookup is required, so a missing id or a
 * wrong view type fails with the field name in the message. unbind nulls the same fields again and
 * throws if it is called a second time.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.lxj.logisticscompany.R;

public class LinerPromotionDetailActivity_ViewBinding implements Unbinder {
  private LinerPromotionDetailActivity target;

  @UiThread
  public LinerPromotionDetailActivity_ViewBinding(LinerPromotionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinerPromotionDetailActivity_ViewBinding(LinerPromotionDetailActivity target,
      View source) {
    // Kept only so unbind can reach the fields. Setting it to null in unbind marks the binding as
    // cleared.
    this.target = target;

    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.used = Utils.findRequiredViewAsType(source, R.id.used, "field 'used'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinerPromotionDetailActivity target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.start = null;
    target.middle = null;
    target.end = null;
    target.mBarChart = null;
    target.startTime = null;
    target.endTime = null;
    target.all = null;
    target.used = null;
  }
}
