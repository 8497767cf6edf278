/*
 * Wraps a phone-number auth SDK helper in a lazily created singleton, so the app can ask whether
 * one-tap login is possible on this device. The private constructor builds the helper with its
 * token callback and configures it once.
 */
package com.lansarix.lord.utils;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

public class PhoneAuthManager {

    private static volatile PhoneAuthManager instance;

    // 阿里云提供的客户端SDK类
    private PhoneNumberAuthHelper authHelper;
    // 阿里云提供的回调类
    private TokenResultListener tokenListener;

    private PhoneAuthManager(Context context) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {

            }

            @Override
            public void onTokenFailed(String s) {

            }
        };

        // 获取PhoneNumberAuthHelper实例
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener);
        authHelper.setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER");

        authHelper.setLoggerEnable(false);
    }

    /**
     * 单例模式的实现，不需要关注线程安全
     */
    public static PhoneAuthManager getInstance(Context context){
        // The context is used only by the call that creates the instance; later calls ignore their
        // argument.
        if(instance == null){
            synchronized(PhoneAuthManager.class){
                if(instance == null){
                    instance = new PhoneAuthManager(context);
                }
            }
        }
        return instance;
    }

    /***
     * 判断本地环境是否支持一键登录
     */
    public boolean isEnvAvailable(){
        // Defaults to false when no helper exists; otherwise the SDK's environment check decides.
        boolean isAvailable = false;
        if (authHelper != null){
            isAvailable = authHelper.checkEnvAvailable();
        }
        return isAvailable;
    }
}
