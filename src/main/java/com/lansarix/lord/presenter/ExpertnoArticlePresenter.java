/*
 * Runs the requests for an expert article page. Delete and report change the article on the
 * server, broadcast an UpdateExpertnoContentEvent and close the activity. selectArticleVideo
 * fetches the article's video data and passes it to the activity's loadArticle. Delete and report
 * go through sendRequestWithFlag with 2 and turn on both the loading dialog and the success
 * message. The video lookup uses plain sendRequest with both turned off.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.eventbus.UpdateExpertnoContentEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpertnoArticleH5Activity;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class ExpertnoArticlePresenter extends BasePresenter<ExpertnoArticleH5Activity> {

    public ExpertnoArticlePresenter(ExpertnoArticleH5Activity ui) {
        super(ui);
    }

    /**
     * On success an UpdateExpertnoContentEvent is passed to EventBus.getDefault().post before the page
     * finishes. reportArticle ends the same way.
     */
    public void deleteArticle(final long contentId) {
        sendRequestWithFlag("expertNo/delete", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                EventBus.getDefault().post(new UpdateExpertnoContentEvent());
                getUi().finish();
            }
        }, 2, new Param("contentId", contentId));
    }

    /**
     * Uses the same observer as deleteArticle against the report endpoint, adding a type parameter
     * fixed at 2. Because it posts the same event and finishes the page, listeners cannot tell a
     * report from a delete.
     */
    public void reportArticle(final long contentId) {
        sendRequestWithFlag("expertNo/report", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                EventBus.getDefault().post(new UpdateExpertnoContentEvent());
                getUi().finish();
            }
        }, 2,
                new Param("contentId", contentId),
                new Param("type", 2));
    }

    /**
     * Unlike the other two requests, this observer is built with null instead of getUi() and is
     * sent through sendRequest rather than sendRequestWithFlag. The id goes under the snake_case
     * key content_id, not the contentId key used by delete and report.
     */
    public void selectArticleVideo(long id) {
        sendRequest("expertArticleVideo/v2/selectExpertArticleVideo",
                new BaseObserver<BaseResponse<String>>(null) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return false;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                        super.onDataFailure(response, type, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // The data string is mapped straight onto ArticleVideoBean, filling the
                        // bean's fields from matching JSON keys. The result is handed to
                        // loadArticle as parsed.
                        ArticleVideoBean video = JSON.parseObject(data.getData(), ArticleVideoBean.class);
                        getUi().loadArticle(video);
                    }
                },
                new Param("content_id", id));
    }

}
