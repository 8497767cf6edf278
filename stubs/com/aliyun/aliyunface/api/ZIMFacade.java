// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface, vendor AAR not served): a face check, so
// verify answers "interrupted by the user" (code 1003).
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {
    public static final int CODE_USER_CANCEL = 1003;

    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\",\"apdidToken\":\"\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse r = new ZIMResponse();
            r.code = CODE_USER_CANCEL;
            r.reason = "user cancelled";
            callback.response(r);
        });
    }
}
