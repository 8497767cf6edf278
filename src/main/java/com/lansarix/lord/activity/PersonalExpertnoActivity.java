/*
 * Shows the expertno list for one user, with the uid and page title taken from the intent. A
 * PersonalExpertnoListFragment for that uid is added once. When the uid is the logged-in user, the
 * topbar right icon toggles the fragment's delete mode. Three event subscribers, for a publish
 * event of type 2, a reward event and an update event, only set needsRefresh. onResume consumes
 * that flag and refreshes the fragment if it has already loaded.
 */
package com.lansarix.lord.activity;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.eventbus.UpdateExpertnoContentEvent;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityPersonalExpertnoBinding;
import com.lansarix.lord.event.RewardExpertnoContentEvent;
import com.lansarix.lord.fragment.PersonalExpertnoListFragment;
import com.lansarix.lord.presenter.PersonalExpertnoPresenter2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "个人专家号列表页面", path = "/app/personal_expertno_activity")
public class PersonalExpertnoActivity extends BaseDataBindingActivity<PersonalExpertnoPresenter2, ActivityPersonalExpertnoBinding> {

    private String uid;
    private String title;

    //是否处于删除模式
    private boolean isSelected;
    private PersonalExpertnoListFragment listFragment;
    /**
     * Set by the event handlers while the page may be in the background, then read and cleared in
     * onResume.
     */
    private boolean needsRefresh;

    private void initTopbar() {
        binding.topbar.setTopbarTitleText(title);
        // A null uid counts as not the owner, so the right icon stays hidden.
        boolean isOwner = uid != null && uid.equals(UserManager.selectUid());

        ImageView iv_right = binding.topbar.getIv_right();
        iv_right.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        binding.topbar.setOnClickTopbarRightListener(() -> {
            // Each tap flips delete mode: the tick icon while deleting, the settings icon
            // otherwise. The new state is passed to the fragment if it exists.
            isSelected = !isSelected;
            iv_right.setImageResource(isSelected ? R.drawable.icon_tick_green : R.drawable.icon_set_green);
            if (listFragment != null) listFragment.setDeleteMode(isSelected);
        });
    }

    private void addListFragment() {
        // Creates the fragment at most once and never after the activity is destroyed.
        if (listFragment == null && !isDestroyedCompatible()) {
            listFragment = PersonalExpertnoListFragment.newInstance(uid);
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishExpertNoArticleEvent event) {
        // Only publish events with type 2 mark the list for refresh; other types are ignored.
        if (event.type == 2) needsRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            // The flag is cleared whether or not a refresh ran, so a fragment that has not loaded
            // yet is not refreshed later because of it.
            if (listFragment != null && listFragment.isLoaded()) listFragment.onRefresh();
            needsRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardExpertnoContentEvent(RewardExpertnoContentEvent event) {
        needsRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateExpertnoContentEvent(UpdateExpertnoContentEvent event) {
        needsRefresh = true;
    }

    @Override
    public void initViews() {
        // Both extras are read before initTopbar and addListFragment, which use them.
        uid = getIntent().getStringExtra("intentkey_uid");
        title = getIntent().getStringExtra("intentkey_title");
        initTopbar();
        addListFragment();
    }

    @Override
    protected PersonalExpertnoPresenter2 createPresenter() { return new PersonalExpertnoPresenter2(this); }

    @Override
    protected int getLayoutId() { return R.layout.activity_personal_expertno; }
}
