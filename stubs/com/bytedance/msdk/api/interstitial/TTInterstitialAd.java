// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: one interstitial. Shown, it
// is seen and closed by the viewer, and the listener set before showing is told so.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediatedAd;

public class TTInterstitialAd extends MediatedAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        play(() -> {
            listener.onInterstitialShow();
            listener.onInterstitialClosed();
        });
    }
}
