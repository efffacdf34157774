// Stand-in for UMeng's UMImage: an image to share, given as a url, a drawable resource or a local file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    private final String url;
    private final int resId;
    private final File file;

    public UMImage(Context context, String url) {
        this(url, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, File file) {
        this(null, 0, file);
    }

    private UMImage(String url, int resId, File file) {
        this.url = url;
        this.resId = resId;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }

    public File getFile() {
        return file;
    }
}
