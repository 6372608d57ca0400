// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: the reward a watched video
// earns; its custom data names the serving network under "adnName".
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    Map<String, Object> getCustomData();
}
