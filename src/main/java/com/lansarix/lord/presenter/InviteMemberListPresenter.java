/*
 * List presenter for InviteMemberListFragment. Besides the list loading it inherits from
 * ListPresenter, it sends two one-off actions: inviting a user to a territory and recommending a
 * territory to a friend. Both observers return true from the success-message hook and do nothing
 * further in onSuccess.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.fragment.InviteMemberListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class InviteMemberListPresenter extends ListPresenter<InviteMemberListFragment> {
    
    public InviteMemberListPresenter(String sendGetRequestId, InviteMemberListFragment baseListFragment) {
        super(sendGetRequestId, baseListFragment);
    }

    /**
     * The target uid comes from userBean and the manager level from lordMemberBean, with tileId
     * sent as territory_id. The keys here are snake_case, unlike the camelCase keys that
     * recommendToFriend uses.
     */
    public void inviteMember(final LordMemberBean lordMemberBean, UserBean userBean, String tileId){
        sendRequestAlt("lingzhu/territory/message/invite", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {

            }
        }, new Param("territory_id", tileId), new Param("to_uid", userBean.getUid()), new Param("manager_level", lordMemberBean.getManager_level()));
    }

    /**
     * 推荐给好友
     * @param tileID 地块id
     */
    public void recommendToFriend(UserBean friendBean, String tileID) {
        // Sends the same kind of data as an invite, a territory id and a target uid. It goes
        // through sendRequestWithFlag with flag 2 and uses the camelCase keys territoryId and
        // toUid.
        sendRequestWithFlag("space/recommendToFriend", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {

            }
        }, 2, new Param("territoryId", tileID), new Param("toUid", friendBean.getUid()));
    }
}
