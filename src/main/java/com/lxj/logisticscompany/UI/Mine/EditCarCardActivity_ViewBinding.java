/*
 * Connects an EditCarCardActivity to views found under a source view. The constructor finds the
 * save button, the carCode text field and the keyboard_view, stores them on the activity, and
 * forwards save clicks to the activity's onClick. unbind clears those same fields and the
 * listener, and it can run only once per binding.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class EditCarCardActivity_ViewBinding implements Unbinder {
    private EditCarCardActivity target;

    private View view7f090346;

    @UiThread
    public EditCarCardActivity_ViewBinding(EditCarCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCarCardActivity_ViewBinding(final EditCarCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent, so a layout
        // without save stops binding at this point.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        view7f090346 = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before calling doClick,
        // so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carCode = Utils.findRequiredViewAsType(source, R.id.carCode, "field 'carCode'", EditText.class);
        target.keyboard_view = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboard_view'", KeyboardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCarCardActivity target = this.target;
        // After one unbind the target is null, so a second call throws here instead of writing to
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.save = null;
        target.carCode = null;
        target.keyboard_view = null;

        // The listener is removed through the stored view because target.save was already set to
        // null above.
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
    }
}
