// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: told once the ad config
// has arrived.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
