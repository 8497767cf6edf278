/*
 * Binds one contact row of MergeBean, showing a name and a round avatar. If the bean already
 * carries a user bean, its nickname and selfie are used. Otherwise a P2P contact is looked up in
 * NIM's user cache and fetched remotely if missing, and a team contact is looked up in the team
 * cache. The avatar size is computed from the screen width in the constructor and applied to each
 * head view only once.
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
import com.lansarix.lord.databinding.ItemMultiPublishBinding;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.rx.utils.BLog;

public class MultiPublishBinder extends BindingItemBinder<MergeBean, ItemMultiPublishBinding> {

    private Context context;
    private int imageWidth;
    private int imageHeight;

    public MultiPublishBinder(Context context) {
        this.context = context;
        calculateImageSize();
    }

    private void calculateImageSize() {
        // Fits five images across: the screen width minus 5 dp, 9 dp and four 16 dp gaps, divided
        // by 5 with integer division. Example: a 1080 px screen at density 3, where these come to
        // 15, 27 and 192 px, gives (1080 − 234) / 5 = 169 px.
        imageWidth = (ScreenUtils.getScreenWidth(context) -
                DensityUtils.dp2px(context, 5f) -
                DensityUtils.dp2px(context, 9f) -
                DensityUtils.dp2px(context, 16f) * 4) / 5;
        // The height is the width divided by 0.82 and truncated, so 169 becomes 206.
        imageHeight = (int) (imageWidth / 0.82);
    }

    private void setImageSize(ImageView imageView) {

        Object tag = imageView.getTag();
        // A true tag marks a view that is already sized, so a recycled view skips the
        // layout-params update. The tag is cast as a Boolean.
        if (null != tag && (Boolean) tag) return;

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;

        imageView.setLayoutParams(layoutParams);
        imageView.setTag(true);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemMultiPublishBinding> holder, @NonNull MergeBean mergeBean) {

        ItemMultiPublishBinding binding = holder.getBinding();
        setImageSize(binding.headView);

        binding.setMerge(mergeBean);

        // 获取云信ID
        String user_yunxin_id = mergeBean.getYunchat_id();
        if (null != mergeBean.getUserBean()) {
            // 已加载过用户信息，直接使用已有内容
            setUserInfo(binding, mergeBean.getUserBean().getNickname(), mergeBean.getUserBean().getSelfie());
        } else {
            // 没有用户信息先用云信api拉取用户信息
            RecentContact recentContact = mergeBean.getContactBean();
            // Session types other than P2P and Team leave the name and avatar unchanged.
            if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                UserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(user_yunxin_id);
                if (null != userInfo) {
                    setUserInfo(binding, userInfo.getName(), userInfo.getAvatar());
                } else {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(user_yunxin_id, new RequestCallback<NimUserInfo>() {
                        @Override
                        public void onSuccess(NimUserInfo param) {
                            // The callback can arrive after the row has been recycled for another
                            // bean. Comparing the binding's current merge bean with the one
                            // captured here drops those late results.
                            if (binding.getMerge() != mergeBean) return;
                            if (null != param) {
                                setUserInfo(binding, param.getName(), param.getAvatar());
                            } else {
                                // 显示默认头像
                                ImageBindingAdapters.loadRoundImage(binding.headView, null, 0f, null);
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
            } else if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                Team team = TeamDataCache.getInstance().getTeamById(user_yunxin_id);
                if (null == team) {
                    team = TeamDataCache.getInstance().getTeamById(user_yunxin_id);
                }

                // A team still missing from the cache leaves the row as it is.
                if (null != team) {
                    setUserInfo(binding, team.getName(), team.getIcon());
                }
            }
        }
    }

    /**
     * The bean, cache, remote and team paths all use this method, so each fills the name view and
     * round avatar the same way.
     */
    private void setUserInfo(ItemMultiPublishBinding binding, String nickname, String srcSnapshotUrl) {
        binding.nicknameView.setText(nickname);

        BLog.i("MultiPublishBinder", "nickname:" + nickname + ",srcSnapshotUrl=" + srcSnapshotUrl);
        ImageBindingAdapters.loadRoundImage(binding.headView, srcSnapshotUrl, 0f, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_multi_publish;
    }
}
