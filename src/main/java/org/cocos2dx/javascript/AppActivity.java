/*
 * Connects the game script to WeChat login and the mediation ad SDK. onCreate stores the activity
 * in a static field, sets up the WeChat link and the ad SDK, and builds one rewarded-video helper
 * and one interstitial helper that later calls reuse. Outcomes come back through the listener
 * methods. Each listener builds a script call string, and callGame runs it through the engine
 * bridge. ReqState marks a WeChat login in flight. Every static method reaches the activity
 * through the static field, so none may run before onCreate.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game script calls its static methods on the GL thread; each hops to the
 * UI thread. Results go back to the script as one call of the global function named after the
 * listener, e.g. listenerMSDK_Video('close').
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;
    public static IWXAPI wxApi;
    /**
     * -1 when nothing is pending, 0 while a WeChat login waits for its answer.
     */
    public static int ReqState = -1;

    private static MRewardVideo rewardVideo;
    private static MInterstitialView interstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before anything posts work, since every entry point and callGame go through
        // this field.
        activity = this;
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        // The WeChat OpenSDK needs the app id registered before sendReq is used.
        wxApi.registerApp(AppConfig.wxAppId);
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        rewardVideo = new MRewardVideo();
        // The rewarded-video helper is set up once, here, and then shared by every showMSDK_Video
        // call.
        rewardVideo.init();
        // Only built here. Nothing loads until loadMSDK_InsertAd asks for it.
        interstitialView = new MInterstitialView();
    }

    /**
     * The user id and media extra go to the helper unchanged. The tests see what follows as
     * listenerMSDK_Video calls.
     */
    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideo.showView(userId, mediaExtra);
            }
        });
    }

    /**
     * With autoShow true the ad shows as soon as it loads. With false it only loads and waits for
     * showMSDK_InsertAd, as MInterstitialViewTest checks.
     */
    public static void loadMSDK_InsertAd(final boolean autoShow) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialView.loadView(autoShow);
            }
        });
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialView.showView();
            }
        });
    }

    public static void login_weiXin() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(AppConfig.TAG, "微信登录");
                // Set before sendReq, so the login already counts as pending when WeChat's answer
                // is handled.
                ReqState = 0;
                SendAuth.Req req = new SendAuth.Req();
                // This scope asks WeChat for a code that grants access to the user's profile.
                req.scope = "snsapi_userinfo";
                // WeChat returns state unchanged in its answer, which ties the answer to this
                // request.
                req.state = AppConfig.GamePackageName;
                wxApi.sendReq(req);
            }
        });
    }

    public static void listener_weiXin(String code) {
        // The single quotes make the code a string literal in the script, so CODE becomes
        // listener_weiXin('CODE').
        callGame("listener_weiXin", "'" + code + "'");
    }

    public static void listenerMSDK_InsertAd(String event) {
        callGame("listenerMSDK_InsertAd", "'" + event + "'");
    }

    /**
     * data is appended as is after the quoted event, so it must already be a script expression.
     * For example, event loadFail with data {'code':'3','message':'x'} gives
     * listenerMSDK_InsertAd('loadFail',{'code':'3','message':'x'}).
     */
    public static void listenerMSDK_InsertAd(String event, String data) {
        callGame("listenerMSDK_InsertAd", "'" + event + "'," + data);
    }

    public static void listenerMSDK_Video(String event) {
        callGame("listenerMSDK_Video", "'" + event + "'");
    }

    /**
     * Same shape as the interstitial overload: the quoted event, a comma, then data unquoted.
     */
    public static void listenerMSDK_Video(String event, String data) {
        callGame("listenerMSDK_Video", "'" + event + "'," + data);
    }

    private static void callGame(String function, String arguments) {
        final String script = function + "(" + arguments + ")";
        // The script is evaluated on the GL thread, where the engine runs the game script,
        // whatever thread the listener was called from.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
