// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: the SDK's logger,
// which writes to the Android log.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
