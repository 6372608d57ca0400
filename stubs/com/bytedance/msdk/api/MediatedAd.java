// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: what its rewarded and
// interstitial ads share. One stand-in network serves every ad: a load answers on the main thread,
// as a network would, and fails when the device has no active network; a shown ad is spent.
package com.bytedance.msdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class MediatedAd {
    protected static final String NETWORK_NAME = "pangle";
    private static final int NETWORK_PLATFORM_ID = 1;
    private static final String NETWORK_ECPM = "12.50";
    private static final int ERROR_NO_NETWORK = -1;

    private final Context context;
    private final String adUnitId;
    private boolean ready;

    protected MediatedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return NETWORK_ECPM;
    }

    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context.getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
                onFail.accept(new AdError(ERROR_NO_NETWORK, "no network connection"));
                return;
            }
            ready = true;
            onLoad.run();
        });
    }

    /** Plays a ready ad on the main thread and spends it; false when there is none to play. */
    protected boolean play(Runnable viewer) {
        if (!ready) {
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(viewer);
        return true;
    }
}
