/*
 * Loads and plays a rewarded video through the mediation SDK and forwards load, show, click,
 * finish, error, reward and close events to AppActivity.listenerMSDK_Video. showView records the
 * user id and extra data, then plays a ready cached ad or starts a load. Because isAutoPlayer is
 * set, that load plays the video once it is cached. Loading waits for the SDK's config callback
 * when the config is not yet available. Closing an ad clears isAutoPlayer and preloads the next
 * one, so a later showView can play at once.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {

  private TTRewardAd mttRewardAd;
  // 1 = vertical, 2 = horizontal
  private int orientation = 1;
  public String userId = "";
  public String media_extra = "";
  private boolean loadSuccess= false;
  private boolean isAutoPlayer = false;

  /**
   * Resets the request data and the auto-play flag and picks orientation from AppConfig.VERTICAL;
   * it does not touch an ad that is already loaded.
   */
  public void init(){
    this.userId = "";
    this.media_extra = "";
    this.isAutoPlayer = false;
    if(AppConfig.VERTICAL){
      this.orientation = 1;
    }else{
      this.orientation = 2;
    }
  }

  /**
   * Trace with no cached ad: showView sets isAutoPlayer and loadAd builds the slot with the new
   * userId. onRewardVideoAdLoad then reports loadSuccess, and onRewardVideoCached calls
   * showAd(true) to play it.
   */
  public void showView(String userId,String media_extra) {
    this.isAutoPlayer = true;
    this.userId = userId;
    this.media_extra = media_extra;
    if(this.loadSuccess == true && mttRewardAd != null && mttRewardAd.isReady()){
      Log.d(AppConfig.TAG, "有缓存，开始播放");
      mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
    } else {
      Log.d(AppConfig.TAG, "无缓存，加载");
      this.loadAdWithCallback();
    }
  }

  /**
   * The cached callback passes true, so an ad that is not ready at that point is only logged and
   * not reloaded.
   */
  private void showAd(boolean noReload) {
    if (this.loadSuccess == true && mttRewardAd != null && mttRewardAd.isReady()) {
      mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
    } else {
      Log.d(AppConfig.TAG, "请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd != null &&mttRewardAd.isReady()));
      if(!noReload){
        this.loadAdWithCallback();
      }
    }
  }

  private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
    @Override
    public void onRewardedAdShow() {
      Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
      int platformId = mttRewardAd.getAdNetworkPlatformId();
      String adnId = mttRewardAd.getAdNetworkRitId();
      String ecpm = mttRewardAd.getPreEcpm();
      Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: "+platformId+"   adNetworkRitId："+adnId+"   preEcpm: "+ecpm);
      AppActivity.listenerMSDK_Video("show","{'adId':'"+adnId+"','ecpm':'"+ecpm+"','platformId':"+platformId+"}");
    }

    @Override
    public void onRewardClick() {
      Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
      AppActivity.listenerMSDK_Video("click");

    }

    @Override
    public void onRewardedAdClosed() {
      Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
      AppActivity.listenerMSDK_Video("close");
      // Clearing the flag means the preload below is cached without playing, and later video
      // errors are not reported.
      isAutoPlayer = false;
      // Calls loadAd directly, without the config check in loadAdWithCallback. It reuses the
      // current userId and media_extra, since close does not reset them.
      loadAd();
    }

    @Override
    public void onVideoComplete() {
      Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
      AppActivity.listenerMSDK_Video("finish");
    }

    @Override
    public void onVideoError() {
      Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
      // Errors are reported only while a showView request is active, not during background
      // preloads.
      if(isAutoPlayer == true){
        AppActivity.listenerMSDK_Video("error");
      }
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
      Map<String, Object> rewardDataMap = rewardItem.getCustomData();
      if (rewardDataMap != null) {
        String adnName = (String) rewardDataMap.get("adnName");
        // String.valueOf turns a missing adnName into the text null, which falls to the default
        // case.
        switch(String.valueOf(adnName)) {
          case "gdt":
            Logger.d(AppConfig.TAG, "rewardItem gdt: " + rewardDataMap.get("transId"));
            break;
          default:
        }
      }
      Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
      // Sent for every verify callback, whatever the custom data holds.
      AppActivity.listenerMSDK_Video("reward");
    }

    @Override
    public void onSkippedVideo() {
      Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
    }
  };

  private void loadAdWithCallback() {
    if (TTMediationAdSdk.configLoadSuccess()) {
      loadAd();
    } else {
      Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
      TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
    }
  }

  private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
    @Override
    public void configLoad() {
      Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
      loadAd();
    }
  };

  private void loadAd() {
    mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
    TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
    Map<String, String> customData = new HashMap<>();
    // Both keys carry the same media_extra value.
    customData.put("pangle",this.media_extra);
    customData.put("gdt",this.media_extra);
    AdSlot adSlot = new AdSlot.Builder()
            .setTTVideoOption(videoOption)
            .setRewardName("金币") //奖励的名称
            .setRewardAmount(1)  //奖励的数量
            .setUserID(this.userId)//用户id
            .setCustomData(customData)
            .setOrientation(orientation) //设置横竖屏
            .build();

    // loadSuccess is set on load and again on cache, and only a load failure clears it.
    mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
      @Override
      public void onRewardVideoAdLoad() {
        loadSuccess = true;
        Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
        if (loadSuccess == true && mttRewardAd != null && mttRewardAd.isReady()) {
          AppActivity.listenerMSDK_Video("loadSuccess");
        } else {
          Log.e(AppConfig.TAG, "视频加载不成功");
          AppActivity.listenerMSDK_Video("loadFail");
        }
      }

      @Override
      public void onRewardVideoCached() { //视频素材缓存成功的回调
        Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
        loadSuccess = true;
        // Auto-plays only when showView asked for playback; preloads after a close stay cached.
        if (isAutoPlayer == true){
          showAd(true);
        }
      }

      @Override
      public void onRewardVideoLoadFail(AdError adError) {  //广告加载失败的回调
        loadSuccess = false;
        Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
        AppActivity.listenerMSDK_Video("loadFail","{'code':'" + adError.code + "','message':'" + adError.message+"'}");

      }
    });
  }
}
