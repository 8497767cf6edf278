/*
 * Binds a MergeBean into an item_user_for_invite row, showing a name and a round image in
 * badgeIcon while always hiding the avatar view. The name and image come from the bean's server
 * user when present, else from the IM user cache. On a cache miss an asynchronous remote fetch
 * runs. badgeIcon's tag holds the bound session id, so a late answer for a recycled view is
 * ignored.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.databinding.ItemUserForInviteBinding;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.rx.utils.BLog;

public class UserForInviteBinder extends BindingItemBinder<MergeBean, ItemUserForInviteBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemUserForInviteBinding> holder, @NonNull MergeBean mergeBean) {
        ItemUserForInviteBinding binding = holder.getBinding();
        // Hidden on every bind; this binder shows the image only in badgeIcon.
        binding.avatar.setVisibility(View.GONE);

        String sessionId = mergeBean.getYunchat_id();
        // Set before any lookup so the fetch callback below can tell whether this view still
        // belongs to the same session.
        binding.badgeIcon.setTag(sessionId);
        if (mergeBean.getUserBean() != null) {
            // The server user's selfie goes through ImageUrlUtils.getImageUrl first; cache avatars
            // below are passed to the loader as they are.
            bindUserInfo(binding, sessionId, mergeBean.getUserBean().getNickname(), ImageUrlUtils.getImageUrl(mergeBean.getUserBean().getSelfie()));
        } else {
            UserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(sessionId);
            if (userInfo != null) {
                bindUserInfo(binding, sessionId, userInfo.getName(), userInfo.getAvatar());
            } else {
                // Asynchronous. The callback writes into the binding captured here only if the
                // tag still holds this session id. Failure or exception only logs, leaving the
                // name and image unchanged.
                NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, new RequestCallback<NimUserInfo>() {
                    @Override
                    public void onSuccess(NimUserInfo param) {
                        // The tag is compared by reference with the id captured in this bind. Any
                        // rebind since then stores a different value, and the answer is dropped.
                        if (binding.badgeIcon.getTag() != sessionId) return;
                        if (param != null) {
                            bindUserInfo(binding, sessionId, param.getName(), param.getAvatar());
                        } else {
                            // Passes a null URL to badgeIcon when the server returns no user, so
                            // it does not keep a previous item's image.
                            ImageBindingAdapters.loadRoundImage(binding.badgeIcon, null, 0f, null);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        BLog.e("获取云信用户信息失败:" + code);

                    }

                    @Override
                    public void onException(Throwable exception) {
                        BLog.e("获取云信用户信息异常:" + exception.getMessage());
                    }
                });
            }
        }
    }

    /**
     * The log shows the URL after getImageUrl, while the loader receives srcSnapshotUrl exactly as
     * passed.
     */
    private void bindUserInfo(ItemUserForInviteBinding binding, String sessionId, String nickname, String srcSnapshotUrl) {
        binding.nameView.setText(nickname);

        BLog.i("Friend4InviteBinder", "nickname:" + nickname + ",srcSnapshotUrl=" + ImageUrlUtils.getImageUrl(srcSnapshotUrl));
        ImageBindingAdapters.loadRoundImage(binding.badgeIcon, srcSnapshotUrl, 0f, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_for_invite;
    }
}
