/*
 * Wires AddToStoreDiscountActivity to its layout. Each bound field is looked up by id from the
 * source view and assigned. The save, selectStart, selectEnd and addCities views get debouncing
 * listeners that all call the activity's single onClick, which switches on the view id. The four
 * clickable views are kept in fields so that unbind can remove their listeners after nulling the
 * activity's fields. The activity's fields hold views only between construction and unbind, and
 * unbind may run only once.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class AddToStoreDiscountActivity_ViewBinding implements Unbinder {
    private AddToStoreDiscountActivity target;

    private View view7f090346;
    private View view7f090368;
    private View view7f090361;
    /**
     * The only held view with no matching activity field; addCities is bound for clicks alone.
     */
    private View view7f090054;

    @UiThread
    public AddToStoreDiscountActivity_ViewBinding(AddToStoreDiscountActivity target) {
        // Looks up ids across the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddToStoreDiscountActivity_ViewBinding(final AddToStoreDiscountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that message.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        view7f090346 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
        // double tap on save does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are only found and cast to the field's type; a view of
        // another type in the layout makes the cast throw.
        target.citySelect = Utils.findRequiredViewAsType(source, R.id.citySelect, "field 'citySelect'", RadioGroup.class);
        target.addCity = Utils.findRequiredViewAsType(source, R.id.addCity, "field 'addCity'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
        target.xiaofei = Utils.findRequiredViewAsType(source, R.id.xiaofei, "field 'xiaofei'", EditText.class);
        target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", EditText.class);
        target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", EditText.class);
        target.xianling = Utils.findRequiredViewAsType(source, R.id.xianling, "field 'xianling'", EditText.class);
        target.youxiao = Utils.findRequiredViewAsType(source, R.id.youxiao, "field 'youxiao'", EditText.class);
        target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
        // Bound for its method only, so the view is kept in the listener field but never stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.addCities, "method 'onClick'");
        view7f090054 = view;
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
        AddToStoreDiscountActivity target = this.target;
        // A second unbind call throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no view references; any later use of them
        // would hit null.
        target.save = null;
        target.citySelect = null;
        target.addCity = null;
        target.title = null;
        target.selectStart = null;
        target.selectEnd = null;
        target.xiaofei = null;
        target.jian = null;
        target.kucun = null;
        target.xianling = null;
        target.youxiao = null;
        target.cityRecyclerView = null;

        // Removing the listeners ends the views' references back to the activity, which the
        // anonymous listeners hold through target.
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
        view7f090368.setOnClickListener(null);
        view7f090368 = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
    }
}
