// Stand-in for the WeChat OpenSDK, a sign-in service that is not rebuilt here: a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
