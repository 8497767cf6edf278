// Stand-in for the Aliyun carrier one-tap login (com.mobile.auth.gatewayauth, vendor AAR not served).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
