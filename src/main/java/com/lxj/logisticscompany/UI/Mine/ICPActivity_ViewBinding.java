/*
 * Connects an ICPActivity to its three clickable labels: ipcCheck, upMoney and xianchangrenzhen.
 * Each label is found under the source view, cast to TextView, stored on the activity and kept in
 * its own field so the listener can be removed later. All three listeners send taps to the
 * activity's single onClick, which switches on the view id. unbind clears the activity fields and
 * the listeners, and a second unbind throws.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class ICPActivity_ViewBinding implements Unbinder {
    private ICPActivity target;

    private View view7f090156;

    private View view7f09045c;

    private View view7f09047d;

    @UiThread
    public ICPActivity_ViewBinding(ICPActivity target) {
        // The decor view is the search root, so the activity's layout must be inflated before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ICPActivity_ViewBinding(final ICPActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not a
        // TextView, so binding stops at the first bad entry.
        view = Utils.findRequiredView(source, R.id.ipcCheck, "field 'ipcCheck' and method 'onClick'");
        target.ipcCheck = Utils.castView(view, R.id.ipcCheck, "field 'ipcCheck'", TextView.class);
        view7f090156 = view;
        // Debouncing drops rapid repeat taps, so one double tap does not start two
        // CertificationCompanyActivity instances.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same local view is reused for each lookup, and the result is copied into its own
        // field before the next reassignment.
        view = Utils.findRequiredView(source, R.id.upMoney, "field 'upMoney' and method 'onClick'");
        target.upMoney = Utils.castView(view, R.id.upMoney, "field 'upMoney'", TextView.class);
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xianchangrenzhen, "field 'xianchangrenzhen' and method 'onClick'");
        target.xianchangrenzhen = Utils.castView(view, R.id.xianchangrenzhen, "field 'xianchangrenzhen'", TextView.class);
        view7f09047d = view;
        // The third listener also goes to onClick. There the current isLiveSchedule decides
        // between starting SceneAuthenticationActivity and showing a toast.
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
        ICPActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail at this check and
        // change nothing else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ipcCheck = null;
        target.upMoney = null;
        target.xianchangrenzhen = null;

        // The three listeners are detached through the stored views because the activity's fields
        // were nulled just above.
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f09047d.setOnClickListener(null);
        view7f09047d = null;
    }
}
