// Stand-in for BGAQRCode's QRCodeView: a plain RelativeLayout with no camera. Scanning reads a
// picture file instead: the path comes from the Java system property "qrcode.scan.image".
// startSpotAndShowRect() decodes that file (on the calling thread) and posts the result to the main
// thread: onScanQRCodeSuccess(text) when a QR code is found; onScanQRCodeOpenCameraError() when the
// property is unset or the file is missing/unreadable; nothing at all when the picture holds no
// readable code (like a real scanner that keeps waiting). Flashlight calls are no-ops.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public abstract class QRCodeView extends RelativeLayout {
    /** System property naming the picture file that stands in for the camera. */
    public static final String SCAN_IMAGE_PROPERTY = "qrcode.scan.image";

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Delegate delegate;

    public QRCodeView(Context context) {
        super(context);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** No camera: nothing to open. Scanning starts with startSpotAndShowRect(). */
    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        mainHandler.removeCallbacksAndMessages(null);
        String path = System.getProperty(SCAN_IMAGE_PROPERTY);
        Bitmap bitmap = null;
        if (path != null && new File(path).isFile()) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap == null) {
            postToDelegate(new Runnable() {
                @Override
                public void run() {
                    delegate.onScanQRCodeOpenCameraError();
                }
            });
            return;
        }
        final String text = decode(bitmap);
        if (text != null) {
            postToDelegate(new Runnable() {
                @Override
                public void run() {
                    delegate.onScanQRCodeSuccess(text);
                }
            });
        }
    }

    /** Cancels any result not yet delivered. */
    public void stopCamera() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The text of the code found in the picture, or null when there is none. */
    protected abstract String decode(Bitmap bitmap);

    private void postToDelegate(final Runnable toDelegate) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    toDelegate.run();
                }
            }
        });
    }
}
