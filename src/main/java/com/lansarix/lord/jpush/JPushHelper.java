/*
 * Sends push alias set, delete and get requests to the JPush SDK and matches each result to its
 * request by sequence number. sendAlias records the request under its sequence in a pending map
 * before calling the SDK. onAliasOperatorResult removes that entry when the result arrives. On a
 * timeout error it re-sends the same request a minute later on the main thread, under a fresh
 * sequence. Tag, check-tag and mobile-number results are only logged.
 */
package com.lansarix.lord.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sets and deletes the push alias (the user id) and retries a request that timed out.
 */
public class JPushHelper {
    private static final String TAG = "JPushHelper";
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_GET = 5;
    /**
     * Error code that triggers the delayed retry in onAliasOperatorResult.
     */
    private static final int ERROR_TIMEOUT = 6002;
    /**
     * 60 * 1000 ms, one minute between a timeout and its retry.
     */
    private static final long RETRY_DELAY = 60 * 1000;

    /** Sequence number of the next request; each request takes its own. */
    public static int sequence = 1;

    /**
     * One shared instance, so pending requests and retries live in a single map and handler.
     */
    private static final JPushHelper INSTANCE = new JPushHelper();
    /**
     * Pending requests keyed by sequence number; an entry lives from sendAlias until its result
     * arrives.
     */
    private final SparseArray<JPushAliasRequest> pending = new SparseArray<>();
    /**
     * Bound to the main looper, so delayed retries run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static JPushHelper getInstance() {
        return INSTANCE;
    }

    public static class JPushAliasRequest {
        /** ACTION_SET, ACTION_DELETE or ACTION_GET */
        public int action;
        public String alias;
        /** true: a set replaces the alias bound before */
        public boolean replace;
    }

    /**
     * Null context or request is ignored. Any action other than delete or get, including
     * ACTION_SET, sets request.alias. Reusing a sequence number overwrites the earlier pending
     * entry.
     */
    public void sendAlias(Context context, int seq, JPushAliasRequest request) {
        if (context == null || request == null) return;
        final Context app = context.getApplicationContext();
        // Stored before the SDK call, so a result that comes back quickly can still find its
        // request.
        pending.put(seq, request);
        switch (request.action) {
            case ACTION_DELETE:
                JPushInterface.deleteAlias(app, seq);
                break;
            case ACTION_GET:
                JPushInterface.getAlias(app, seq);
                break;
            default:
                JPushInterface.setAlias(app, seq, request.alias);
                break;
        }
    }

    /**
     * The entry is removed whether the result succeeded or failed. Only a timeout on a known
     * request is retried.
     */
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        int seq = message.getSequence();
        JPushAliasRequest request = pending.get(seq);
        pending.remove(seq);
        if (message.getErrorCode() == 0) {
            Log.i(TAG, "alias action ok, seq=" + seq + " alias=" + message.getAlias());
            return;
        }
        Log.w(TAG, "alias action failed, seq=" + seq + " code=" + message.getErrorCode());
        if (request != null && message.getErrorCode() == ERROR_TIMEOUT) {
            final Context app = context.getApplicationContext();
            // sequence++ is evaluated when the runnable runs, not when it is posted. For example,
            // if seq 4 times out and sequence is 7 a minute later, the retry goes out as 7 and
            // sequence becomes 8.
            handler.postDelayed(() -> sendAlias(app, sequence++, request), RETRY_DELAY);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "tag result seq=" + message.getSequence() + " code=" + message.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "check tag result seq=" + message.getSequence() + " code=" + message.getErrorCode());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "mobile result seq=" + message.getSequence() + " code=" + message.getErrorCode());
    }
}
