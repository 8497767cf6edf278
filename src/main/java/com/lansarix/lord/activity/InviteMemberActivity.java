/*
 * Reads the member, territory id and source flag from the intent in initViews. It passes them once
 * to a new invite member list fragment placed in the layout container.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ActivityInviteMemberBinding;
import com.lansarix.lord.fragment.InviteMemberListFragment;

/**
 * 邀请管理员成员页面
 */

@Route(name = "邀请管理员成员页面", path = "/app/invite_lord_member_activity")
public class InviteMemberActivity extends BaseDataBindingActivity<BasePresenter, ActivityInviteMemberBinding> {

    private LordMemberBean member;
    private String territoryId;
    /**
     * getStringExtra returns null when the extra is absent, so after initViews this field can be
     * null rather than the empty default.
     */
    private String fromTerritorySpace = "";//从版图点击邀请

    /**
     * 成员列表fragment
     */
    private InviteMemberListFragment memberFragment;


    /**
     * 添加成员列表fragment
     */
    private void addMemberFragment() {
        // The fragment's arguments are fixed when it is built, so the intent values must be read
        // before this call.
        if (memberFragment == null && !isDestroyedCompatible()) {
            memberFragment = InviteMemberListFragment.newInstance(member, territoryId, fromTerritorySpace);
            replaceFragment(R.id.layout_fragment, memberFragment);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        member = (LordMemberBean) getIntent().getSerializableExtra("intentkey_lord_member");
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        fromTerritorySpace = getIntent().getStringExtra("from_territory_space");
        addMemberFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_member;
    }
}
