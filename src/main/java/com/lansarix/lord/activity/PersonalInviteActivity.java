/*
 * Shows the invite page for one user: a title built from a pronoun for that user and a
 * FirstPushListFragment created with the uid and sex from the intent. The binding's visible flag
 * is true only on your own page. Cached account info is bound as status, or the presenter fetches
 * system config and onUserUpdated(true) binds it afterward.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityPersonalInviteBinding;
import com.lansarix.lord.presenter.PersonalInvitePresenter;
import com.lansarix.lord.fragment.FirstPushListFragment;

@Route(name = "个人邀请页面", path = "/app/personal_invite_activity")
public class PersonalInviteActivity extends BaseDataBindingActivity<BasePresenter, ActivityPersonalInviteBinding> {

    private String uid;
    /**
     * Sex code from the intent, 0 when absent; only 1 and 2 change the pronoun in getDisplayName.
     */
    private int sex;

    private FirstPushListFragment listFragment;

    private void initTopbar() {
        String title = getResources().getString(R.string.s_invite, getDisplayName());
        binding.topbar.setTopbarTitleText(title);
    }

    /**
     * With no cached info, fetchSystemConfig is requested and the result comes back through
     * onUserUpdated.
     */
    private void loadUserInfo() {
        UserInfo2 status = UserInfoManager.getInstance().getUserInfo();
        if (status == null) presenter.fetchSystemConfig();
        else binding.setStatus(status);
    }

    private void addListFragment() {
        if (listFragment == null && !isDestroyedCompatible()) {
            listFragment = FirstPushListFragment.newInstance(uid, sex);
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    public void onUserUpdated(boolean isSuc) {
        if (isSuc) loadUserInfo();
    }

    public void guestGiftPackage(View view) {
        ActivityRouter.startGuestGiftPackage(this);
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        sex = getIntent().getIntExtra("intentkey_sex", 0);
        // TextUtils.equals treats two nulls as equal and one null as unequal, so this is true only
        // when both ids match or both are null.
        binding.setVisible(TextUtils.equals(uid, UserManager.selectUid()));
        initTopbar();
        addListFragment();
        loadUserInfo();
    }

    /**
     * Order of checks: empty uid gives ta, your own uid gives me, then sex 1 gives he, 2 gives
     * she, anything else ta. For example another user's uid with sex 2 gives she.
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(uid)) return ResourceUtils.getString(R.string.ta);
        if (uid.equals(UserManager.selectUid())) return ResourceUtils.getString(R.string.me);

        if (sex == 1) return ResourceUtils.getString(R.string.he);
        if (sex == 2) return ResourceUtils.getString(R.string.she);
        return ResourceUtils.getString(R.string.ta);
    }

    /**
     * Returns the subclass PersonalInvitePresenter, which fits the BasePresenter type the class
     * declares.
     */
    @Override
    protected PersonalInvitePresenter createPresenter() { return new PersonalInvitePresenter(this); }

    @Override
    protected int getLayoutId() { return R.layout.activity_personal_invite; }
}
