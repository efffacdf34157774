// Stand-in for RongCloud's RLog: logging that goes to android.util.Log.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
