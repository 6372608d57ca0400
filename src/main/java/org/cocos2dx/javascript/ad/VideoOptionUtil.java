package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video option that the rewarded-video and interstitial loads share.
 */
public class VideoOptionUtil {

  public static TTVideoOption getTTVideoOption() {
    return new TTVideoOption.Builder().build();
  }
}
