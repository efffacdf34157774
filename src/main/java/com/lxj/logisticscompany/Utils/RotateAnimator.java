package com.lxj.logisticscompany.Utils;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Popup animation: the box turns in from a full turn while it grows and fades in; dismissing
 * reverses it.
 */
public class RotateAnimator extends PopupAnimator {

    @Override
    public void initAnimator() {
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
        targetView.setAlpha(0f);
        targetView.setRotation(360f);
    }

    @Override
    public void animateShow() {
        targetView.animate().rotation(0f).scaleX(1f).scaleY(1f).alpha(1f).setDuration(animateDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().rotation(360f).scaleX(0f).scaleY(0f).alpha(0f).setDuration(animateDuration).start();
    }
}
