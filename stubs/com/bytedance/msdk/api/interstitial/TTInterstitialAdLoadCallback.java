// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: told how an interstitial
// load ended.
package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
