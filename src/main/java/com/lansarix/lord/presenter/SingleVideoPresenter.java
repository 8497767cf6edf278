/*
 * Fetches one article video by its long id and shows it. The data string is parsed into
 * ArticleVideoData and passed to showVideoData.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.SingleVideoDataActivity;
import com.lansarix.lord.bean.response.ArticleVideoData;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class SingleVideoPresenter extends BasePresenter<SingleVideoDataActivity> {

    public SingleVideoPresenter(SingleVideoDataActivity singleVideoDataActivity) {
        super(singleVideoDataActivity);
    }


    public void loadSingleData(long videoId) {
        // Unlike the other presenters in this package, it calls plain sendRequest with a Param
        // array and no numeric flag argument.
        sendRequest("expertArticleVideo/v2/getSingleData", new BaseObserver<BaseResponse<String>>(this.getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ArticleVideoData data = JSON.parseObject(response.getData(), ArticleVideoData.class);
                getUi().showVideoData(data);
            }
        }, new Param[]{new Param("id", videoId)});
    }
}
