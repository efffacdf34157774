/*
 * Binds AddNewUserActivity's title, save, amount and days fields to their views. Clicks on save go
 * through a debouncing listener to the activity's onClick. unbind nulls those fields and detaches
 * the save listener. It must be called only once, because a second call finds target already null
 * and throws IllegalStateException.
 */
package com.lxj.logisticscompany.UI.Home;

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

public class AddNewUserActivity_ViewBinding implements Unbinder {
    private AddNewUserActivity target;

    /**
     * Kept so that unbind can remove the listener from the save view.
     */
    private View view7f090346;

    @UiThread
    public AddNewUserActivity_ViewBinding(AddNewUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewUserActivity_ViewBinding(final AddNewUserActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The lookup throws if save is absent; the description string names both the field and the
        // method in that message.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        view7f090346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two inputs have no click binding; they are only found, cast to EditText and
        // assigned.
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.save = null;
        target.amount = null;
        target.days = null;

        view7f090346.setOnClickListener(null);
        view7f090346 = null;
    }
}
