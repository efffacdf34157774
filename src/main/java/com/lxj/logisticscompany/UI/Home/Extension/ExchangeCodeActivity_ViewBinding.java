/*
 * Binds ExchangeCodeActivity's code field from the layout and sends clicks on the change view to
 * its onClick, which starts a redemption. unbind clears the field, detaches the listener and
 * forgets the target, and it throws if called twice.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ExchangeCodeActivity_ViewBinding implements Unbinder {
    private ExchangeCodeActivity target;

    /**
     * Kept so that unbind can detach the listener from the change view.
     */
    private View view2131296412;

    @UiThread
    public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeCodeActivity_ViewBinding(final ExchangeCodeActivity target, View source) {
        this.target = target;

        View view;
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change, "method 'onClick'");
        view2131296412 = view;
        // The debouncing listener ignores a tap that arrives while an earlier one is still
        // pending, so a double tap on change sends one redemption request.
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
        ExchangeCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code = null;

        view2131296412.setOnClickListener(null);
        view2131296412 = null;
    }
}
