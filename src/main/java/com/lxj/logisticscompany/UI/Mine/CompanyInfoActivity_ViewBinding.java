/*
 * Connects CompanyInfoActivity to its layout by storing title, xbanner, right and make in the
 * activity's fields. It also gives seven views a debouncing click listener that calls the
 * activity's onClick. right and make are both stored and clickable. companyInfo, zizhirenzheng,
 * companyImg, liners and service are clickable only and are kept just in this class. unbind clears
 * the fields, detaches all seven listeners, and may run only once.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.stx.xhb.xbanner.XBanner;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Each of these seven fields holds one clickable view so unbind can detach its listener. None of
   * them is read anywhere else.
   */
  private View view2131297441;

  private View view2131297073;

  private View view2131297149;

  private View view2131296450;

  private View view2131296451;

  private View view2131296674;

  private View view2131296704;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // findRequiredView fails at bind time when an id is absent from the layout, rather than on the
    // first tap.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make, "field 'make' and method 'onClick'");
    target.make = Utils.castView(view, R.id.make, "field 'make'", Button.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are only click targets, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.companyInfo, "method 'onClick'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zizhirenzheng, "method 'onClick'");
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyImg, "method 'onClick'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liners, "method 'onClick'");
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onClick'");
    view2131297149 = view;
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
    CompanyInfoActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.xbanner = null;
    target.right = null;
    target.make = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the released activity.
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
  }
}
