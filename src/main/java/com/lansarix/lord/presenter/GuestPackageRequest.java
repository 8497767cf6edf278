/*
 * Adds two per-item actions to a paged list presenter for guest gift packages: cancelling a
 * package and fetching its share information. Both requests are keyed by the bean's id. On success
 * the fragment is told which row to update or what to share. Failures get only the base observer's
 * handling.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.response.GuestPackageBean;
import com.lansarix.lord.fragment.GuestPackageListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class GuestPackageRequest extends ListPresenter<GuestPackageListFragment> {

    public GuestPackageRequest(String url, GuestPackageListFragment ui) {
        super(url, ui);
    }

    /**
     * The single id is wrapped in a one-element String array under "ids". On success the same bean
     * and its list position go back to the fragment so it can update that row's status.
     */
    public void cancelBag(final GuestPackageBean guestPackageBean, final int position) {
        sendRequestWithFlag("gift/cancelBag", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateItemStatus(guestPackageBean, position);
            }
        }, 2, new Param[]{new Param("ids", new String[]{guestPackageBean.getId()})});
    }

    /**
     * 加载分享信息
     */
    public void loadShareInfo(final GuestPackageBean guestPackageBean) {
        sendRequestWithFlag("share/getGiftBagShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is parsed as a single ShareInfoBean and handed straight to the share
                // dialog.
                ShareInfoBean shareInfoBean = JSON.parseObject(response.getData(), ShareInfoBean.class);
                getUi().showShareDialog(shareInfoBean);
            }
        }, 2, new Param[]{new Param("id", guestPackageBean.getId())});
    }
}
