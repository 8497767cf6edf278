/*
 * Callback for a file upload: the file URL on success, a message on failure.
 */
package com.lansarix.common.interfaces;

/**
 * 文件上传结果回调（返回文件地址）
 */
public interface FileUploadCallback {
    void onSuccess(String url);

    void onFailure(String msg);
}
