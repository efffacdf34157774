// Stand-in for XPopup's XPopupCallback: told when a popup has appeared and when it has gone.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
