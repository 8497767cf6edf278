// Stand-in for MobSDK OperationCallback (vendor SDK, not served by Maven Central).
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
