/*
 * Connects an EditShraeInfoActivity to its views. The constructor takes the sure button and routes
 * its clicks to the activity's onClick. It then fills name, ship, tel, phone and title from views
 * under the source view. unbind clears every one of those fields and detaches the click listener,
 * and a second unbind throws. All lookups must succeed, because the activity's initData writes to
 * these fields without null checks.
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

public class EditShraeInfoActivity_ViewBinding implements Unbinder {
    private EditShraeInfoActivity target;

    private View view7f0903b8;

    @UiThread
    public EditShraeInfoActivity_ViewBinding(EditShraeInfoActivity target) {
        // The decor view is the search root, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditShraeInfoActivity_ViewBinding(final EditShraeInfoActivity target, View source) {
        this.target = target;

        View view;
        // sure is both a field and a click source, so it is looked up once, cast, and kept in
        // view7f0903b8 for unbind.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
        view7f0903b8 = view;
        // Debouncing keeps a fast double tap from calling onClick twice, which would call
        // setResult and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of these lookups throws if its id is missing or the view is not the stated type.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.ship = Utils.findRequiredViewAsType(source, R.id.ship, "field 'ship'", EditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditShraeInfoActivity target = this.target;
        // Clearing target first makes any repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sure = null;
        target.name = null;
        target.ship = null;
        target.tel = null;
        target.phone = null;
        target.title = null;

        // The listener is removed through the stored reference because target.sure was already
        // cleared.
        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
    }
}
