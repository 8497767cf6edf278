/*
 * Edits three privacy permissions: who may comment, who may send private messages and who may see
 * the status list. Each is set to 1 (world) or 2 (followed users), as the handler comments
 * describe. initViews asks the presenter to load the current settings, and updatePrivacy keeps and
 * binds them. Each click handler skips the request when the kept value already matches; otherwise
 * it sends a one-key Param to the presenter.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.PrivacyBean;
import com.lansarix.lord.databinding.ActivityPrivacySettingBinding;
import com.lansarix.lord.presenter.PrivacySettingPresenter;
import com.lansarix.rx.beans.Param;

@Route(name = "隐私设置页面", path = "/app/privacy_setting_activity")
public class PrivacySettingActivity extends BaseDataBindingActivity<PrivacySettingPresenter, ActivityPrivacySettingBinding> {

    /**
     * Last settings given to updatePrivacy; while it is still null, every click sends a request.
     */
    private PrivacyBean privacy;

    /**
     * 更新隐私设置
     *
     * @param privacy
     */
    public void updatePrivacy(PrivacyBean privacy) {
        // Stores the settings and binds them in one step, so the click guards compare against what
        // is shown.
        binding.setPrivacy(this.privacy = privacy);
    }

    /**
     * 可评论我:世界（所有人可评论我）
     *
     * @param view
     */
    public void onAllCanCommentClick(View view) {
        // For example, a commentPermission of 1 makes this tap do nothing, while a value of 2
        // sends Param("commentPermission", 1).
        if (privacy != null && privacy.getCommentPermission() == 1) return;
        presenter.setPrivacy(new Param("commentPermission", 1));
    }

    /**
     * 可对我发私信:世界（所有人可对我发私信）
     *
     * @param view
     */
    public void onAllCanMsgClick(View view) {
        if (privacy != null && privacy.getChatPermission() == 1) return;
        presenter.setPrivacy(new Param("chatPermission", 1));
    }

    /**
     * 我的动态列表:世界（所有人可看我动态）
     *
     * @param view
     */
    public void onAllCanSeeClick(View view) {
        if (privacy != null && privacy.getStatusPermission() == 1) return;
        presenter.setPrivacy(new Param("statusPermission", 1));
    }

    /**
     * 查看黑名单
     *
     * @param view
     */
    public void onBlackListClick(View view) {
        showToast("开发中");
    }

    /**
     * 可评论我:关注（关注的人可评论我）
     *
     * @param view
     */
    public void onFollowCanCommentClick(View view) {
        // Same guard as the world options, checked against 2.
        if (privacy != null && privacy.getCommentPermission() == 2) return;
        presenter.setPrivacy(new Param("commentPermission", 2));
    }

    /**
     * 可对我发私信:关注（关注的人可对我发私信）
     *
     * @param view
     */
    public void onFollowCanMsgClick(View view) {
        if (privacy != null && privacy.getChatPermission() == 2) return;
        presenter.setPrivacy(new Param("chatPermission", 2));
    }

    /**
     * 我的动态列表:关注（关注的人可看我动态）
     *
     * @param view
     */
    public void onFollowCanSeeClick(View view) {
        if (privacy != null && privacy.getStatusPermission() == 2) return;
        presenter.setPrivacy(new Param("statusPermission", 2));
    }

    @Override
    public void initViews() {
        presenter.loadPrivacy(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected PrivacySettingPresenter createPresenter() {
        return new PrivacySettingPresenter(this);
    }
}
