/*
 * Hosts the status tab. loadData binds the current user from UserManager and adds
 * StatusChildFragment once, and the binding is refreshed on the main thread whenever a
 * UserInfoUpdateEvent arrives. When the tab becomes visible, either by being unhidden while
 * resumed or by resuming while not hidden, it notifies the hosting MainActivity. The host activity
 * must therefore be a MainActivity.
 */
package com.lansarix.lord.fragment;

import android.view.View;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.databinding.FragmentStatusBinding;
import com.lansarix.lord.presenter.StatusPresenter;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatusFragment extends BaseDataBindingFragment<StatusPresenter, FragmentStatusBinding>
        implements View.OnClickListener {

    private StatusChildFragment childFragment;

    public static StatusFragment newInstance() {
        return new StatusFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_status;
    }

    @Override
    protected void initView(View rootView) {

    }

    private void initUserInfo() {
        binding.setUser(UserManager.selectCurrentUserInfo());
        binding.ivAvatar.setOnClickListener(this);
        binding.ivBadge.setOnClickListener(this);
    }

    private void addChildFragment() {
        // The guard keeps a second loadData from swapping the child, along with its banner timer
        // and list, for a new instance.
        if (childFragment == null) {
            childFragment = StatusChildFragment.newInstance();
            replaceChildFragment(R.id.layout_fragment, childFragment);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either of these two ids opens the current user's own personal page.
        if (id == R.id.iv_crown || id == R.id.iv_head) {
            ActivityRouter.openPersonalDetailsByUid(getAppContext(), UserManager.selectUid());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Paired with the check in onResumed, so the activity is told on either path to visibility
        // but not while the fragment is still paused.
        if (!hidden && isResumed()) {
            ((MainActivity) Objects.requireNonNull(getActivity())).onStatusTabVisible();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        binding.setUser(UserManager.selectCurrentUserInfo());
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        if (!isHidden()) {
            ((MainActivity) Objects.requireNonNull(getActivity())).onStatusTabVisible();
        }
    }

    @Override
    public void loadData() {
        initUserInfo();
        addChildFragment();
    }

    @Override
    protected StatusPresenter createPresenter() {
        return new StatusPresenter(this);
    }
}
