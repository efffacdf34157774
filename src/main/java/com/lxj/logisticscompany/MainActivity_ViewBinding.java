/*
 * Connects MainActivity's view fields to the views of activity_main and sends clicks on sixteen
 * entry rows to its onClick. The two-argument constructor looks up each view and fails fast with
 * IllegalStateException when one is absent or of the wrong type. The entry rows are kept only in
 * this class, so that their listeners can be removed later. unbind reverses all of this: it clears
 * the activity's fields, detaches and forgets each row listener, and refuses a second call.
 */
package com.lxj.logisticscompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the bottom tabs, the three parts of the hub, the home figures and the entry rows.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * This field and the fifteen below hold the entry rows, which have no fields in the activity.
   * unbind needs them to remove the listeners.
   */
  private View entryNewsView;

  private View entryFeedbackView;

  private View entrySettingView;

  private View entryPurseView;

  private View entryExtensionView;

  private View entryToStoreView;

  private View entryFullReduceView;

  private View entryNewUserView;

  private View entryFreightCardView;

  private View entryScanCodeView;

  private View entryVerificationView;

  private View entryVisitorView;

  private View entryCancellationCodeView;

  private View entryCompanyInfoView;

  private View entryShopCodeView;

  private View entryCarsManageView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The target is stored before any lookup, so that unbind can later reach the activity's
    // fields.
    this.target = target;

    // The typed lookup casts the view to RadioGroup and throws if the view under R.id.tabs has
    // another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", RadioGroup.class);
    // The three panels are found as plain View with no type check, since the activity only toggles
    // their visibility.
    target.home = Utils.findRequiredView(source, R.id.home, "field 'home'");
    target.waybill = Utils.findRequiredView(source, R.id.waybill, "field 'waybill'");
    target.mine = Utils.findRequiredView(source, R.id.mine, "field 'mine'");
    // These text rows are filled by getHomeData, and each must be a TextView or binding fails.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.userNum, "field 'userNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.moneyNum, "field 'moneyNum'", TextView.class);
    target.depositNum = Utils.findRequiredViewAsType(source, R.id.depositNum, "field 'depositNum'", TextView.class);
    target.lineFreight = Utils.findRequiredViewAsType(source, R.id.lineFreight, "field 'lineFreight'", TextView.class);
    target.lineReceipt = Utils.findRequiredViewAsType(source, R.id.lineReceipt, "field 'lineReceipt'", TextView.class);
    target.lineComment = Utils.findRequiredViewAsType(source, R.id.lineComment, "field 'lineComment'", TextView.class);
    target.lineVisit = Utils.findRequiredViewAsType(source, R.id.lineVisit, "field 'lineVisit'", TextView.class);
    // One local is reused for every row: the lookup, the stored field and the listener all take
    // the same view before the next row is found.
    View view;
    // The text "method 'onClick'" goes into the exception message when the row is missing. No
    // field of the activity holds this view.
    view = Utils.findRequiredView(source, R.id.entryNews, "method 'onClick'");
    entryNewsView = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still being
    // handled, so a fast double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onClick picks the screen from its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryFeedback, "method 'onClick'");
    entryFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrySetting, "method 'onClick'");
    entrySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryPurse, "method 'onClick'");
    entryPurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryExtension, "method 'onClick'");
    entryExtensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row repeats the same three steps as the rows above. Every row must exist in the layout,
    // or the constructor throws here.
    view = Utils.findRequiredView(source, R.id.entryToStore, "method 'onClick'");
    entryToStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryFullReduce, "method 'onClick'");
    entryFullReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryNewUser, "method 'onClick'");
    entryNewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryFreightCard, "method 'onClick'");
    entryFreightCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryScanCode, "method 'onClick'");
    entryScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryVerification, "method 'onClick'");
    entryVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryVisitor, "method 'onClick'");
    entryVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryCancellationCode, "method 'onClick'");
    entryCancellationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryCompanyInfo, "method 'onClick'");
    entryCompanyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entryShopCode, "method 'onClick'");
    entryShopCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last row bound. Once it is done, the activity's onClick can be reached from all
    // sixteen rows.
    view = Utils.findRequiredView(source, R.id.entryCarsManage, "method 'onClick'");
    entryCarsManageView = view;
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
    // The target is copied to a local so the field can be cleared first. A second call then sees
    // null and throws instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, the activity holds no more references to its views, and any
    // use of these fields after unbind gets null.
    target.tabs = null;
    target.home = null;
    target.waybill = null;
    target.mine = null;
    target.shopName = null;
    target.orderNum = null;
    target.userNum = null;
    target.commentNum = null;
    target.moneyNum = null;
    target.depositNum = null;
    target.lineFreight = null;
    target.lineReceipt = null;
    target.lineComment = null;
    target.lineVisit = null;

    // Removing each listener drops the anonymous listener that holds the activity. The field is
    // then nulled so this binding keeps no view either.
    entryNewsView.setOnClickListener(null);
    entryNewsView = null;
    entryFeedbackView.setOnClickListener(null);
    entryFeedbackView = null;
    entrySettingView.setOnClickListener(null);
    entrySettingView = null;
    entryPurseView.setOnClickListener(null);
    entryPurseView = null;
    entryExtensionView.setOnClickListener(null);
    entryExtensionView = null;
    entryToStoreView.setOnClickListener(null);
    entryToStoreView = null;
    entryFullReduceView.setOnClickListener(null);
    entryFullReduceView = null;
    entryNewUserView.setOnClickListener(null);
    entryNewUserView = null;
    entryFreightCardView.setOnClickListener(null);
    entryFreightCardView = null;
    entryScanCodeView.setOnClickListener(null);
    entryScanCodeView = null;
    entryVerificationView.setOnClickListener(null);
    entryVerificationView = null;
    entryVisitorView.setOnClickListener(null);
    entryVisitorView = null;
    entryCancellationCodeView.setOnClickListener(null);
    entryCancellationCodeView = null;
    entryCompanyInfoView.setOnClickListener(null);
    entryCompanyInfoView = null;
    entryShopCodeView.setOnClickListener(null);
    entryShopCodeView = null;
    // This is the last pair. Any row added to the constructor needs its own pair here too.
    entryCarsManageView.setOnClickListener(null);
    entryCarsManageView = null;
  }
}
