/*
 * Fills MoneyToBankActivity's view fields from a root view and sends clicks on the sure and toList
 * views to its onClick. unbind clears the fields and both listeners. The one-argument constructor
 * uses the window's decor view as the root. Every lookup is required, so a missing view fails
 * binding at once rather than leave a null field for initData or onActivityResult to hit later.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class MoneyToBankActivity_ViewBinding implements Unbinder {
  private MoneyToBankActivity target;

  /**
   * Holds the sure view so that unbind can remove its listener after the activity field is nulled.
   */
  private View view2131297208;

  /**
   * Holds the toList view. The activity has no field for it, so this reference is the only way
   * unbind can reach it.
   */
  private View view2131297258;

  @UiThread
  public MoneyToBankActivity_ViewBinding(MoneyToBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyToBankActivity_ViewBinding(final MoneyToBankActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131297208 = view;
    // The debouncing listener filters rapid repeat taps, which limits how many password dialogs
    // one burst of taps can open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.showMessage = Utils.findRequiredViewAsType(source, R.id.showMessage, "field 'showMessage'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // toList is looked up only to attach a click listener. onClick tells it apart from sure by its
    // id.
    view = Utils.findRequiredView(source, R.id.toList, "method 'onClick'");
    view2131297258 = view;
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
    MoneyToBankActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sure = null;
    target.money = null;
    target.icon = null;
    target.name = null;
    target.type = null;
    target.showMessage = null;
    target.number = null;

    // Both listeners are removed so that neither view keeps the activity reachable through its
    // anonymous listener.
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
  }
}
