// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: one rewarded video. Shown,
// it is watched to its end, earns its reward and is closed; showing one that is not ready is an error.
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediatedAd;

import java.util.Collections;
import java.util.Map;

public class TTRewardAd extends MediatedAd {

    public TTRewardAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        Map<String, Object> customData = Collections.singletonMap("adnName", NETWORK_NAME);
        boolean playing = play(() -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(() -> customData);
            listener.onRewardedAdClosed();
        });
        if (!playing) {
            listener.onVideoError();
        }
    }
}
