/*
 * Loads and cancels a single gift bag for its detail screen. loadBagInfo parses the bag into
 * GuestPackageBean for showPackage. cancelBag posts a PackageRefreshEvent on the default EventBus
 * so that subscribers can refresh the bag list, then marks the bag as cancelled on screen.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.eventbus.PackageRefreshEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PackageDetailActivity;
import com.lansarix.lord.bean.response.GuestPackageBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class PackageDetailPresenter extends BasePresenter<PackageDetailActivity> {
    public PackageDetailPresenter(PackageDetailActivity packageDetailActivity) {
        super(packageDetailActivity);
    }

    public void cancelBag(String id) {
        // The single id is wrapped in a one-element array under ids; an id of "42" goes out as ids
        // = ["42"].
        sendRequestWithFlag("gift/cancelBag", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                //通知礼包列表刷新
                EventBus.getDefault().post(new PackageRefreshEvent());
                // The refresh event is posted first; the on-screen status changes after it, and
                // both happen only in onSuccess.
                getUi().markStatusCancelled();
            }
        }, 2, new Param[]{new Param("ids", new String[]{id})});
    }

    public void loadBagInfo(String id) {
        sendRequestWithFlag("gift/getBagInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data string maps directly onto GuestPackageBean, which is passed to
                // showPackage without a null check.
                GuestPackageBean bean = JSON.parseObject(response.getData(), GuestPackageBean.class);
                getUi().showPackage(bean);
            }
        }, 2, new Param[]{new Param("id", id)});
    }
}
