// Stand-in for XPopup's PopupAnimator: base of custom show/dismiss animations. The popup sets
// targetView (its content view) and animateDuration before calling initAnimator().
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animateDuration;

    public PopupAnimator() {
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
