/*
 * Loads and shows one interstitial ad through the mediation SDK and forwards load, show, click and
 * close events to AppActivity.listenerMSDK_InsertAd. loadView stores the auto-show choice, then
 * loads at once if the SDK's config is ready or otherwise waits for the config callback to load.
 * The load callback records success and, when autoShow is set, calls showView. showView shows only
 * a ready ad and attaches the listener that reports what happens next.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

  /**
   * Replaced by a new instance on each load, so only the latest request can be shown.
   */
  private TTInterstitialAd mInterstitialAd;

  /**
   * Set by the load callbacks; showView needs it true together with isReady.
   */
  private boolean isLoadSuccess = false;

  public boolean autoShow;

  public MInterstitialView() {
    autoShow = true;
  }

  /**
   * Starts a request; autoShow decides whether a successful load displays the ad at once or waits
   * for showView.
   */
  public void loadView(Boolean autoShow){
    this.autoShow = autoShow;
    if(TTMediationAdSdk.configLoadSuccess()){
      Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
      loadInteractionAd();
    }else{
      Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
      TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
    }
  }
  public void showView(){
    if(mInterstitialAd!=null) {
      Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
    }
    // Shows only when a load succeeded and the SDK reports the ad ready; otherwise it just logs.
    if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
      mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
      mInterstitialAd.showAd(AppActivity.activity);
    } else {
      Log.d(AppConfig.TAG, "显示插屏失败");
    }
  }

  private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
    @Override
    public void configLoad() {
      Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
      loadInteractionAd();
    }
  };

  private void loadInteractionAd() {
    // A fresh ad object per load, bound to the main activity and the interstitial unit id.
    mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
    TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
    AdSlot adSlot = new AdSlot.Builder()
            .setAdStyleType(1) // express ad style
            .setTTVideoOption(videoOption)
            .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
            .build();

    mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
      @Override
      public void onInterstitialLoadFail(AdError adError) {  //广告加载失败的回调
        isLoadSuccess = false;
        Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " +adError.code + ", " + adError.message);
        // The payload is a single-quoted JSON-like string: code 1 with message timeout gives
        // {'code':'1','message':'timeout'}.
        AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'" + adError.code + "','message':'" + adError.message+"'}");
      }

      @Override
      public void onInterstitialLoad() { //广告加载成功的回调，此回调中可进行广告展示
        isLoadSuccess = true;
        Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
        Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
        // Re-checks readiness after the load; an ad that loaded but is not ready is reported as
        // loadFail.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
          AppActivity.listenerMSDK_InsertAd("loadSuccess");
          if(autoShow){
            showView();
          }
        } else {
          Log.e(AppConfig.TAG, "插屏加载不成功");
          AppActivity.listenerMSDK_InsertAd("loadFail");
        }

      }
    });
  }

  TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
    @Override
    public void onInterstitialShow() { //插屏广告展示的回调
      Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
      int platformId = mInterstitialAd.getAdNetworkPlatformId();
      String adnId = mInterstitialAd.getAdNetworkRitId();
      String ecpm = mInterstitialAd.getPreEcpm();
      Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: "+platformId+"   adNetworkRitId："+adnId+"   preEcpm: "+ecpm);
      // platformId is left unquoted: id 7, ecpm 12 and platform 3 give
      // {'adId':'7','ecpm':'12','platformId':3}.
      AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adnId+"','ecpm':'"+ecpm+"','platformId':"+platformId+"}");
    }

    @Override
    public void onInterstitialAdClick() { //插屏广告点击的回调
      Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
      AppActivity.listenerMSDK_InsertAd("click");
    }

    @Override
    public void onInterstitialClosed() { //插屏广告点击关闭的回调
      Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
      AppActivity.listenerMSDK_InsertAd("close");
    }

    @Override
    public void onAdOpened() {
      Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
      Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
    }
  };
}
