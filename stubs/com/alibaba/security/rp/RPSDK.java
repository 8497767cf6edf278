// Stand-in for Aliyun real-person verification RPSDK (vendor SDK, not served by Maven Central): an identity check,
// so it answers "not verified" (user cancelled).
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {
    public enum AUDIT {AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_NOT, AUDIT_EXCEPTION}

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code, String message);
    }

    public static void initialize(Context context) {
    }

    public static void start(String token, Context context, final RPCompletedListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuditResult(AUDIT.AUDIT_NOT, "-1", "cancelled"));
    }
}
