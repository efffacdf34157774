// Stand-in for PictureSelector's LocalMedia: one picked image, known by the path of its local copy.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** Absolute path of a readable local file (the picked image copied into the app's cache dir). */
    public String getCompressPath() {
        return compressPath;
    }
}
