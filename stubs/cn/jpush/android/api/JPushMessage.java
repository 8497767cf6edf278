// Stand-in for cn.jpush.android.api.JPushMessage (result of an alias/tag/mobile request of the JPush SDK).
package cn.jpush.android.api;

import android.content.Intent;

public class JPushMessage {
    static final String EXTRA_KIND = "jpush.kind", EXTRA_SEQUENCE = "jpush.sequence", EXTRA_ALIAS = "jpush.alias",
            EXTRA_ERROR_CODE = "jpush.error_code";
    public static final int KIND_ALIAS = 1, KIND_MESSAGE = 2, KIND_NOTIFICATION_ARRIVED = 3, KIND_NOTIFICATION_OPENED = 4;
    static final String EXTRA_TITLE = "jpush.title", EXTRA_CONTENT = "jpush.content", EXTRA_EXTRA = "jpush.extra";

    private int sequence;
    private int errorCode;
    private String alias;

    /**
     * Only the sequence, error code and alias are read from the broadcast; the tags, tag check and
     * mobile number results that the real JPushMessage carries stay absent.
     */
    public static JPushMessage fromIntent(Intent intent) {
        JPushMessage m = new JPushMessage();
        m.sequence = intent.getIntExtra(EXTRA_SEQUENCE, 0);
        m.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        m.alias = intent.getStringExtra(EXTRA_ALIAS);
        return m;
    }

    public static int kindOf(Intent intent) {
        return intent.getIntExtra(EXTRA_KIND, 0);
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias + "}";
    }
}
