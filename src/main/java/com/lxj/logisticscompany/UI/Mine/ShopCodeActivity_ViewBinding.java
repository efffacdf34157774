/*
 * Binds ShopCodeActivity's seven view fields by id with ButterKnife and clears them in unbind. No
 * listeners are attached here, since save gets its listener in ShopCodeActivity.initData.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopCodeActivity_ViewBinding implements Unbinder {
  private ShopCodeActivity target;

  @UiThread
  public ShopCodeActivity_ViewBinding(ShopCodeActivity target) {
    // The decor view of the activity's window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCodeActivity_ViewBinding(ShopCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. It throws if an id is missing or the
    // view has another type, so a layout mismatch fails when the screen opens.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.companyHead = Utils.findRequiredViewAsType(source, R.id.companyHead, "field 'companyHead'", RoundedImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.back = null;
    target.name = null;
    target.code = null;
    target.main = null;
    target.companyHead = null;
    target.head = null;
  }
}
