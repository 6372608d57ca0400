// Stand-in for the mediation ad SDK, an ad service that is not rebuilt here: how a video ad plays;
// the stand-in network plays every video the same way.
package com.bytedance.msdk.api;

public class TTVideoOption {

    public static class Builder {
        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
