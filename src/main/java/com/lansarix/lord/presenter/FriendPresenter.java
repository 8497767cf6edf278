/*
 * Drives the friend screen of FriendFragment: it loads contacts, the message status, the radar
 * entries and scan lookups, and it reorders, pins and deletes contacts. Each method builds a
 * BaseObserver whose callbacks push parsed results into the fragment. Several callbacks check
 * getUi() for null first, because the fragment may be gone when the reply arrives. Contact
 * deletion also touches the NIM SDK's local recent-contact store before any request is sent.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.ScanInfoBean;
import com.lansarix.lord.bean.response.ContactListResponse;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.bean.response.RadarListBean;
import com.lansarix.lord.fragment.FriendFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class FriendPresenter extends BasePresenter<FriendFragment> {

    public FriendPresenter(FriendFragment ui) {
        super(ui);
    }

    @Override
    public void onSystemConfigLoaded(boolean isSuccess) {
        if(getUi() != null) {
            getUi().refreshUserInfo(isSuccess);
        }
    }

    /**
     * The scanned text goes to the server as-is, and the parsed ScanInfoBean is handed to
     * handleScanResult.
     */
    public void loadInsideInfo(String text) {
        sendRequestWithFlag("scan/getInsideInfo", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ScanInfoBean scanBean = JSON.parseObject(response.getData(), ScanInfoBean.class);
                getUi().handleScanResult(scanBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("text", text));
    }

    public void loadContactList() {
        sendRequest("contact/list", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onStart() {
                if(getUi() != null) {
                    getUi().startRefreshing();
                }
            }

            @Override
            public void onComplete(boolean isSuccess, int code, String msg) {
                super.onComplete(isSuccess, code, msg);
                if(getUi() != null) {
                    getUi().stopRefreshing();
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // When the data is empty, parsing is skipped and onContactListLoaded is not
                // called, so the fragment keeps its current list.
                if(TextUtils.isEmpty(response.getData())) {
                    return;
                }
                ContactListResponse listResponse = JSON.parseObject(response.getData(), ContactListResponse.class);
                if(getUi() != null) {
                    getUi().onContactListLoaded(listResponse);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }

    public void loadMessageStatus() {
        sendRequestAlt("lingzhu/innerMessage/center/message/status", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String data = response.getData();
                // This is a substring test on the raw data string. A payload such as
                // {"status":true} gives true, and any payload without the text "true" gives false.
                getUi().onDataRefreshed(data.contains("true"));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        });
    }

    public void loadRadarList() {
        sendRequestAlt("lingzhu/radar/listEntrance", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // parseArray may yield null, so the list and the UI are both checked before
                // setRadarList.
                List<RadarListBean> list = JSON.parseArray(response.getData(), RadarListBean.class);
                if(getUi() != null && list != null) {
                    getUi().setRadarList(list);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }

    /**
     * On success nothing happens and no message is shown. On failure, after base handling,
     * onRefresh asks the fragment to reload, so its order matches the server again.
     */
    public void moveContactTop(String currentUid, String behindUid) {
        sendRequestWithFlag("contact/moveTop", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
                getUi().onRefresh();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("currentUid", currentUid),
                new Param("behindUid", behindUid));
    }

    /**
     * The pinned UIDs are sent under the key yunchatIdList. onRefresh runs only after the server
     * accepts the change.
     */
    public void setContactsTop(List<String> uidList) {
        sendRequestWithFlag("contact/setTop", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onRefresh();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("yunchatIdList", uidList));
    }

    /**
     * The NIM recent session is deleted first and no matter what the server later answers, but
     * only when a non-empty yunchat id exists. An entry without a user bean is removed locally
     * with no request. Otherwise one UID is wrapped in a list for the batch endpoint, and
     * removeItem runs only on success.
     */
    public void deleteContact(MergeBean mergeBean, int position, int type) {
        String yunchat_id = mergeBean.getYunchat_id();
        if(!TextUtils.isEmpty(yunchat_id)) {
            NIMClient.getService(MsgService.class).deleteRecentContact2(yunchat_id, SessionTypeEnum.P2P);
        }
        // entries without a user are only removed locally
        if(mergeBean.getUserBean() == null) {
            getUi().removeItem(mergeBean, position, type);
            return;
        }
        List<String> uidList = new ArrayList<>();
        uidList.add(mergeBean.getUserBean().getUid());
        sendRequestWithFlag("contact/deleteBatch", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().removeItem(mergeBean, position, type);
            }
        }, 2, new Param("uids", uidList),
                new Param("type", type));
    }
}
