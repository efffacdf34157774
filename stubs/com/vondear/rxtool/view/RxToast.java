// Stand-in for RxTool's RxToast: real toasts on the main thread, plain style for every kind.
package com.vondear.rxtool.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {
    public static void normal(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    private static void show(String message) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
