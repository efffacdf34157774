// Stand-in for CoverFlow's CoverTransformer: shrinks side pages by scale * |position|, optionally
// shifting them by pagerMargin/spaceValue and turning them by rotationY.
package me.crosswall.lib.coverflow.core;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CoverTransformer implements ViewPager.PageTransformer {
    private final float scale;
    private final float pagerMargin;
    private final float spaceValue;
    private final float rotationY;

    public CoverTransformer(float scale, float pagerMargin, float spaceValue, float rotationY) {
        this.scale = scale;
        this.pagerMargin = pagerMargin;
        this.spaceValue = spaceValue;
        this.rotationY = rotationY;
    }

    @Override
    public void transformPage(View page, float position) {
        float p = Math.min(1f, Math.abs(position));
        float s = 1f - scale * p;
        page.setScaleX(s);
        page.setScaleY(s);
        page.setTranslationX(-(pagerMargin + spaceValue) * position);
        page.setRotationY(-rotationY * Math.max(-1f, Math.min(1f, position)));
    }
}
