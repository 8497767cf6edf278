/*
 * Lists the privileges of one territory for a given manager level and lets each be switched on or
 * off. initData reads territoryId and manager_level from the intent, builds the RecyclerView with
 * its binder, then asks the presenter for the list. setPrivileges and updatePrivilege are the
 * public entry points for results, and both keep the privileges list and the adapter in step.
 */
package com.lansarix.lord.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AuthorityManageBean;
import com.lansarix.lord.binder.AuthorityManageBinder;
import com.lansarix.lord.databinding.ActivityAuthorityManageBinding;
import com.lansarix.lord.presenter.AuthorityManagePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/authority_manage", name = "权限管理页面")
public class AuthorityManageActivity extends BaseDataBindingActivity<AuthorityManagePresenter, ActivityAuthorityManageBinding> {

    private PowerAdapter adapter;

    private String territoryId;
    private int managerLevel;

    /**
     * Backing list handed to the adapter; updatePrivilege edits it in place, so it must stay the
     * same instance the adapter holds.
     */
    List<AuthorityManageBean> privileges = new ArrayList<>();

    private void initView() {
        binding.rvAuthorityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PowerAdapter();
        binding.rvAuthorityList.setAdapter(adapter);

        AuthorityManageBinder binder = new AuthorityManageBinder();
        binder.setPrivilegeSwitchListener(new AuthorityManageBinder.PrivilegeSwitchListener() {
            @Override
            public void onPrivilegeSwitch(int position, AuthorityManageBean bean) {
                // The requested state is the inverse of the bean's current isOpen; the bean itself
                // is not changed here.
                presenter.switchPrivilege(position, territoryId, managerLevel, bean.getPrivilegeType(), !bean.isOpen());
            }
        });

        adapter.register(AuthorityManageBean.class, binder);
    }

    @Override
    public void initData() {
        territoryId = getIntent().getStringExtra("territoryId");
        // A missing extra gives level 0.
        managerLevel = getIntent().getIntExtra("manager_level", 0);

        // Must run before the request so the adapter exists when results are set.
        initView();

        presenter.requestPrivileges(territoryId, managerLevel);
    }

    @Override
    protected AuthorityManagePresenter createPresenter() {
        return new AuthorityManagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority_manage;
    }

    @Override
    public void initViews() {
    }

    public void setPrivileges(List<AuthorityManageBean> privileges) {

        // A null or empty list is ignored, so items already shown stay visible.
        if (privileges != null && privileges.size() > 0) {
            this.privileges.clear();
            this.privileges.addAll(privileges);
            this.adapter.setItems(this.privileges);

        }
    }

    /**
     * index must be a valid position in the current list; only that row is rebound.
     */
    public void updatePrivilege(int index, AuthorityManageBean bean) {
        privileges.set(index, bean);
        adapter.notifyItemChanged(index);
    }
}
