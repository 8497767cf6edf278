// Stand-in for ShareSDK OnekeyShare (MobSDK vendor SDK, not served by Maven Central): keeps the share content
// and hands it to the chosen platform, which answers locally.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;
    private boolean silent;
    private boolean disableSSO;

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    /**
     * Unlike the real OnekeyShare, this shows no share panel or editor, and silent and the SSO
     * flag are ignored; an unknown or unset platform gets onError with a null platform.
     */
    public void show(Context context) {
        Platform platform = ShareSDK.getPlatform((String) params.get("platform"));
        PlatformActionListener l = callback != null ? callback : platform == null ? null : platform.getPlatformActionListener();
        if (platform == null) {
            if (l != null) l.onError(null, Platform.ACTION_SHARE, new IllegalArgumentException("no platform"));
            return;
        }
        platform.share(context, l);
    }
}
