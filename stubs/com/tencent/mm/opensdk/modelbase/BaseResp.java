// Stand-in for the WeChat OpenSDK, a sign-in service that is not rebuilt here: WeChat's answer to a
// request, with WeChat's published result codes.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
