// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: told what a viewer does
// with a shown interstitial.
package com.bytedance.msdk.api.interstitial;

public interface TTInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
