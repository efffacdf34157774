/*
 * Binds the bill detail screen's views into fields of a BillDetailActivity and routes clicks on
 * nine views to its onClick, then undoes both in unbind. The constructor looks up each view by its
 * resource id inside the given source view and assigns typed references to the activity's fields.
 * Four of the clickable views are also stored as activity fields, while the other five are only
 * wired for clicks. Every clickable view is kept here as well so unbind can detach its listener.
 * unbind may run only once: it nulls each activity field it set, clears the listeners and drops
 * its own reference to the activity.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lxj.logisticscompany.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BillDetailActivity target;

  /**
   * References to each view given a click listener, held only so unbind can remove those
   * listeners; the last five have no matching activity field.
   */
  private View doing1ClickView;
  private View doing2ClickView;
  private View changeDriverClickView;
  private View lookBackImgClickView;
  private View callPhoneView;
  private View callImView;
  private View driverCallImView;
  private View driverCallPhoneView;
  private View callShouView;

  /**
   * Uses the activity window's decor view as the search root, so every id must exist somewhere in
   * the activity's view tree; call only after the content view is set.
   */
  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ordeType = Utils.findRequiredViewAsType(source, R.id.ordeType, "field 'ordeType'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.isClose = Utils.findRequiredViewAsType(source, R.id.isClose, "field 'isClose'", ImageView.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.buttonView, "field 'buttonView'", NestedScrollView.class);
    target.topHint = Utils.findRequiredViewAsType(source, R.id.topHint, "field 'topHint'", LinearLayout.class);
    // bgWhite is bound as a plain View, so no type check applies to it.
    target.bgWhite = Utils.findRequiredView(source, R.id.bgWhite, "field 'bgWhite'");
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TextView.class);
    target.startNameAndePhone = Utils.findRequiredViewAsType(source, R.id.startNameAndePhone, "field 'startNameAndePhone'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.endAddress, "field 'endAddress'", TextView.class);
    target.endNameAndePhone = Utils.findRequiredViewAsType(source, R.id.endNameAndePhone, "field 'endNameAndePhone'", TextView.class);
    target.goodInfo = Utils.findRequiredViewAsType(source, R.id.goodInfo, "field 'goodInfo'", TextView.class);
    target.needQiandan = Utils.findRequiredViewAsType(source, R.id.needQiandan, "field 'needQiandan'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.goodPrice, "field 'goodPrice'", TextView.class);
    target.daiShou = Utils.findRequiredViewAsType(source, R.id.daiShou, "field 'daiShou'", TextView.class);
    target.tiSong = Utils.findRequiredViewAsType(source, R.id.tiSong, "field 'tiSong'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.billHint = Utils.findRequiredViewAsType(source, R.id.billHint, "field 'billHint'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", TextView.class);
    target.chengjiao = Utils.findRequiredViewAsType(source, R.id.chengjiao, "field 'chengjiao'", TextView.class);
    target.creTime = Utils.findRequiredViewAsType(source, R.id.creTime, "field 'creTime'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.payWay, "field 'payWay'", TextView.class);
    target.lookDetail = Utils.findRequiredViewAsType(source, R.id.lookDetail, "field 'lookDetail'", TextView.class);
    target.shouhuo = Utils.findRequiredViewAsType(source, R.id.shouhuo, "field 'shouhuo'", TextView.class);
    // For a view with both a field and a click handler, the view is found once untyped, then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.doing1, "field 'doing1' and method 'onClick'");
    target.doing1 = Utils.castView(view, R.id.doing1, "field 'doing1'", TextView.class);
    doing1ClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a
    // main-thread post, so a quick double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards to the same onClick, so the activity must tell the views apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doing2, "field 'doing2' and method 'onClick'");
    target.doing2 = Utils.castView(view, R.id.doing2, "field 'doing2'", TextView.class);
    doing2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cancleLiner = Utils.findRequiredViewAsType(source, R.id.cancleLiner, "field 'cancleLiner'", LinearLayout.class);
    target.cancleText = Utils.findRequiredViewAsType(source, R.id.cancleText, "field 'cancleText'", TextView.class);
    target.sendHead = Utils.findRequiredViewAsType(source, R.id.sendHead, "field 'sendHead'", RoundedImageView.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'driverInfo'", LinearLayout.class);
    target.derivrHead = Utils.findRequiredViewAsType(source, R.id.derivrHead, "field 'derivrHead'", RoundedImageView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.platNum1 = Utils.findRequiredViewAsType(source, R.id.platNum1, "field 'platNum1'", TextView.class);
    target.platNum2 = Utils.findRequiredViewAsType(source, R.id.platNum2, "field 'platNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeDriver, "field 'changeDriver' and method 'onClick'");
    target.changeDriver = Utils.castView(view, R.id.changeDriver, "field 'changeDriver'", TextView.class);
    changeDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookBackImg, "field 'lookBackImg' and method 'onClick'");
    target.lookBackImg = Utils.castView(view, R.id.lookBackImg, "field 'lookBackImg'", LinearLayout.class);
    lookBackImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // callPhone and the four views after it are looked up only for their click handler; the
    // activity has no field for them.
    view = Utils.findRequiredView(source, R.id.callPhone, "method 'onClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callIm, "method 'onClick'");
    callImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverCallIm, "method 'onClick'");
    driverCallImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverCallPhone, "method 'onClick'");
    driverCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callShou, "method 'onClick'");
    callShouView = view;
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
    BillDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first stops this binding from keeping the activity reachable
    // after unbinding.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the activity holds no view references
    // after unbinding.
    target.title = null;
    target.ordeType = null;
    target.mapView = null;
    target.isClose = null;
    target.buttonView = null;
    target.topHint = null;
    target.bgWhite = null;
    target.startAddress = null;
    target.startNameAndePhone = null;
    target.endAddress = null;
    target.endNameAndePhone = null;
    target.goodInfo = null;
    target.needQiandan = null;
    target.goodPrice = null;
    target.daiShou = null;
    target.tiSong = null;
    target.remark = null;
    target.orderId = null;
    target.billHint = null;
    target.name = null;
    target.company = null;
    target.fabu = null;
    target.chengjiao = null;
    target.creTime = null;
    target.payWay = null;
    target.lookDetail = null;
    target.shouhuo = null;
    target.doing1 = null;
    target.doing2 = null;
    target.cancleLiner = null;
    target.cancleText = null;
    target.sendHead = null;
    target.driverInfo = null;
    target.derivrHead = null;
    target.driverName = null;
    target.platNum1 = null;
    target.platNum2 = null;
    target.changeDriver = null;
    target.lookBackImg = null;

    // Removing the listeners breaks the link from each view to an anonymous listener that captures
    // the activity; the stored view references are nulled right after.
    doing1ClickView.setOnClickListener(null);
    doing1ClickView = null;
    doing2ClickView.setOnClickListener(null);
    doing2ClickView = null;
    changeDriverClickView.setOnClickListener(null);
    changeDriverClickView = null;
    lookBackImgClickView.setOnClickListener(null);
    lookBackImgClickView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    callImView.setOnClickListener(null);
    callImView = null;
    driverCallImView.setOnClickListener(null);
    driverCallImView = null;
    driverCallPhoneView.setOnClickListener(null);
    driverCallPhoneView = null;
    callShouView.setOnClickListener(null);
    callShouView = null;
  }
}
