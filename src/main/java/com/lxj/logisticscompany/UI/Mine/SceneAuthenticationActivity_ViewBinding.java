/*
 * Binds the views of SceneAuthenticationActivity and sends clicks on the confirm button and the
 * date field to its onClick method. The same view object is used both as the activity's field and
 * as the click target. unbind clears the fields and listeners and throws if called twice.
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

public class SceneAuthenticationActivity_ViewBinding implements Unbinder {
  private SceneAuthenticationActivity target;

  /**
   * Kept only so unbind can remove the confirm button's click listener.
   */
  private View view7f0903b8;

  private View view7f0903e1;

  @UiThread
  public SceneAuthenticationActivity_ViewBinding(SceneAuthenticationActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneAuthenticationActivity_ViewBinding(final SceneAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // This view is looked up once and then used both as the activity's field and as a click
    // source. castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companyAddress = Utils.findRequiredViewAsType(source, R.id.companyAddress, "field 'companyAddress'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    // The date field is likewise found once and used both for display and for opening the picker.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0903e1 = view;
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
    SceneAuthenticationActivity target = this.target;
    // The null target marks a binding that is already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
    target.title = null;
    target.companyName = null;
    target.companyAddress = null;
    target.name = null;
    target.tel = null;
    target.time = null;

    // Removing the listeners stops clicks from reaching the activity after its fields are nulled.
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
  }
}
