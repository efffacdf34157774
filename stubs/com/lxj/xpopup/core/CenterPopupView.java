// Stand-in for XPopup's CenterPopupView: a popup box centred over a dimmed window, at most
// getMaxWidth() wide (86% of the window when getMaxWidth() is 0).
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int boxGravity() {
        return Gravity.CENTER;
    }

    @Override
    boolean fillsWindow() {
        return false;
    }
}
