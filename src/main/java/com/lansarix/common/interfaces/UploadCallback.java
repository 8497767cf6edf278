/*
 * Callback for an upload: a MediaInfo on success, a message on failure.
 */
package com.lansarix.common.interfaces;

import com.lansarix.common.beans.MediaInfo;

/**
 * 文件上传结果回调
 */
public interface UploadCallback {
    void onSuccess(MediaInfo mediaInfo);

    void onFailure(String msg);
}
