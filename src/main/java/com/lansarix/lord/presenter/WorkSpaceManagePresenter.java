/*
 * Loads the tab list for the work space management screen with a parameterless request and passes
 * the parsed tabs to the activity.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WorkSpaceManageActivity;
import com.lansarix.lord.bean.WorkManagerTabBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class WorkSpaceManagePresenter extends BasePresenter<WorkSpaceManageActivity> {

    public WorkSpaceManagePresenter(WorkSpaceManageActivity ui) {
        super(ui);
    }

    /**
     * The data is parsed as an array of the nested WorkManagerTabBean.TabList type, not as a
     * WorkManagerTabBean, so the response data must be a JSON array.
     */
    public void loadTabList() {
        sendRequestWithFlag("workStation/manage/tabList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setTabList(JSON.parseArray(d, WorkManagerTabBean.TabList.class));
            }
        }, 2);
    }
}
