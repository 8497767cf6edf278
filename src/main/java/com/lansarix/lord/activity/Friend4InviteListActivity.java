/*
 * Shows one embedded fragment for choosing friends to invite as administrators. The screen is
 * reached by its ARouter path. The base activity creates the presenter and inflates the layout,
 * and initViews then puts the fragment into its container view once.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityInviteListBinding;
import com.lansarix.lord.presenter.Friend4InviteListPresenter;
import com.lansarix.lord.fragment.Friend4InviteListFragment;

/**
 * 选择好友邀请管理员列表页
 */
@Route(path = "/app/friend_for_invite_list_activity", name = "选择好友邀请管理员列表页")
public class Friend4InviteListActivity extends BaseDataBindingActivity<Friend4InviteListPresenter, ActivityInviteListBinding> {

    private Friend4InviteListFragment inviteFragment;

    @Override
    protected Friend4InviteListPresenter createPresenter() {
        return new Friend4InviteListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_list;
    }

    @Override
    public void initViews() {
        addFragment();
    }

    private void addFragment() {
        // Returns early if the fragment already exists, so a repeated initViews does not add a
        // second one, or if the activity is being destroyed, so no fragment transaction runs
        // during teardown.
        if (inviteFragment != null || isDestroyedCompatible()) {
            return;
        }
        inviteFragment = Friend4InviteListFragment.newInstance();
        replaceFragment(R.id.layout_friend_fragment, inviteFragment);
    }
}
