/*
 * Adds three helpers to the base presenter. getDynamicText passes a text result from
 * fetchGuideInfo on to a ConfigCallback, reportSuccessPage logs a Umeng analytics event, and
 * requestConfig fetches the Android system config and stores it through AndroidConfigManager. The
 * class keeps no state of its own.
 */
package com.lansarix.common.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.common.systemconfig.AndroidConfigManager;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.interfaces.BaseUiInterface;
import com.umeng.analytics.MobclickAgent;

import android.text.TextUtils;

/**
 * 新版页面使用的 Presenter：在 {@link BasePresenter} 之上提供配置与文案获取
 */
public class BasePresenter2<UiType extends BaseUiInterface> extends BasePresenter<UiType> {

    public BasePresenter2(UiType uiReference) {
        super(uiReference);
    }

    /**
     * 按 code 获取配置文案，结果交给 callback（onSuccess 的第二个参数是 code）
     */
    public void getDynamicText(final ConfigCallback callback, String code) {
        // A null callback is allowed; both branches then drop the result. The second value given
        // to onSuccess is the type the inner callback receives, passed on unchanged.
        fetchGuideInfo(new DynamicTextCallback() {
            @Override
            public void onSuccess(String content, String type) {
                if (callback != null) callback.onSuccess(content, type);
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) callback.onFailure(msg);
            }
        }, code);
    }

    /**
     * 统计成功页的展示（只记本地统计事件）
     */
    public void reportSuccessPage() {
        // Skipped when no UI is attached, because the Umeng call needs the UI's context.
        if (getUi() != null) {
            MobclickAgent.onEvent(getUi().getUIContext(), "successPage");
        }
    }

    /**
     * 获取安卓系统配置，保存到 {@link AndroidConfigManager}
     */
    public void requestConfig() {
        sendRequestAlt(URL_GETANDROIDSYSTEMCONFIG, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                // An empty or null payload leaves the previously saved config untouched instead of
                // clearing it.
                if (TextUtils.isEmpty(data.getData())) {
                    return;
                }
                // fastjson parses the text into an AndroidConfigBean, and save stores it in memory
                // and in SharedPreferences in one call.
                AndroidConfigManager.getInstance().save(JSON.parseObject(data.getData(), AndroidConfigBean.class));
            }

            // Both hooks return false, so this background fetch opts out of the observer's loading
            // dialog and completion message.
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        });
    }
}
