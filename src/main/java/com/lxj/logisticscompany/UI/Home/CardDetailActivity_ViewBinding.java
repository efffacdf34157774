/*
 * Binds CardDetailActivity's ten view fields, including the list and the refresh layout, by id
 * under a root view, and clears them again in unbind. The activity relies on these fields being
 * set before its initData uses them.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardDetailActivity_ViewBinding implements Unbinder {
    private CardDetailActivity target;

    @UiThread
    public CardDetailActivity_ViewBinding(CardDetailActivity target) {
        // With no root given, the activity window's decor view is used, so the ids are looked up
        // across the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailActivity_ViewBinding(CardDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the layout lacks an id or holds a different view type there,
        // an exception that names the field is thrown.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundedImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.allperson = Utils.findRequiredViewAsType(source, R.id.allperson, "field 'allperson'", TextView.class);
        target.leijijine = Utils.findRequiredViewAsType(source, R.id.leijijine, "field 'leijijine'", TextView.class);
        target.lastmoney = Utils.findRequiredViewAsType(source, R.id.lastmoney, "field 'lastmoney'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardDetailActivity target = this.target;
        // Guards against a second unbind, which throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled after the target is cleared, so the activity no longer holds its
        // views, such as the RecyclerView and its adapter, once bindings are released.
        target.title = null;
        target.head = null;
        target.name = null;
        target.right = null;
        target.allperson = null;
        target.leijijine = null;
        target.lastmoney = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.noDate = null;
    }
}
