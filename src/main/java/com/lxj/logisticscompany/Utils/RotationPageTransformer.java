/*
 * Scales and tilts ViewPager pages by their offset from the centre. Pages shrink toward 0.85 scale
 * and turn about the Y axis by 10 degrees per page of offset. Pages on the left turn one way and
 * pages on the right turn the other.
 */
package com.lxj.logisticscompany.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;

public class RotationPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        //设置缩小比例
        float minScale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        //设置旋转角度
        float rotation = Math.abs(position) * 10;

        if (position <= -1) { // 页面滑出左侧边界不可见
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setRotationY(rotation);

            //页面位于当前位置左侧，部分可见时
        } else if (position < 0) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setRotationY(rotation); // 向左旋转

            //页面位于当前位置或右侧，部分可见时
        } else if (position >= 0 && position < 1) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setRotationY(-rotation); // 向右旋转
        } else if (position >= 1) { // 页面滑出出右侧边界不可见
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setRotationY(-rotation);
        }
    }
}
