/*
 * Hosts a friends list fragment for picking a friend to receive a recommendation. Selecting a row
 * records its adapter position and asks the presenter to send a recommend message with that
 * friend's uid and the demand id from the intent. `postFriendSelected` broadcasts the recorded
 * position as a `FriendSelectedEvent`.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.eventbus.core.BaseEvent;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivitySelectFriendsBinding;
import com.lansarix.lord.fragment.SelectFriendsFragment;
import com.lansarix.lord.presenter.SelectFriendsRequest;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/select_friends_activity", name = "\u9009\u62e9\u597d\u53cb")
public class SelectFriendsActivity extends BaseDataBindingActivity<SelectFriendsRequest, ActivitySelectFriendsBinding> {

    private int selectedPosition;
    private SelectFriendsFragment friendsFragment;
    private String demandId;


    private void initFragment() {
        if (friendsFragment == null && !isDestroyedCompatible()) {
            friendsFragment = SelectFriendsFragment.newInstance();
            replaceFragment(R.id.fra_content, friendsFragment);
        }
        // The item listener is attached even when the fragment already existed.
        friendsFragment.setItemListener((holder, data) -> {
            // Stored so that `postFriendSelected` can report which row was picked.
            selectedPosition = holder.getAdapterPosition();
            presenter.sendRecommendMessage(data.getUid(), getDemandId());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_friends;
    }


    @Override
    public void initViews() {
        initFragment();
        // Reset after the fragment is set up, so an event posted before any selection reports row
        // 0.
        selectedPosition = 0;
    }

    public String getDemandId() {
        // Read lazily; if the extra is absent the field stays null and the intent is read again on
        // each call.
        if (demandId == null) {
            demandId = getIntent().getStringExtra("intentkey_demand_id");
        }
        return demandId;
    }

    public void postFriendSelected() {
        EventBus.getDefault().post(new FriendSelectedEvent(selectedPosition));
    }

    @Override
    protected SelectFriendsRequest createPresenter() {
        return new SelectFriendsRequest(this);
    }

    /**
     * 携带选中好友位置的事件体
     */

    public class FriendSelectedEvent extends BaseEvent {

        private int position;

        public FriendSelectedEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

}
