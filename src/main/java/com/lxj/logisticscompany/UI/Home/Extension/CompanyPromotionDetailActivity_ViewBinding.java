/*
 * Connects a CompanyPromotionDetailActivity to its layout by looking up ten views by id and
 * storing them in the activity's fields. No click listeners are attached here. unbind clears the
 * same fields and forgets the target, and a second call throws. The activity's initData and its
 * network callback write to these fields, so binding has to happen before either runs.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.lxj.logisticscompany.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyPromotionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it to tell whether it has
     * already run.
     */
    private CompanyPromotionDetailActivity target;

    @UiThread
    public CompanyPromotionDetailActivity_ViewBinding(CompanyPromotionDetailActivity target) {
        // Searches the whole window's decor view, so the ids may sit anywhere in the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyPromotionDetailActivity_ViewBinding(CompanyPromotionDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field name, if the id is missing or the view is of
        // another class. A layout mismatch therefore fails when the screen opens rather than later
        // as a null field.
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundedImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.allNumber = Utils.findRequiredViewAsType(source, R.id.allNumber, "field 'allNumber'", TextView.class);
        target.used = Utils.findRequiredViewAsType(source, R.id.used, "field 'used'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyPromotionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.right = null;
        target.mBarChart = null;
        target.head = null;
        target.name = null;
        target.star = null;
        target.comment = null;
        target.address = null;
        target.money = null;
        target.allNumber = null;
        target.used = null;
    }
}
