/*
 * Binds ChangeCompanyInfoActivity's sure button and its eight text views, hooks sure and selectMap
 * clicks to the activity's onClick, and reverses that in unbind. sure gets both a field and a
 * listener, the text views get fields only, and selectMap gets only a listener. For that reason
 * only the sure and selectMap views are kept for detaching.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ChangeCompanyInfoActivity_ViewBinding implements Unbinder {
  private ChangeCompanyInfoActivity target;

  private View sureView;

  private View selectMapView;

  @UiThread
  public ChangeCompanyInfoActivity_ViewBinding(ChangeCompanyInfoActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCompanyInfoActivity_ViewBinding(final ChangeCompanyInfoActivity target, View source
      ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class
        );
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.textNumber, "field 'textNumber'", TextView.class
        );
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", EditText.class
        );
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", EditText.class);
    // The landline field is bound to the layout's tel id; renaming either side means updating this
    // lookup.
    target.landline = Utils.findRequiredViewAsType(source, R.id.tel, "field 'landline'", EditText.class
        );
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class
        );
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class
        );
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", EditText.class
        );
    // selectMap has no field in the activity, so only the view reference is kept here, for
    // clearing its listener later.
    view = Utils.findRequiredView(source, R.id.selectMap, "method 'onClick'");
    selectMapView = view;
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
    // Takes a local copy of target before clearing it, so the field nulling below still reaches
    // the activity; a second unbind throws.
    ChangeCompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
    target.title = null;
    target.textNumber = null;
    target.companyname = null;
    target.skip = null;
    target.landline = null;
    target.phone = null;
    target.address = null;
    target.about = null;

    sureView.setOnClickListener(null);
    sureView = null;
    selectMapView.setOnClickListener(null);
    selectMapView = null;
  }
}
