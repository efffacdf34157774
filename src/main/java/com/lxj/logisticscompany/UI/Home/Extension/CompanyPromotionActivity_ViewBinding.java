/*
 * Connects a CompanyPromotionActivity to its layout. The constructor looks up fifteen views by
 * resource id and stores them in the activity's fields. It also routes clicks on the payLiner view
 * to the activity's onClick. unbind reverses this by clearing every field and detaching the click
 * listener, and it may run only once per binding. Lookups go through ButterKnife's Utils, which
 * throws a message naming the field when a required view is absent or of another type.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyPromotionActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and cleared by unbind; null here means the
     * bindings have already been released.
     */
    private CompanyPromotionActivity target;

    /**
     * Holds the payLiner view so that unbind can remove the click listener the constructor
     * attached to it.
     */
    private View view2131296776;

    @UiThread
    public CompanyPromotionActivity_ViewBinding(CompanyPromotionActivity target) {
        // Searches from the window's decor view, so each id below may sit anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyPromotionActivity_ViewBinding(final CompanyPromotionActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundedImageView.class);
        target.toufang = Utils.findRequiredViewAsType(source, R.id.toufang, "field 'toufang'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.lookNum = Utils.findRequiredViewAsType(source, R.id.lookNum, "field 'lookNum'", TextView.class);
        target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", RadioGroup.class);
        target.isShow = Utils.findRequiredViewAsType(source, R.id.isShow, "field 'isShow'", LinearLayout.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", CheckBox.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", CheckBox.class);
        target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", CheckBox.class);
        target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", CheckBox.class);
        target.selectCity = Utils.findRequiredViewAsType(source, R.id.selectCity, "field 'selectCity'", RadioGroup.class);
        target.tab5 = Utils.findRequiredViewAsType(source, R.id.tab5, "field 'tab5'", RadioButton.class);
        target.tab6 = Utils.findRequiredViewAsType(source, R.id.tab6, "field 'tab6'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.payLiner, "method 'onClick'");
        view2131296776 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a quick double tap on payLiner reaches onClick once.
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
        CompanyPromotionActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.title = null;
        target.head = null;
        target.toufang = null;
        target.name = null;
        target.lookNum = null;
        target.selectType = null;
        target.isShow = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tab4 = null;
        target.selectCity = null;
        target.tab5 = null;
        target.tab6 = null;

        // Removing the listener drops the reference from the view back to the activity that the
        // anonymous listener holds.
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
    }
}
