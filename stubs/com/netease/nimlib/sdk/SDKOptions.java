// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public boolean animatedImageThumbnailEnabled;
    public int thumbnailSize;
    public MixPushConfig mixPushConfig;
    public boolean sessionReadAck;
    public boolean improveSDKProcessPriority = true;
}
