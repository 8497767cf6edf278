/*
 * Supports the package creation screen with three requests: creating the package, fetching guide
 * text by code for a ConfigCallback, and checking text content. Package creation sends all twelve
 * fields as separate params and leaves the page on success. The text check returns a CheckTextBean
 * together with the caller's what value.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CreatePackage2Activity;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import java.util.List;

public class CreatePackage2Presenter extends BasePresenter<CreatePackage2Activity> {

    public CreatePackage2Presenter(CreatePackage2Activity ui) {
        super(ui);
    }

    /**
     * Media and audio go as MediaInfo objects, and audioDuration, the four count fields and both
     * lists are sent exactly as passed.
     */
    public void createPackage(String name, String phone, String content, MediaInfo media, MediaInfo audio, long audioDuration, int fdCount, int diamondCount, int territoryTicket, int territoryCount, List<String> territoryIds, List<String> tags) {
        sendRequestWithFlag("gift/v1/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().exitPage();
            }
        }, 2, new Param("name", name), new Param("phone", phone), new Param("content", content), new Param("media", media), new Param("audio", audio), new Param("audioDuration", audioDuration), new Param("fdCount", fdCount), new Param("diamondCount", diamondCount), new Param("territoryTicket", territoryTicket), new Param("territoryCount", territoryCount), new Param("territoryIds", territoryIds), new Param("tags", tags));
    }

    public void getConfig(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            // code here is the int error code and hides the string code that only onSuccess
            // receives; the callback gets the message after the base handling has run.
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("code", code));
    }

    /**
     * content goes under the "text" key; what is never sent and only comes back with the parsed
     * result, which lets one handler serve several checks.
     */
    public void checkText(String content, int what) {
        sendRequestWithFlag("check/text", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onCheckTextResult(JSON.parseObject(d, CheckTextBean.class), what);
            }
        }, 2, new Param("text", content));
    }
}
