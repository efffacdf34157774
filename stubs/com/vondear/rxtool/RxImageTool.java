// Stand-in for RxTool's RxImageTool: dp to pixels with the system display density.
package com.vondear.rxtool;

import android.content.res.Resources;

public class RxImageTool {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
