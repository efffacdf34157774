/*
 * Connects AddFullReduceActivity's... correction: Connects AddFreightCardActivity's annotated
 * fields to views in its layout and routes clicks on the save and addCities buttons to its
 * onClick. The constructor looks up every view by id and type, and keeps the two clickable views
 * so that unbind can detach their listeners and clear the fields.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class AddFreightCardActivity_ViewBinding implements Unbinder {
  private AddFreightCardActivity target;

  /**
   * view7f090346 keeps the save button and view7f090054 keeps the addCities view, so unbind can
   * detach their click listeners later.
   */
  private View view7f090346;

  private View view7f090054;

  @UiThread
  public AddFreightCardActivity_ViewBinding(AddFreightCardActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFreightCardActivity_ViewBinding(final AddFreightCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a view that is missing or of the wrong type raises an exception
    // here, not a null field later.
    target.groupSelect = Utils.findRequiredViewAsType(source, R.id.groupNumSelect, "field 'groupSelect'", RadioGroup.class);
    target.groupZheSelect = Utils.findRequiredViewAsType(source, R.id.groupZheSelect, "field 'groupZheSelect'", RadioGroup.class);
    target.xianeSelect = Utils.findRequiredViewAsType(source, R.id.xianeSelect, "field 'xianeSelect'", RadioGroup.class);
    target.citySelect = Utils.findRequiredViewAsType(source, R.id.citySelect, "field 'citySelect'", RadioGroup.class);
    target.zheMoney = Utils.findRequiredViewAsType(source, R.id.zheMoney, "field 'zheMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xzMoney = Utils.findRequiredViewAsType(source, R.id.xzMoney, "field 'xzMoney'", EditText.class);
    target.xzNum = Utils.findRequiredViewAsType(source, R.id.xzNum, "field 'xzNum'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    // Save is both a field and a click target. addCities, by contrast, is bound only for its
    // click.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view7f090346 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the click to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiane = Utils.findRequiredViewAsType(source, R.id.xiane, "field 'xiane'", LinearLayout.class);
    target.addCity = Utils.findRequiredViewAsType(source, R.id.addCity, "field 'addCity'", LinearLayout.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addCities, "method 'onClick'");
    view7f090054 = view;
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
    AddFreightCardActivity target = this.target;
    // Unbinding a second time throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupSelect = null;
    target.groupZheSelect = null;
    target.xianeSelect = null;
    target.citySelect = null;
    target.zheMoney = null;
    target.title = null;
    target.xzMoney = null;
    target.xzNum = null;
    target.num = null;
    target.save = null;
    target.xiane = null;
    target.addCity = null;
    target.cityRecyclerView = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
  }
}
