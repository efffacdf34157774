/*
 * Static helpers that load pictures into ImageViews with Glide and open XPopup's full-screen
 * viewer for one image or a list, with an ImageLoader loading the pictures the viewer shows. The
 * list variants also tell the viewer which on-screen view each page maps back to, so its closing
 * animation can return to that view.
 */
package com.lxj.logisticscompany.Utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.logisticscompany.Base.BaseApp;
import com.lxj.logisticscompany.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class ImageUtils {

    /*显示图片*/
    public static void setImg(String url, ImageView view) {
        // Passing the application from BaseApp ties the request to the app's lifetime rather than
        // to an activity, so it is not cancelled when a screen stops.
        Glide.with(BaseApp.getApp())
                .load(url)
                .into(view);
    }

    public static void setImg(int resId, ImageView view) {
        Glide.with(BaseApp.getApp())
                .load(resId)
                .into(view);
    }

    public static void setSaveImg(String url, final ImageView view) {
        // Loads a Bitmap into a SimpleTarget and sets it by hand, so Glide does not manage the
        // view itself; the anonymous target holds a reference to view until the load completes.
        Glide.with(BaseApp.getApp())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setImageBitmap(resource);
                    }
                });
    }

    /**
     * iv is the view the viewer opens from, and Url is passed to ImageLoader for display.
     */
    public static void showOneImge(Activity activity, ImageView iv, String Url) {
        new XPopup.Builder(activity)
                .asImageViewer(iv, Url, -1, -1, 50, new ImageLoader())
                .show();
    }

    /**
     * 显示本地一组图片
     *
     * @param activity
     * @param iv
     * @param pos      图片位置
     * @param list     图片集合
     */
    public static void showImgeList(final Activity activity, ImageView iv, int pos, ArrayList<Object> list, final RecyclerView recyclerView) {
        // iv is cast to RoundedImageView, so callers must pass one. The pager position is an adapter
        // position of recyclerView; a row that is not on screen has no view to return to.
        new XPopup.Builder(activity).asImageViewer((RoundedImageView) iv, pos, list, new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                // Looks up the row currently laid out at the page's position; it is null when that
                // row is scrolled off screen.
                View item = recyclerView.getLayoutManager().findViewByPosition(position);
                // Rows must hold a view with id img; when the row is absent, null is passed as the
                // source view.
                popupView.updateSrcView(item == null ? null : item.findViewById(R.id.img));
            }
        }, new ImageLoader()).show();
    }

    /**
     * 显示本地一组图片
     *
     * @param activity
     * @param iv
     * @param pos      图片位置
     * @param list     图片集合
     */
    public static void showImgeList(final Activity activity, ImageView iv, int pos, ArrayList<Object> list, final ImageView img) {
        new XPopup.Builder(activity).asImageViewer((RoundedImageView) iv, pos, list, new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                // Every page maps back to the same img view, whatever position the pager shows.
                popupView.updateSrcView(img);
            }
        }, new ImageLoader()).show();
    }
}
