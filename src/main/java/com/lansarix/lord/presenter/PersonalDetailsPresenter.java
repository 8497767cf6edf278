/*
 * Backs the personal details screen. Two lookups fetch a user by uid or by yunxinId, and both
 * deliver a UserBean to onUserInfoLoaded. Four relationship actions add or remove a follow or a
 * crony; each asks the activity to requestUserInfo on success so the profile reloads. The follow
 * actions also call fetchUserBrief and post EventBus events. Share info is loaded separately for
 * the share dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.eventbus.NewsfeedChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PersonalDetailsActivity;
import com.lansarix.lord.bean.response.UserShareInfoResponse;
import com.lansarix.lord.event.FollowRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class PersonalDetailsPresenter extends BasePresenter<PersonalDetailsActivity> {

    public PersonalDetailsPresenter(PersonalDetailsActivity ui) {
        super(ui);
    }

    public void fetchUser(String uid) {
        sendRequestAlt("lingzhu/user/v2/get/uid", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);
                // Both lookups land in the same onUserInfoLoaded, so the activity cannot tell from
                // the callback which lookup produced the bean.
                getUi().onUserInfoLoaded(userBean);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("uid", uid));
    }

    /**
     * The caller's yunxinId is sent under the key yunchat_id.
     */
    public void fetchYunxinId(String yunxinId) {
        sendRequestAlt("lingzhu/user/v2/get/yunxin_id", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userInfoResponse = JSON.parseObject(response.getData(), UserBean.class);
                getUi().onUserInfoLoaded(userInfoResponse);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }
        }, new Param("yunchat_id", yunxinId));
    }

    /**
     * Forwards the config result to the activity only when getUi() is non-null, so a callback
     * arriving with no activity attached is dropped instead of throwing.
     */
    @Override
    public void onSystemConfigLoaded(boolean success) {
        if (getUi() != null) {
            getUi().onUserUpdated(success);
        }
    }

    /**
     * Crony changes only reload the user info; unlike the follow changes, they neither call
     * fetchUserBrief nor post any event.
     */
    public void addCrony(String uid) {
        sendRequestWithFlag("user/attention/addCrony", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().requestUserInfo();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2, new Param("uid", uid));
    }

    public void addFollow(String uid) {
        sendRequestWithFlag("user/attention/add", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Order on success: fetchUserBrief is called, a NewsfeedChangeEvent is posted, the
                // activity reloads the user, then a FollowRefreshEvent is posted. removeFollow
                // does the same minus the NewsfeedChangeEvent.
                fetchUserBrief();
                EventBus.getDefault().post(new NewsfeedChangeEvent());
                getUi().requestUserInfo();
                EventBus.getDefault().post(new FollowRefreshEvent());
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2, new Param("uid", uid));
    }

    public void loadUserShareInfo(String uid) {
        sendRequestWithFlag("user/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserShareInfoResponse userShareInfoResponse = JSON.parseObject(response.getData(), UserShareInfoResponse.class);
                // This is the only success callback in the class that checks getUi() for null; the
                // others call the activity directly.
                if (null != getUi()) {
                    getUi().showShareDialog(userShareInfoResponse);
                }

            }
        },2, new Param("uid", uid));
    }

    public void removeFollow(String uid) {
        sendRequestWithFlag("user/attention/remove", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                fetchUserBrief();
                getUi().requestUserInfo();
                EventBus.getDefault().post(new FollowRefreshEvent());
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2, new Param("uid", uid));
    }

    public void removeCrony(String uid) {
        sendRequestWithFlag("user/attention/removeCrony", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().requestUserInfo();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2, new Param("uid", uid));
    }
}
