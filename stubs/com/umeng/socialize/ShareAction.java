// Stand-in for UMeng's ShareAction: no share SDK, so open() hands the media to Android's share
// chooser (Intent.ACTION_SEND in Intent.createChooser): a web link as text/plain (title, description,
// url); a file image as image/* with EXTRA_STREAM. The file Uri comes from a support FileProvider with
// authority "<package>.fileprovider" when the app declares one, else Uri.fromFile. A url image is
// shared as its url text. The callback gets onStart then onResult with the first platform of the
// display list (null if none was set), or onError if the chooser could not be started.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private UMImage image;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list.clone();
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : null;
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            if (web != null) {
                send.setType("text/plain");
                if (web.getTitle() != null) {
                    send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                }
                StringBuilder text = new StringBuilder();
                if (web.getTitle() != null) {
                    text.append(web.getTitle()).append('\n');
                }
                if (web.getDescription() != null) {
                    text.append(web.getDescription()).append('\n');
                }
                text.append(web.getUrl());
                send.putExtra(Intent.EXTRA_TEXT, text.toString());
            } else if (image != null && image.getFile() != null) {
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, fileUri(image.getFile()));
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, image != null && image.getUrl() != null ? image.getUrl() : "");
            }
            activity.startActivity(Intent.createChooser(send, null));
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(platform);
        }
    }

    private Uri fileUri(File file) {
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException noProvider) {
            return Uri.fromFile(file);
        }
    }
}
