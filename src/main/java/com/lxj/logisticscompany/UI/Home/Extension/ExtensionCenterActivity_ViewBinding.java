/*
 * Connects ExtensionCenterActivity to its layout. Three text views are stored on the activity, and
 * seven views, right among them, get click listeners that all forward to the single onClick, which
 * switches on the view id. Each clicked view is also kept in a field of this binding so that
 * unbind can detach every listener. unbind then clears the three activity fields and the stored
 * target, and it throws if run a second time.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ExtensionCenterActivity_ViewBinding implements Unbinder {
    private ExtensionCenterActivity target;

    /**
     * These seven fields hold the click targets in the order they are bound, right first and
     * tuiguanging last. unbind nulls each one after removing its listener.
     */
    private View view2131297073;
    private View view2131297061;
    private View view2131296504;
    private View view2131296561;
    private View view2131296454;
    private View view2131296672;
    private View view2131297280;

    @UiThread
    public ExtensionCenterActivity_ViewBinding(ExtensionCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtensionCenterActivity_ViewBinding(final ExtensionCenterActivity target, View source) {
        this.target = target;

        View view;
        // right is both a field and a click target, so it is found once as a plain View and then
        // cast with castView. castView throws, naming the field, if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        view2131297073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two are display-only and get no listener.
        target.tuiguangingNum = Utils.findRequiredViewAsType(source, R.id.tuiguangingNum, "field 'tuiguangingNum'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        // The remaining five click targets have no field on the activity, so the view fields of
        // this binding are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.recharge, "method 'onClick'");
        view2131297061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.duihuan, "method 'onClick'");
        view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanggaotouru, "method 'onClick'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.companytuiguang, "method 'onClick'");
        view2131296454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linerTuiguang, "method 'onClick'");
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuiguanging, "method 'onClick'");
        view2131297280 = view;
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
        ExtensionCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right = null;
        target.tuiguangingNum = null;
        target.money = null;

        // Each listener is set to null before its reference is dropped, so none of the seven views
        // still reaches the activity through its listener.
        view2131297073.setOnClickListener(null);
        view2131297073 = null;
        view2131297061.setOnClickListener(null);
        view2131297061 = null;
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296454.setOnClickListener(null);
        view2131296454 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131297280.setOnClickListener(null);
        view2131297280 = null;
    }
}
