/*
 * Serves as the base view for the recent-contact message entries: it holds the contact given at
 * construction and offers subclasses an avatar loader. The avatar comes from the local user-info
 * cache when present, otherwise from an asynchronous remote lookup that fills the image view when
 * it answers.
 */
package com.lansarix.lord.customview.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.lansarix.lord.image.ImageBindingAdapters;

/**
 * 描述：自定义消息的基类
 */
public class RecentContactView extends RelativeLayout {

    /**
     * The contact shown by this view; setRecentContact can replace it.
     */
    private RecentContact recentContact;

    public RecentContactView(Context context, RecentContact recent) {
        super(context);
        recentContact = recent;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public void setAvatar(ImageView avatar) {
        // With no contact or an empty contact ID there is nothing to look up, so the loader gets
        // an empty path.
        if (recentContact == null || TextUtils.isEmpty(recentContact.getContactId())) {
            ImageBindingAdapters.loadImage(avatar, "");
            return;
        }
        String contactId = recentContact.getContactId();
        UserInfo cache = NimUserInfoCache.getInstance().getUserInfo(contactId);
        if (cache != null) {
            ImageBindingAdapters.loadImage(avatar, cache.getAvatar());
        } else {
            // The image view is filled only when this callback runs. Success with a null result,
            // failure and exception all fall back to an empty path.
            NimUserInfoCache.getInstance().getUserInfoFromRemote(contactId, new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo param) {
                    ImageBindingAdapters.loadImage(avatar, param != null ? param.getAvatar() : "");
                }

                @Override
                public void onFailed(int code) {
                    ImageBindingAdapters.loadImage(avatar, "");
                }

                @Override
                public void onException(Throwable exception) {
                    ImageBindingAdapters.loadImage(avatar, "");
                }
            });
        }
    }

    /**
     * Only swaps the stored contact; an avatar already loaded is not refreshed.
     */
    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }
}
