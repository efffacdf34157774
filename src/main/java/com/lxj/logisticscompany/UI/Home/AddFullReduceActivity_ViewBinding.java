/*
 * Connects an AddFullReduceActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. Clicks on the save, start-date and
 * end-date views all go to the activity's single onClick method, which then tells them apart by
 * id. Those three clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run only once after construction: a second call finds target null and throws.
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

public class AddFullReduceActivity_ViewBinding implements Unbinder {
    private AddFullReduceActivity target;

    /**
     * Held only so unbind can clear this view's click listener; the two fields below do the same
     * for the start and end date views.
     */
    private View view7f090346;
    private View view7f090368;
    private View view7f090361;

    @UiThread
    public AddFullReduceActivity_ViewBinding(AddFullReduceActivity target) {
        // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFullReduceActivity_ViewBinding(final AddFullReduceActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Looked up once as a plain View because it serves both the typed field and the listener;
        // the description string only appears in the exception thrown when the id is absent.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        view7f090346 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
        // double tap on save does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectStart, "field 'selectStart' and method 'onClick'");
        target.selectStart = Utils.castView(view, R.id.selectStart, "field 'selectStart'", TextView.class);
        view7f090368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectEnd, "field 'selectEnd' and method 'onClick'");
        target.selectEnd = Utils.castView(view, R.id.selectEnd, "field 'selectEnd'", TextView.class);
        view7f090361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.expenseAmount = Utils.findRequiredViewAsType(source, R.id.expenseAmount, "field 'expenseAmount'", EditText.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFullReduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at once with the exception above.
        this.target = null;

        target.title = null;
        target.save = null;
        target.selectStart = null;
        target.selectEnd = null;
        target.expenseAmount = null;
        target.amount = null;
        target.days = null;

        // Detaching the listeners ends the views' references back to the activity, which the
        // anonymous listeners hold through target.
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
        view7f090368.setOnClickListener(null);
        view7f090368 = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
    }
}
