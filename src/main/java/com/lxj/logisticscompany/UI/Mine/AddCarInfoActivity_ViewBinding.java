/*
 * Connects AddCarInfoActivity's fields to views looked up by id under a root view, and routes
 * clicks on save and selectGroup to the activity's onClick. Every lookup is required, so the
 * layout must already contain these ids when the constructor runs. unbind undoes every field
 * assignment and listener, and may run only once.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class AddCarInfoActivity_ViewBinding implements Unbinder {
  private AddCarInfoActivity target;

  private View saveView;
  private View selectGroupView;

  @UiThread
  public AddCarInfoActivity_ViewBinding(AddCarInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarInfoActivity_ViewBinding(final AddCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap on save does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only displayed or read are bound in one step, with findRequiredViewAsType
    // also checking their type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.platNum1 = Utils.findRequiredViewAsType(source, R.id.platNum1, "field 'platNum1'", TextView.class);
    target.platNum2 = Utils.findRequiredViewAsType(source, R.id.platNum2, "field 'platNum2'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", RadioGroup.class);
    target.selectCarGroup = Utils.findRequiredViewAsType(source, R.id.selectCarGroup, "field 'selectCarGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.selectGroup, "field 'selectGroup' and method 'onClick'");
    target.selectGroup = Utils.castView(view, R.id.selectGroup, "field 'selectGroup'", TextView.class);
    selectGroupView = view;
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
    AddCarInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.name = null;
    target.platNum1 = null;
    target.platNum2 = null;
    target.des = null;
    target.selectType = null;
    target.selectCarGroup = null;
    target.selectGroup = null;

    // The listeners are removed so the views keep no reference back to the activity through the
    // anonymous listeners.
    saveView.setOnClickListener(null);
    saveView = null;
    selectGroupView.setOnClickListener(null);
    selectGroupView = null;
  }
}
