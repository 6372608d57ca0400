// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: told how a rewarded video
// load ended: loaded, then its video cached, or failed.
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

public interface TTRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
