/*
 * Opens ShareSDK's OnekeyShare dialog in one of three forms: text with a link, an image file, or a
 * given bitmap. Each method attaches the listener to the named Platform when ShareSDK returns one,
 * and also sets it as the OnekeyShare callback. Each then disables SSO during authorization, turns
 * silent mode off and shows the dialog. A null platform name is passed on as an empty string.
 */
package com.lansarix.lord.share.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.lansarix.lord.R;
import com.lansarix.lord.share.ShareContent;

public class ShareHelper {

    public static void share(Context context, String plat, ShareContent content, PlatformActionListener listener) {
        // When getPlatform gives null, the listener is still registered through setCallback below.
        Platform platform = ShareSDK.getPlatform(plat);
        if (platform != null) {
            platform.setPlatformActionListener(listener);
        }

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        oks.setPlatform(plat == null ? "" : plat);
        // Null title and text become empty strings. The link is set only when it is non-empty.
        oks.setTitle(content.getTitle() != null ? content.getTitle() : "");
        oks.setText(content.getText() != null ? content.getText() : "");
        if (!TextUtils.isEmpty(content.getUrl())) {
            oks.setUrl(content.getUrl());
        }

        oks.setCallback(listener);
        //没有网络图片链接时使用本地资源图片

        String url = content.getImageUrl();
        // An empty or null imageUrl falls back to the bitmap decoded from imageResId. For example,
        // imageUrl "" with an icon id shares the decoded icon.
        if (!TextUtils.isEmpty(url)) {
            oks.setImageUrl(url);
        } else {
            oks.setImageData(BitmapFactory.decodeResource(context.getResources(), content.getImageResId()));
        }
        oks.show(context);
    }

    public static void shareImageFile(Context context, String plat, ShareContent content, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(plat);
        if (platform != null) {
            platform.setPlatformActionListener(listener);
        }

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        oks.setPlatform(plat == null ? "" : plat);
        oks.setCallback(listener);
        // Both the content's image path and the bundled share_img bitmap are set here. The
        // content's title, text and url are not used in this method.
        oks.setImagePath(content.getImagePath());
        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.drawable.share_img));
        oks.show(context);
    }

    /**
     * Sends the given bitmap as the only image, with the content's title and text.
     */
    public static void shareImage(Context context, String plat, Bitmap bitmap, ShareContent content, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(plat);
        if (platform != null) {
            platform.setPlatformActionListener(listener);
        }

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        oks.setPlatform(plat == null ? "" : plat);
        oks.setTitle(content.getTitle() != null ? content.getTitle() : "");
        oks.setText(content.getText() != null ? content.getText() : "");
        oks.setCallback(listener);
        // The content's url, imageUrl and imagePath are ignored, so no link is attached.
        oks.setImageData(bitmap);
        oks.show(context);
    }
}
