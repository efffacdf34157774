/*
 * Binds CardCheckActivity's view fields by looking each id up under a root view and later clears
 * them. The constructor fills all ten fields, and unbind sets the same ten back to null exactly
 * once.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.logisticscompany.R;

public class CardCheckActivity_ViewBinding implements Unbinder {
    private CardCheckActivity target;

    @UiThread
    public CardCheckActivity_ViewBinding(CardCheckActivity target) {
        // Without an explicit root, the activity window's decor view is used, so every id is
        // searched in the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardCheckActivity_ViewBinding(CardCheckActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws an exception
        // that names the field, so the layout must contain all ten views.
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
        target.miane = Utils.findRequiredViewAsType(source, R.id.miane, "field 'miane'", TextView.class);
        target.zhekou = Utils.findRequiredViewAsType(source, R.id.zhekou, "field 'zhekou'", TextView.class);
        target.shishou = Utils.findRequiredViewAsType(source, R.id.shishou, "field 'shishou'", TextView.class);
        target.yushou = Utils.findRequiredViewAsType(source, R.id.yushou, "field 'yushou'", TextView.class);
        target.xiangou = Utils.findRequiredViewAsType(source, R.id.xiangou, "field 'xiangou'", TextView.class);
        target.dancixiane = Utils.findRequiredViewAsType(source, R.id.dancixiane, "field 'dancixiane'", TextView.class);
        target.shiyongmengdian = Utils.findRequiredViewAsType(source, R.id.shiyongmengdian, "field 'shiyongmengdian'", TextView.class);
        target.xianzhiaddress = Utils.findRequiredViewAsType(source, R.id.xianzhiaddress, "field 'xianzhiaddress'", TextView.class);
        target.dancixianeDes = Utils.findRequiredViewAsType(source, R.id.dancixianeDes, "field 'dancixianeDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardCheckActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call reaches the check
        // above.
        this.target = null;

        // Nulling the fields stops the activity from keeping references to its views after
        // unbinding.
        target.sure = null;
        target.miane = null;
        target.zhekou = null;
        target.shishou = null;
        target.yushou = null;
        target.xiangou = null;
        target.dancixiane = null;
        target.shiyongmengdian = null;
        target.xianzhiaddress = null;
        target.dancixianeDes = null;
    }
}
