/*
 * Callback for a dynamic text request: content and type on success, a message on failure.
 */
package com.lansarix.common.interfaces;

/**
 * 动态文案（配置文案）获取结果回调
 */
public interface DynamicTextCallback {
    void onSuccess(String content, String type);

    void onFailure(String msg);
}
