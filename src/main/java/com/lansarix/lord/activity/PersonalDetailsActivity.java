/*
 * Shows one user's profile page. initData reads the uid and yunchatId extras, sets up
 * pull-to-refresh and the animated header, binds any cached account info, then asks the presenter
 * for the user; onResume and onRefresh ask again. The presenter answers through onUserInfoLoaded.
 * That callback stores userInfo, replaces uid and yunchatId with the loaded values, decides
 * isSelf, and rebuilds the topbar button, the relation tag and the main tag text. Most click
 * handlers do nothing until userInfo is set, then open a sub-page with the user's uid and sex.
 * Follow and close-friend actions go through popups and confirm dialogs to presenter calls keyed
 * by uid.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.UserShareInfoResponse;
import com.lansarix.lord.databinding.ActivityPersonalDetailsBinding;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.lord.dialog.MoreActionDialog;
import com.lansarix.lord.dialog.PersonalShareDialog;
import com.lansarix.lord.dialog.ShowTagDialog;
import com.lansarix.lord.popup.PersonalDetailPopup;
import com.lansarix.lord.presenter.PersonalDetailsPresenter;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

@Route(name = "个人详情", path = "/app/personal_details_activity")
public class PersonalDetailsActivity extends BaseDataBindingActivity<PersonalDetailsPresenter, ActivityPersonalDetailsBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Id of the profile being shown, first from the intent and later replaced by the loaded user's
     * uid; when it is empty, lookups fall back to yunchatId.
     */
    String uid;
    /**
     * Chat account id used to open a P2P session and as the lookup key when uid is empty;
     * onUserInfoLoaded overwrites it with the loaded user's value.
     */
    private String yunchatId;
    /**
     * Stays false until the first non-null user arrives, so the topbar right button and the
     * relation tags are only configured after a load.
     */
    private boolean isSelf;

    /**
     * Last user returned by the presenter, or null before any load or after a null result; the
     * click handlers check it before use.
     */
    private UserBean userInfo;

    /**
     * Tries to show the header as an animated GIF; if the GIF cannot be read (IOException or
     * NotFoundException), the same resource is set as a plain image.
     */
    private void setAvatarDrawable() {
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.personal);
            binding.ivPersonalGif.setImageDrawable(gifDrawable);
        } catch (IOException | android.content.res.Resources.NotFoundException e) {
            binding.ivPersonalGif.setImageResource(R.drawable.personal);
        }
    }

    /**
     * This activity is the refresh listener, so a pull calls onRefresh; the spinner is switched
     * off again in onUserInfoLoaded.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
    }

    /**
     * Binds the cached account info when there is some; otherwise asks the presenter for system
     * config, and onUserUpdated(true) re-enters here to read the cache again.
     */
    private void loadUserFromCache() {
        UserInfo2 accountInfo = UserInfoManager.getInstance().getUserInfo();
        if (accountInfo == null) {
            presenter.fetchSystemConfig();
        } else {
            binding.setPresenter(accountInfo);
        }
    }

    /**
     * Called on every load because isSelf can only be known then; it relies on binding.getUser()
     * having been set just before. On your own page the button requests share info, and the
     * presenter delivers it to showShareDialog; for anyone else it opens the more-actions dialog.
     */
    private void initTopbarRight() {
        binding.topbar.setRightType(1);
        binding.topbar.setRightImage(isSelf ? R.drawable.icon_personalcenter_share_black : R.drawable.icon_personalcenter_more_black);
        binding.topbar.setOnClickTopbarRightListener(() -> {
            if (isSelf) {
                presenter.loadUserShareInfo(binding.getUser().getUid());
            } else {
                new MoreActionDialog(PersonalDetailsActivity.this, new PersonalDetailsClickListener(PersonalDetailsActivity.this)).show();
            }
        });
    }

    /**
     * Unfollowing always asks for confirmation first; removeFollow runs with the uid current when
     * the user confirms.
     */
    private void showRemoveFollowDialog() {
        new ConfirmDialog(this, getString(R.string.confirm_remove_follow_this), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.removeFollow(uid);
            }
        }).show();
    }

    /**
     * Clears all four relation layouts so that showRelationTag can make exactly one visible.
     */
    private void hideRelationTags() {
        binding.layoutCloseFriend.setVisibility(View.GONE);
        binding.layoutFollowEachother.setVisibility(View.GONE);
        binding.layoutHasFollow.setVisibility(View.GONE);
        binding.layoutFollow.setVisibility(View.GONE);
    }

    /**
     * Popup for someone already followed: the first action sets close friend, the second unfollows
     * after confirming. It is anchored bottom-left on the root layout, offset 42dp and 75dp.
     */
    private void showFollowMenu() {
        new PersonalDetailPopup(this, getString(R.string.set_close_friend), getString(R.string.cancel_follow),
                new PersonalDetailPopup.DetailActionListener() {
                    @Override
                    public void onFirstClick() {
                        // 设置密友
                        presenter.addCrony(uid);
                    }

                    @Override
                    public void onSecondClick() {
                        // 取消关注
                        showRemoveFollowDialog();
                    }
                }).showAtLocation(binding.layoutRoot, Gravity.BOTTOM | Gravity.LEFT,
                DensityUtils.dp2px(this, 42.0F), DensityUtils.dp2px(this, 75.0F));
    }

    /**
     * Picks one tag in priority order: friend_weight 1, then interest 1, then follow 1, and the
     * plain follow button otherwise. For example friend_weight 0, interest 1, follow 1 shows
     * follow-each-other. It is skipped on your own page and needs a non-null userInfo.
     */
    private void showRelationTag() {
        if (isSelf) return;
        hideRelationTags();

        if (userInfo.getFriend_weight() == 1) binding.layoutCloseFriend.setVisibility(View.VISIBLE);
        else if (userInfo.getInterest() == 1) binding.layoutFollowEachother.setVisibility(View.VISIBLE);
        else if (userInfo.getFollow() == 1) binding.layoutHasFollow.setVisibility(View.VISIBLE);
        else binding.layoutFollow.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Either extra may be missing; requestUserInfo uses uid when it is non-empty and yunchatId
        // otherwise.
        uid = getIntent().getStringExtra("intentkey_uid");
        yunchatId = getIntent().getStringExtra("intentkey_yunchatid");

        initRefreshLayout();
        setAvatarDrawable();

        // Cached account info is shown at once, then the fresh request replaces the page content
        // when it returns.
        loadUserFromCache();
        requestUserInfo();
    }

    /**
     * Opens the chat with the current yunchatId, which after a load is the loaded user's value.
     */
    public void onChatClick(View view) {
        NimUIKit.startP2PSession(this, yunchatId);
    }

    /**
     * Popup for the close-friend tag: the first action removes close friend after a confirm
     * dialog, the second unfollows.
     */
    public void onCloseFriendClick(View v) {
        new PersonalDetailPopup(this, getString(R.string.cancel_close_friend), getString(R.string.cancel_follow),
                new PersonalDetailPopup.DetailActionListener() {
                    @Override
                    public void onFirstClick() {
                        // 取消密友
                        new ConfirmDialog(PersonalDetailsActivity.this,
                                PersonalDetailsActivity.this.getString(R.string.confirm_set_not_friend),
                                new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Nothing is sent while uid is null.
                                        if (uid != null) presenter.removeCrony(uid);
                                    }
                                }).show();
                    }

                    @Override
                    public void onSecondClick() {
                        // 取消关注
                        showRemoveFollowDialog();
                    }
                }).showAtLocation(binding.layoutRoot, Gravity.BOTTOM | Gravity.LEFT,
                DensityUtils.dp2px(this, 42.0F), DensityUtils.dp2px(this, 75.0F));
    }

    public void onExpertnoClick(View v) {
        if (userInfo != null) {
            // The page title puts the user's subject string into the s_expertno format.
            String title = getResources().getString(R.string.s_expertno, userInfo.getSubjectString());
            ActivityRouter.startPersonalExpertno(this, userInfo.getUid(), title);
        }
    }

    /**
     * Following happens without a confirm dialog; the result arrives through the presenter.
     */
    public void onFollowClick(View v) {
        presenter.addFollow(uid);
    }

    public void onFollowEachotherClick(View v) {
        showFollowMenu();
    }
    public void onHasFollowClick(View v) {
        showFollowMenu();
    }

    public void onInviteClick(View v) {
        if (userInfo != null) ActivityRouter.startPersonalInvite(this, userInfo.getUid(), userInfo.getSex());
    }

    public void onLeadsClick(View v) {
        if (userInfo != null) ActivityRouter.startPersonalLeads(this, userInfo.getUid(), userInfo.getSex());
    }

    /**
     * Tag management opens only on your own page; on other pages the tap does nothing.
     */
    public void onMainTagClick(View v) {
        if (isSelf) ActivityRouter.navigateToPath(getApplicationContext(), "/app/my_tags_activity");
    }

    public void onRecommendClick(View v) {
        if (userInfo != null) ActivityRouter.startPersonalRecommendList(this, userInfo.getUid(), userInfo.getSex());
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off in onUserInfoLoaded, including when the result is null.
        binding.refreshLayout.setRefreshing(true);
        requestUserInfo();
    }

    /**
     * The tag dialog opens only when the user has at least one tag.
     */
    public void onReliableValueClick(View v) {
        if (userInfo != null && userInfo.getTags() != null && userInfo.getTags().size() > 0) {
            new ShowTagDialog(this, userInfo.getTags()).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on sub-pages show up when returning.
        requestUserInfo();
    }

    public void onStatusClick(View v) {
        if (userInfo != null) ActivityRouter.startPersonalStatus(this, userInfo.getUid(), userInfo.getSex());
    }

    public void onTargetFansClick(View v) {
        // The second argument picks the list: 1 here for fans, 0 in onTargetFollowClick for
        // followed users.
        if (userInfo != null) ActivityRouter.openFollow(this, 1, userInfo.getUid(), userInfo.getSex());
    }

    public void onTargetFollowClick(View v) {
        if (userInfo != null) ActivityRouter.openFollow(this, 0, userInfo.getUid(), userInfo.getSex());
    }

    public void onTerritoryClick(View v) {
        if (userInfo != null) ActivityRouter.startPersonalTerritory(this, userInfo.getUid(), userInfo.getSex());
    }

    /**
     * Prefers a lookup by uid. With an empty uid it looks the user up by yunchatId, and the loaded
     * user then supplies the uid.
     */
    public void requestUserInfo() {
        if (!TextUtils.isEmpty(uid)) presenter.fetchUser(uid);
        else presenter.fetchYunxinId(yunchatId);
    }

    @Override
    public void initViews() {}

    /**
     * The spinner stops and userInfo is replaced even when the result is null; a null result then
     * leaves the rest of the page as it was.
     */
    public void onUserInfoLoaded(UserBean user) {
        binding.refreshLayout.setRefreshing(false);
        userInfo = user;
        if (user == null) return;

        // Taking both ids from the loaded user means later actions have a uid even when the page
        // was opened with only a yunchatId.
        this.uid = user.getUid();
        this.yunchatId = user.getYunchat_id();
        binding.setUser(user);

        // Compares the loaded uid with the logged-in uid from UserManager, so getUid() must not be
        // null here.
        isSelf = user.getUid().equals(UserManager.selectUid());
        binding.setFollowed(isSelf);

        // These run after isSelf and the bound user are set, because each of them depends on one
        // or both.
        initTopbarRight();
        showRelationTag();
        showMainTag(user.getTags());
    }

    /**
     * Called back by the presenter after the system config fetch started in loadUserFromCache.
     */
    public void onUserUpdated(boolean isSuc) {
        if (isSuc) loadUserFromCache();
    }

    @Override
    protected PersonalDetailsPresenter createPresenter() { return new PersonalDetailsPresenter(this); }

    @Override
    protected int getLayoutId() { return R.layout.activity_personal_details; }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * A null share response is ignored.
     */
    public void showShareDialog(UserShareInfoResponse shareInfo) {
        if (shareInfo != null) new PersonalShareDialog(this, shareInfo).show();
    }

    /**
     * Shows the name of the first non-null tag whose main_tag is 1 and stops there; with no such
     * tag the text is left unchanged. For example, tags [null, main_tag 0, main_tag 1 named A]
     * give A.
     */
    private void showMainTag(List<TagBean> tags) {
        if (tags == null) return;
        for (int i = 0; i < tags.size(); i++) {
            TagBean bean = tags.get(i);
            if (bean == null) continue;
            if (bean.getMain_tag() == 1) {
                binding.tvFollowStatus.setText(bean.getName());
                return;
            }
        }
    }
}
