/*
 * Binds a MergeBean, either a server user or an IM recent contact, into an item_friend cell of
 * fixed size. The avatar is sized once per view from the screen width. The name and avatar come
 * from the bean's own user data when present. Otherwise they come from the IM user cache for
 * one-to-one sessions, with an asynchronous remote fetch on a cache miss, or from the team cache
 * for team sessions. bind must run on the thread that owns the views, and the fetch callback
 * checks that the view still shows the same bean before writing.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.databinding.ItemFriendBinding;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.rx.utils.BLog;

public class MergeBinder extends BindingItemBinder<MergeBean, ItemFriendBinding> {

    /**
     * Kept for the screen and dp conversions in computeItemSize; it is only read during
     * construction.
     */
    private Context context;

    /**
     * Avatar size in pixels, computed once in the constructor and applied by applyItemSize.
     */
    private int itemWidth;

    private int itemHeight;

    /**
     * One value shared by every item; it is pushed into each binding as it is bound.
     */
    private int selectedPosition;

    public MergeBinder(Context context) {
        this.context = context;
        // Runs after context is assigned because the size is derived from the screen width through
        // that context.
        computeItemSize();
    }

    /**
     * Example at 1080 px width and density 3, with dp2px giving 15, 27 and 48 px: (1080 - 15 - 27
     * - 48 * 4) / 5 = 846 / 5 = 169 after integer division, then height = (int) (169 / 0.82) =
     * 206.
     */
    private void computeItemSize() {
        //item大小 = (屏宽 - 5 - 9 - 16 * 4) / 5
        itemWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 5)
                - DensityUtils.dp2px(context, 9) - DensityUtils.dp2px(context, 16) * 4) / 5;
        //宽：高 = 0.82
        itemHeight = (int) (itemWidth / 0.82);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFriendBinding> holder, @NonNull MergeBean mergeBean) {
        ItemFriendBinding binding = holder.getBinding();
        applyItemSize(binding.avatarView);
        binding.setMergeBean(mergeBean);

        // A later call to setSelectedPosition changes this only for items bound after it; rows
        // already on screen keep the old value until the adapter rebinds them.
        binding.setPosition(selectedPosition);

        String sessionId = mergeBean.getYunchat_id();
        // The bean's own user data takes precedence over the IM caches; without it, getContactBean
        // must be non-null or the next lines throw.
        if (mergeBean.getUserBean() != null) {
            bindUserInfo(binding, mergeBean.getUserBean().getNickname(), mergeBean.getUserBean().getSelfie());
        } else {
            RecentContact recentBean = mergeBean.getContactBean();
            if (recentBean.getSessionType() == SessionTypeEnum.P2P) {
                // Synchronous cache read; a hit binds straight away with no network call.
                UserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(sessionId);
                if (userInfo != null) {
                    bindUserInfo(binding, userInfo.getName(), userInfo.getAvatar());
                } else {
                    // Cache miss. The fetch is asynchronous, and the callback writes into the
                    // binding captured here only if that view still holds this item when the
                    // answer arrives.
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, new RequestCallback<NimUserInfo>() {
                        @Override
                        public void onSuccess(NimUserInfo param) {
                            // Views are recycled, and setMergeBean above marks which bean this
                            // view now shows. A late answer for an item that has since scrolled
                            // away is therefore dropped instead of overwriting another row.
                            if (binding.getMergeBean() != mergeBean) {
                                return;
                            }
                            if (param != null) {
                                bindUserInfo(binding, param.getName(), param.getAvatar());
                            } else {
                                // Passes a null URL so the view does not keep a previous item's
                                // avatar when the server has no such user.
                                ImageBindingAdapters.loadRoundImage(binding.avatarView, null, 0f, null);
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
            } else if (recentBean.getSessionType() == SessionTypeEnum.Team) {
                Team team = TeamDataCache.getInstance().getTeamById(sessionId);
                if (team == null) {
                    team = TeamDataCache.getInstance().getTeamById(sessionId);
                }
                // When the team is not cached, nothing is bound for this item.
                if (team != null) {
                    bindUserInfo(binding, team.getName(), team.getIcon());
                }
            }
        }
    }

    /**
     * Shared by every source above. It sets the name and loads the image with a 0f corner value
     * and a null fourth argument.
     */
    private void bindUserInfo(ItemFriendBinding binding, String nickname, String srcSnapshotUrl) {
        binding.nameView.setText(nickname);
        BLog.i("MergeBinder", "nickname:" + nickname + ",srcSnapshotUrl=" + srcSnapshotUrl);
        ImageBindingAdapters.loadRoundImage(binding.avatarView, srcSnapshotUrl, 0f, null);
    }

    /**
     * 设置项的大小
     */
    private void applyItemSize(ImageView thumbView) {
        // A Boolean true tag marks a view already given the fixed size. Because itemWidth and
        // itemHeight never change after construction, each recycled view is resized only once.
        Object tag = thumbView.getTag();
        if (tag != null && (Boolean) tag)
            return;

        // getLayoutParams must be non-null, which holds for a view inflated inside its parent
        // layout.
        ViewGroup.LayoutParams params = thumbView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        thumbView.setLayoutParams(params);
        thumbView.setTag(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_friend;
    }
}
