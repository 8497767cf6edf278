/*
 * Callback for a config request: data and key on success, a message on failure.
 */
package com.lansarix.common.interfaces;

/**
 * 配置获取结果回调
 */
public interface ConfigCallback {
    void onSuccess(String data, String key);

    void onFailure(String msg);
}
