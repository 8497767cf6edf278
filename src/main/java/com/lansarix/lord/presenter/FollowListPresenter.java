/*
 * Follows or unfollows a user from the paged follow list. After each success it reloads the list,
 * updates the follow and interest values on the same UserBean, and posts a FollowRefreshEvent
 * carrying that user with 1 for follow or 2 for unfollow. Only following also posts a
 * NewsfeedChangeEvent.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.eventbus.NewsfeedChangeEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.event.FollowRefreshEvent;
import com.lansarix.lord.fragment.FollowListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class FollowListPresenter extends ListPresenter<FollowListFragment> {
    public FollowListPresenter(String api, FollowListFragment ui, int perSize) {
        super(api, ui, perSize);
    }

    public void followUser(UserBean user) {
        sendRequestWithFlag("user/attention/add", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
                EventBus.getDefault().post(new NewsfeedChangeEvent());
                // If follow is already 2, follow stays 2 and interest becomes 1. Otherwise follow
                // becomes 1. For example, follow=0 becomes follow=1, and follow=2 with interest=0
                // becomes follow=2 with interest=1.
                if (user.getFollow() == 2) {
                    user.setInterest(1);
                } else {
                    user.setFollow(1);
                }
                EventBus.getDefault().post(new FollowRefreshEvent(user, 1));
            }
        }, 2, new Param("uid", user.getUid()));
    }

    public void unfollowUser(UserBean user) {
        sendRequestWithFlag("user/attention/remove", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
                // interest is read before it is cleared, because it decides the new follow value.
                // interest=1 gives follow=2, anything else gives follow=0, and interest always
                // ends at 0.
                int interest = user.getInterest();
                user.setInterest(0);
                if (interest == 1) {
                    user.setFollow(2);
                } else {
                    user.setFollow(0);
                }
                EventBus.getDefault().post(new FollowRefreshEvent(user, 2));
            }
        }, 2, new Param("uid", user.getUid()));
    }
}
