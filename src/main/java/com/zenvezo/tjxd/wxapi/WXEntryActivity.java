package com.zenvezo.tjxd.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passes the launching intent to the WeChat API, which calls back onReq or onResp on this
		// activity. Without AppActivity.wxApi nothing is handled and the activity closes.
		try {
			AppActivity.wxApi.handleIntent(
					getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(AppConfig.TAG, "微信回调" + resp.errCode);
		switch(resp.errCode)
		{
			  //从微信客户端点击授权，或获取了access_token
			  case BaseResp.ErrCode.ERR_OK:
				  {
				  	    // 0: a WeChat login request is pending
				  	    if(AppActivity.ReqState == 0){
							SendAuth.Resp sendResp = (SendAuth.Resp) resp;
							AppActivity.listener_weiXin(sendResp.code);
						}
				  }
				break;
			//请求被拒绝
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				Log.e(AppConfig.TAG, "请求被拒绝");
				break;
			//发送取消
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Log.e(AppConfig.TAG, "发送取消");
				Log.e(AppConfig.TAG, "请求被拒绝");
				break;
			default :
				Log.e(AppConfig.TAG, "发送返回");
				break;
			}
		// ReqState is reset on every result, so a later response without a new request is not
		// forwarded as a login. The activity has no UI and closes right away.
		AppActivity.ReqState =-1;
		this.finish();
	}
}
