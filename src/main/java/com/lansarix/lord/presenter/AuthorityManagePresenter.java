/*
 * Loads a territory's privilege list and switches single privileges on or off, passing the parsed
 * beans to the screen.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.AuthorityManageActivity;
import com.lansarix.lord.bean.AuthorityManageBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class AuthorityManagePresenter extends BasePresenter<AuthorityManageActivity> {

    public AuthorityManagePresenter(AuthorityManageActivity ui) {
        super(ui);
    }

    /**
     * The response data must be a JSON array of AuthorityManageBean.
     */
    public void requestPrivileges(String territoryId, int type) {
        sendRequestWithFlag("lingzhu/territory/privilege/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setPrivileges(JSON.parseArray(d, AuthorityManageBean.class));
            }
        }, 2, new Param("territoryId", territoryId), new Param("type", type));
    }

    /**
     * index is not sent to the server; it is held by the observer so the screen knows which row to
     * update.
     */
    public void switchPrivilege(int index, String territoryId, int privilegeId, int type, boolean open) {
        sendRequestWithFlag("lingzhu/territory/privilege/switch", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The screen receives the updated privilege as the server returned it, along with
                // the row index.
                getUi().updatePrivilege(index, JSON.parseObject(d, AuthorityManageBean.class));
            }
        }, 2, new Param("territoryId", territoryId), new Param("privilegeId", privilegeId), new Param("type", type), new Param("open", open));
    }
}
