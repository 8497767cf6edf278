/*
 * Shows the details of one work station from a WorkStationInfo passed serialized in the intent,
 * binds it to the layout and embeds a member list fragment. The topbar button joins or quits
 * depending on myRole, where 0 means not a member. onJoinSuccess and onQuitSuccess update the role
 * and member counts in the same info object, rebind it, refresh the member list and swap the
 * topbar icon, so the next click takes the opposite action.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.databinding.ActivityWorkStationDetailsBinding;
import com.lansarix.lord.fragment.WorkStationMemberListFragment;
import com.lansarix.lord.presenter.WorkStationDetailsPresenter;

@Route(path = "/app/work_station_details_activity", name = "工作站详情页面")
public class WorkStationDetailsActivity extends BaseDataBindingActivity<WorkStationDetailsPresenter, ActivityWorkStationDetailsBinding> {

    private long workStationId;
    private WorkStationInfo info;
    WorkStationMemberListFragment memberListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_station_details;
    }

    @Override
    public void initViews() {

        Intent intent = getIntent();
        info = (WorkStationInfo) intent.getSerializableExtra("work_station_bean");
        // Requires the "work_station_bean" extra with a numeric wsid; a missing bean or a wsid
        // that is not numeric throws here.
        workStationId = Long.parseLong(info.getWsid());
        binding.setStationInfo(info);
        if(info.getMyRole() == 0) {
            binding.topbar.setRightImage(R.drawable.join_ws);
        } else {
            binding.topbar.setRightImage(R.drawable.out_ws);
        }
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // Reads the role at click time, so it follows the changes made by onJoinSuccess
                // and onQuitSuccess.
                if(info.getMyRole() == 0) {
                    presenter.joinWorkStation(workStationId);
                } else {
                    presenter.quitWorkStation(workStationId);
                }
            }
        });

        addMemberFragment();

        binding.toFundBonusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.toWorkStationFundBonus(WorkStationDetailsActivity.this, info);
            }
        });
    }

    private void addMemberFragment() {
        // Adds the fragment only once, and never after the activity has been destroyed.
        if (memberListFragment == null && !isDestroyedCompatible() ) {
            memberListFragment = WorkStationMemberListFragment.newInstance(workStationId);
            replaceFragment(R.id.layout_fragment, memberListFragment);
        }
    }

    @Override
    protected WorkStationDetailsPresenter createPresenter() {
        return new WorkStationDetailsPresenter(this);
    }

    /**
     * Counts are adjusted locally instead of reloaded, e.g. 10 online and 25 total become 9 and
     * 24; unlike joining, quitting also shows the message.
     */
    public void onQuitSuccess(String message) {
        info.setMyRole(0);
        info.setOnlineMemberNumber(info.getOnlineMemberNumber() - 1);
        info.setTotalMemberNumber(info.getTotalMemberNumber() - 1);
        binding.setStationInfo(info);
        if(memberListFragment != null) {
            memberListFragment.onRefresh();
        }
        binding.topbar.setRightImage(R.drawable.join_ws);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void onJoinSuccess() {
        info.setMyRole(1);
        info.setOnlineMemberNumber(info.getOnlineMemberNumber() + 1);
        info.setTotalMemberNumber(info.getTotalMemberNumber() + 1);
        binding.setStationInfo(info);
        if(memberListFragment != null) {
            memberListFragment.onRefresh();
        }
        binding.topbar.setRightImage(R.drawable.out_ws);
    }
}
