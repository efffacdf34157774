/*
 * Connects AddLinersActivity's fields to views looked up by id under a root view. Clicks on save,
 * colse_center, startCity, centerCity, endCity and add_center all go to the activity's single
 * onClick, which tells them apart by view id. Clickable views are also kept in private fields so
 * that unbind can detach their listeners. Views that are only read, such as title and the text
 * inputs, are assigned without a listener. unbind may run at most once and clears every field the
 * constructor set.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class AddLinersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AddLinersActivity target;

  /**
   * Kept only so that unbind can remove these click listeners; the activity's own fields are
   * nulled separately.
   */
  private View saveView;
  private View colseCenterView;
  private View startCityView;
  private View centerCityView;
  private View endCityView;
  private View addCenterView;

  @UiThread
  public AddLinersActivity_ViewBinding(AddLinersActivity target) {
    // The decor view is the root of the activity window, so every id is searched across the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLinersActivity_ViewBinding(final AddLinersActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast to its field type, stored for unbind and given a
    // listener that forwards to onClick. A missing id or a wrong type throws instead of binding
    // null.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on save does not run addLiner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are bound in one step by findRequiredViewAsType, which also
    // checks their type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.startNmae = Utils.findRequiredViewAsType(source, R.id.startNmae, "field 'startNmae'", TextView.class);
    target.centerNmae = Utils.findRequiredViewAsType(source, R.id.centerNmae, "field 'centerNmae'", TextView.class);
    view = Utils.findRequiredView(source, R.id.colse_center, "field 'colse_center' and method 'onClick'");
    target.colse_center = Utils.castView(view, R.id.colse_center, "field 'colse_center'", ImageView.class);
    colseCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endNmae = Utils.findRequiredViewAsType(source, R.id.endNmae, "field 'endNmae'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startCity, "field 'startCity' and method 'onClick'");
    target.startCity = Utils.castView(view, R.id.startCity, "field 'startCity'", LinearLayout.class);
    startCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.centerCity, "field 'centerCity' and method 'onClick'");
    target.centerCity = Utils.castView(view, R.id.centerCity, "field 'centerCity'", LinearLayout.class);
    centerCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endCity, "field 'endCity' and method 'onClick'");
    target.endCity = Utils.castView(view, R.id.endCity, "field 'endCity'", LinearLayout.class);
    endCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These EditTexts are read by addLiner when it builds the request; each lookup is independent,
    // so their order here does not change the result.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.shixiao = Utils.findRequiredViewAsType(source, R.id.shixiao, "field 'shixiao'", EditText.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", EditText.class);
    target.pointsPhone = Utils.findRequiredViewAsType(source, R.id.pointsPhone, "field 'pointsPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_center, "field 'add_center' and method 'onClick'");
    target.add_center = Utils.castView(view, R.id.add_center, "field 'add_center'", LinearLayout.class);
    addCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointsAddress = Utils.findRequiredViewAsType(source, R.id.pointsAddress, "field 'pointsAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLinersActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views from this layout after unbind.
    target.save = null;
    target.title = null;
    target.startNmae = null;
    target.centerNmae = null;
    target.colse_center = null;
    target.endNmae = null;
    target.startCity = null;
    target.centerCity = null;
    target.endCity = null;
    target.name = null;
    target.phone = null;
    target.shixiao = null;
    target.points = null;
    target.pointsPhone = null;
    target.add_center = null;
    target.pointsAddress = null;

    // Each of the six listeners set in the constructor is removed here, and the stored views are
    // released.
    saveView.setOnClickListener(null);
    saveView = null;
    colseCenterView.setOnClickListener(null);
    colseCenterView = null;
    startCityView.setOnClickListener(null);
    startCityView = null;
    centerCityView.setOnClickListener(null);
    centerCityView = null;
    endCityView.setOnClickListener(null);
    endCityView = null;
    addCenterView.setOnClickListener(null);
    addCenterView = null;
  }
}
