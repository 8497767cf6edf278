/*
 * Drives the create and delete actions of PersonalExpertnoListFragment on top of the list
 * presenter. requestUnpaged sends the uid from UserManager and either opens the guide on success
 * or, on error 10007, shows the service hall dialog. deleteExpertNo deletes an entry by its expert
 * id and then tells the fragment to remove it from the list.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.fragment.PersonalExpertnoListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PersonalExpertnoPresenter extends ListPresenter<PersonalExpertnoListFragment> {
    public PersonalExpertnoPresenter(String flag, PersonalExpertnoListFragment ui, int direction) {
        super(flag, ui, direction);
    }

    public void requestUnpaged() {
        sendRequest("expertNo/isCreateExpertNo", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public int[] getInterceptErrorCode() {
                // The same code 10007 is returned here and tested in onDataFailure below, so the
                // two must be kept in step.
                return new int[]{10007};
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
                if(errorCode == 10007) {
                    getUi().showServiceHallDialog();
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().openExpertnoGuide();
            }
        }, new Param("uid", UserManager.selectUid()));
    }

    public void deleteExpertNo(ExpertnoBean expertno,int pos) {
        sendRequest("expertNo/deleteExpertNo", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The id and position captured from the call are passed back. The fragment
                // therefore removes the row only after the server reports success.
                getUi().removeExpertnoById(expertno.getExpertId(),pos);
            }
        }, new Param("expert_id", expertno.getExpertId()));
    }


}
