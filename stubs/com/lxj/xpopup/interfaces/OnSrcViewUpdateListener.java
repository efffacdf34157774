// Stand-in for XPopup's OnSrcViewUpdateListener: called when the image viewer changes page, so
// the caller can point the viewer at the matching source ImageView.
package com.lxj.xpopup.interfaces;

import android.support.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
