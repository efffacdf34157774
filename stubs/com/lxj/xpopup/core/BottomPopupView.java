// Stand-in for XPopup's BottomPopupView: a full-width popup box at the bottom of a dimmed window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /** Drag-to-close is not implemented, so this only returns the popup. */
    public BottomPopupView enableDrag(boolean enableDrag) {
        return this;
    }

    @Override
    int boxGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    boolean fillsWindow() {
        return false;
    }
}
