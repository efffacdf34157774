// Stand-in for PictureSelector's PictureSelector: starts PictureSelectorActivity for one image and
// reads its result (a LocalMedia list carried as a Serializable extra).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Result extra key holding an ArrayList<LocalMedia>. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Opens the picker; the result comes back to the activity's onActivityResult with requestCode. */
    public void openGallery(int requestCode) {
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class), requestCode);
    }

    /** The picked media in a result Intent; an empty list when there is none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable s = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (s instanceof List) {
                return (List<LocalMedia>) s;
            }
        }
        return new ArrayList<>();
    }
}
