/*
 * Connects a FeedbackActivity to its views. Two views, right (stored as tvRight) and selectType,
 * are both fields and click sources, and both send taps to the same onClick, which tells them
 * apart by id. phone, content and callTel are only fields. unbind clears all five fields, detaches
 * both listeners through the views kept for that purpose, and throws if it is called a second
 * time.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View view7f090331;

    private View view7f09036a;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The decor view is the search root, so this constructor needs the activity's content view
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // The layout id is right but the field is tvRight, which is why the description string
        // names both.
        view = Utils.findRequiredView(source, R.id.right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.right, "field 'tvRight'", TextView.class);
        view7f090331 = view;
        // Both listeners call target.onClick with the tapped view, so onClick's switch on getId
        // decides between opening the dialog and submitting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // view is reused for the second clickable lookup, and view7f09036a keeps that view for
        // detaching.
        view = Utils.findRequiredView(source, R.id.selectType, "field 'selectType' and method 'onClick'");
        target.selectType = Utils.castView(view, R.id.selectType, "field 'selectType'", TextView.class);
        view7f09036a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // phone is bound as a TextView here, so the activity cannot treat it as an EditText.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.callTel = Utils.findRequiredViewAsType(source, R.id.callTel, "field 'callTel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.selectType = null;
        target.phone = null;
        target.content = null;
        target.callTel = null;

        // Each listener is detached through its stored view, because the activity's fields were
        // nulled just above.
        view7f090331.setOnClickListener(null);
        view7f090331 = null;
        view7f09036a.setOnClickListener(null);
        view7f09036a = null;
    }
}
