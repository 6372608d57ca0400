/*
 * Static settings shared across the app, mostly string and number constants plus two non-final
 * fields. The code here reads the log tag, the interstitial and rewarded ad unit ids, the
 * interstitial image size and the orientation flag.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    /**
     * Log tag used by both ad classes and the WeChat entry activity, so filtering on it shows
     * their logs together.
     */
    public static  final String TAG = "AD_TAG";
    public static  final String Organization = "YOUR_ORGANIZATION";
    public static final String PublicKey = "";
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public static final String JLInitId = "YOUR_JL_APP_ID";
    public static final String JLChannel = "toujiaxiongdi";
    public static final String shumeisetAppId = "default";//数美侧appID default;

    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String GameName = "偷家兄弟";
    public static final String AppName = "偷家兄弟";
    public static final String GamePackageName = "com.zenvezo.tjxd";
    public static final String AppKey = "";
    public static final String AppId = "YOUR_APP_ID";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_Code_ID = "";

    public static final String ABannerID = "946611049";
    public static final String AInterstitialID = "946706187";
    public static final String ARewardedVideoID = "946706188";
    public static final String ANativeID = "";
    public static final String ASplashID = "887565738";

    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;
    /**
     * Width and height passed to the interstitial ad slot as its image size.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;
    public static final String FullvideoID = "946706189";

    public static final Boolean isDebugLog = false;
    public static String wxAppId = "YOUR_WX_APP_ID";

    /**
     * Not final, so it can change at runtime; MRewardVideo.init reads it and maps true to
     * orientation 1 and false to 2.
     */
    public static boolean VERTICAL =true;
}
