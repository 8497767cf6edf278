// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}
