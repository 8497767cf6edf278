/*
 * Thin subclass of AdSettingDialog that adapts its own listener interface onto the listener of the
 * superclass.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.AdSettingBean;

/**
 * Ad placement dialog of the territory screens; reports the confirmed setting.
 */
public class AdDialog extends AdSettingDialog {

    public AdDialog(@NonNull Context context, String adId, AdInfoBean adInfo) {
        super(context, adId, adInfo);
    }

    public void setOnAdSettingListener(OnAdSettingListener listener) {
        // A null listener is passed on as null. Otherwise a method reference forwards each
        // AdSettingBean to onAdSetting.
        setListener(listener == null ? null : listener::onAdSetting);
    }

    public interface OnAdSettingListener {
        void onAdSetting(AdSettingBean adSettingBean);
    }
}
