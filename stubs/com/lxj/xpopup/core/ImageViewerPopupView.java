// Stand-in for XPopup's ImageViewerPopupView: a full-screen black ViewPager of ImageViews, each
// loaded with the caller's XPopupImageLoader. Tapping an image closes the viewer; a page change
// calls the OnSrcViewUpdateListener.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> mUrls;
    private final int mStartPosition;
    private final OnSrcViewUpdateListener mSrcViewUpdateListener;
    private final XPopupImageLoader mLoader;
    private ImageView mSrcView;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, List<Object> urls, int position,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        mSrcView = srcView;
        mUrls = urls;
        mStartPosition = position;
        mSrcViewUpdateListener = listener;
        mLoader = loader;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    /** Sets the on-screen view that matches the current page (kept for the closing transition). */
    public void updateSrcView(ImageView srcView) {
        // In this stub the view is only stored and no closing transition uses it, unlike XPopup,
        // which animates the viewer back to the source view's position.
        mSrcView = srcView;
    }

    @Override
    View createImplView(ViewGroup box) {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // A plain ImageView here gives no pinch-zoom, unlike XPopup's viewer, which shows
                // each image in a zoomable photo view.
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (mLoader != null) {
                    mLoader.loadImage(position, mUrls.get(position), image);
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(mStartPosition, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSrcViewUpdateListener != null) {
                    mSrcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        return pager;
    }
}
