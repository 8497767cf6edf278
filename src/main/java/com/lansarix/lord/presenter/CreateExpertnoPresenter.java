/*
 * Backs the expert number creation screen: it loads the selectable tags, then either creates an
 * expert number or sends a short description for an existing one. Both write calls send the
 * picture URL under the "icon" key along with three keyword strings, and both close the screen on
 * success.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CreateExpertnoActivity;
import com.lansarix.lord.bean.response.ExpertNoTagBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CreateExpertnoPresenter extends BasePresenter<CreateExpertnoActivity> {

    public CreateExpertnoPresenter(CreateExpertnoActivity ui) {
        super(ui);
    }

    /**
     * Sends no params; the reply is a JSON array parsed into ExpertNoTagBean items for setTagList.
     */
    public void loadTagList() {
        sendRequestWithFlag("expertNo/tagList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setTagList(JSON.parseArray(d, ExpertNoTagBean.class));
            }
        }, 2);
    }

    /**
     * tid is sent as given and is not checked against the loaded tag list here.
     */
    public void createExpertNo(String name, String picUrl, int tid, String firstKey, String secondKey, String thirdKey) {
        sendRequestWithFlag("expertNo/createExpertNo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().close();
            }
        }, 2, new Param("name", name), new Param("icon", picUrl), new Param("tid", tid), new Param("firstKey", firstKey), new Param("secondKey", secondKey), new Param("thirdKey", thirdKey));
    }

    /**
     * Names the target by expertId instead of name and tid, and otherwise sends the same icon and
     * key params as createExpertNo.
     */
    public void submitSimpleDescribe(long expertId, String picUrl, String firstKey, String secondKey, String thirdKey) {
        sendRequestWithFlag("expertNo/simpleDescribe", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().close();
            }
        }, 2, new Param("expertId", expertId), new Param("icon", picUrl), new Param("firstKey", firstKey), new Param("secondKey", secondKey), new Param("thirdKey", thirdKey));
    }
}
