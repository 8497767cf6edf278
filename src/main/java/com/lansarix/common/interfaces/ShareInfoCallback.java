/*
 * Callback for share info: the ShareInfoBean on success, a message on failure.
 */
package com.lansarix.common.interfaces;

import com.lansarix.common.beans.ShareInfoBean;

/**
 * 分享信息获取结果回调
 */
public interface ShareInfoCallback {
    void onSuccess(ShareInfoBean shareInfo);

    void onFailure(String msg);
}
