/*
 * Reads a territory id, member type and tags from the intent and hands them to a member-choosing
 * list fragment placed in R.id.layout_fragment. createPresenter returns null, so no presenter is
 * created.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityServiceMemberChooseBinding;
import com.lansarix.lord.fragment.TerritoryMemberChooseListFragment;

@Route(name = "选择居民" , path = "/app/activity_territory_service_member_choose")
public class ServiceMemberChooseActivity extends BaseDataBindingActivity<BasePresenter2, ActivityServiceMemberChooseBinding> {

    TerritoryMemberChooseListFragment memberChooseFragment;
    private int memberType;
    private String territoryId;
    private String memberTags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_member_choose;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        // A missing type extra becomes 0; missing id or tags extras stay null and are passed on as
        // null.
        memberType = getIntent().getIntExtra("intentkey_type", 0);
        memberTags = getIntent().getStringExtra("intentkey_tags");


        addMemberChooseFragment();
    }

    private void addMemberChooseFragment(){
        if (memberChooseFragment == null) {
            // When isDestroyedCompatible() returns true nothing is created, so no fragment
            // transaction is started for it.
            if(isDestroyedCompatible()){
                return;
            }else {
                // The fragment receives the values read in initViews, so they must be read before
                // this call.
                memberChooseFragment = TerritoryMemberChooseListFragment.newInstance(territoryId, memberType, memberTags);
                replaceFragment(R.id.layout_fragment, memberChooseFragment);
            }

        }
    }

}
