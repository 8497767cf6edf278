/*
 * Serves the task screen with two independent requests: loadClockin fetches clock-in data and
 * parses it into MyClockinBean for the activity, and updateFlashSnap sends edits to one flash snap
 * and closes the edit dialog on success.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.MyTaskActivity;
import com.lansarix.lord.bean.MyClockinBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class MyTaskPresenter extends BasePresenter<MyTaskActivity> {

    public MyTaskPresenter(MyTaskActivity ui) {
        super(ui);
    }

    public void loadClockin() {
        sendRequestWithFlag("task/clockin", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Empty data parses to null, so showClockin may receive null.
                getUi().showClockin(JSON.parseObject(d, MyClockinBean.class));
            }
        }, 2);
    }

    public void updateFlashSnap(String fsId, String content, boolean isPublic, int type) {
        sendRequestWithFlag("flashSnap/update", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Runs only on success; a failed update does not dismiss the dialog from here.
                getUi().dismissFsUpdateDialog(true);
            }
        }, 2, new Param("fsId", fsId), new Param("content", content), new Param("isPublic", isPublic), new Param("type", type));
    }
}
