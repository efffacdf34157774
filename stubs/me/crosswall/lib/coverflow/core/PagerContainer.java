// Stand-in for CoverFlow's PagerContainer: a FrameLayout around the ViewPager declared inside it in XML.
// Clipping is turned off so the neighbouring pages stay visible at the sides.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagerContainer extends FrameLayout {
    private ViewPager pager;

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                pager = (ViewPager) getChildAt(i);
                pager.setClipChildren(false);
                break;
            }
        }
    }

    /** The ViewPager child found when the layout was inflated (null if there is none). */
    public ViewPager getViewPager() {
        return pager;
    }
}
