/*
 * Handles review actions in the lord check list: approving or rejecting store and person
 * recommendation requests, and deleting a store history message. Each method sends one request
 * and, on success, passes the caller's list position back to LordCheckFragment. The two review
 * calls use sendRequestWithFlag with flag 2 and add the current uid from UserManager. The delete
 * call uses sendRequest and sends no uid.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.LordCheckFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LordCheckPresenter extends ListPresenter<LordCheckFragment> {

    public LordCheckPresenter(String uid, LordCheckFragment item) {
        super(uid, item);
    }

    /**
     * 同意（拒绝）门店推荐申请
     */
    public void reviewStore(String contentId, String territoryId, boolean review, final int position) {
        // The decision travels as the review boolean, and the reviewer's uid is read from
        // UserManager when the request is built; a loading dialog is shown.
        sendRequestWithFlag("recommend/store/v2/review", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                // The position passed in is handed back unchanged; on failure the fragment is not
                // called and only the base handling runs.
                getUi().showEmptyMessage(position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2, new Param[]{
                new Param("contentId", contentId),
                new Param("territoryId", territoryId),
                new Param("review", review),
                new Param("uid", UserManager.selectUid())}
        );
    }

    /**
     * 同意（拒绝）人推荐申请
     */
    public void reviewPerson(int contentId, String territoryId, boolean review, final int position) {
        // Same request shape as reviewStore, but with an int contentId and the person review path.
        sendRequestWithFlag("recommend/person/review", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                getUi().showEmptyMessage(position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, 2, new Param[]{
                new Param("contentId", contentId),
                new Param("territoryId", territoryId),
                new Param("review", review),
                new Param("uid", UserManager.selectUid())}
        );
    }

    /**
     * 删除门店不能错过历史记录
     */
    public void deleteReviewStoreMsg(final String territoryId, final String storeId, final int item, final int position) {
        // The message is identified by territoryId, storeId and item, and a success message is
        // shown once the server accepts the request.
        sendRequest("recommend/store/delReviewStoreMsg", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // On success the fragment's showErrorMessage is called with the row position.
                getUi().showErrorMessage(position);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        },
                new Param[]{
                new Param("territoryId", territoryId),
                new Param("storeId", storeId),
                new Param("item", item)}
        );
    }
}
