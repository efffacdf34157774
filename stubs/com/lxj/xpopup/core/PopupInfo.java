// Stand-in for XPopup's PopupInfo: carries the XPopup.Builder options over to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public final class PopupInfo {
    private PopupInfo() {
    }

    public static void apply(BasePopupView popup, boolean autoOpenSoftInput, XPopupCallback callback,
                             PopupAnimator animator) {
        popup.mAutoOpenSoftInput = autoOpenSoftInput;
        popup.mCallback = callback;
        popup.mAnimator = animator;
    }
}
