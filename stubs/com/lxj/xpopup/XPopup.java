// Stand-in for XPopup's XPopup entry point: XPopup.Builder collects options and creates or
// configures the popups (custom, confirm, image viewer) that show() then puts over the activity.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class XPopup {

    /** Duration in ms the popups give a custom PopupAnimator. */
    public static int getAnimationDuration() {
        return 300;
    }

    public static class Builder {
        private final Context mContext;
        private boolean mAutoOpenSoftInput;
        private XPopupCallback mCallback;
        private PopupAnimator mAnimator;

        public Builder(Context context) {
            mContext = context;
        }

        /** Accepted for compatibility; the stand-in shows popups without the named animation. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        public Builder customAnimator(PopupAnimator animator) {
            mAnimator = animator;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            mAutoOpenSoftInput = autoOpenSoftInput != null && autoOpenSoftInput;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            mCallback = callback;
            return this;
        }

        private <P extends BasePopupView> P apply(P popup) {
            PopupInfo.apply(popup, mAutoOpenSoftInput, mCallback, mAnimator);
            return popup;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }

        public ConfirmPopupView asConfirm(String title, String content, OnConfirmListener confirmListener) {
            return apply(new ConfirmPopupView(mContext, title, content, confirmListener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius,
                                                  XPopupImageLoader imageLoader) {
            List<Object> urls = new ArrayList<>();
            urls.add(url);
            // placeholderColor, placeholderStroke and placeholderRadius are ignored in this stub,
            // whereas the XPopup library applies them to the placeholder shown while the image
            // loads.
            return apply(new ImageViewerPopupView(mContext, srcView, urls, 0, null, imageLoader));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            return apply(new ImageViewerPopupView(mContext, srcView, urls, currentPosition,
                    srcViewUpdateListener, imageLoader));
        }
    }
}
