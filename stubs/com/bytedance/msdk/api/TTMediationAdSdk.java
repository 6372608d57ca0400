// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: its entry point. The ad config
// arrives on the main thread a moment after initialize, and each waiting callback is then told.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {
    private static final List<TTSettingConfigCallback> waiting = new ArrayList<>();
    private static boolean configLoaded;

    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            List<TTSettingConfigCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        waiting.add(callback);
    }
}
