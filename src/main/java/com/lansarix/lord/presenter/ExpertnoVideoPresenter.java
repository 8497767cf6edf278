/*
 * Sends the requests behind one expert-number content page and reports each result back to
 * ExpertnoVideoActivity: tipping the author, reporting, deleting and loading the article or video
 * details. Report and delete both post UpdateExpertnoContentEvent on the default EventBus before
 * leaving the page, so other subscribers can refresh their content. Reward, report and delete go
 * through sendRequestWithFlag with flag 2. Loading the video uses plain sendRequest with an
 * observer built on null rather than on the UI. Each onDataFailure override only forwards to the
 * base class.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import org.greenrobot.eventbus.EventBus;
import com.lansarix.common.eventbus.UpdateExpertnoContentEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpertnoVideoActivity;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ExpertnoVideoPresenter extends BasePresenter<ExpertnoVideoActivity> {
    public ExpertnoVideoPresenter(ExpertnoVideoActivity ui) {
        super(ui);
    }


    /**
     * 打赏专家号内容
     */
    public void rewardExpertno(final int diamonds, String formId, final int fudou, String toUid, final int contentId) {
        // The request carries type 4 and no content id. contentId stays in the closure so
        // handleRewardResult learns which item was tipped, along with the diamond and fudou
        // amounts. The loading dialog is off for this call.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().handleRewardResult(diamonds, fudou, contentId);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                super.onDataFailure(baseResponse, code, errorMsg);
            }
        }, 2,
                new Param[]{
                        new Param("diamonds", diamonds),
                        new Param("formId", formId),
                        new Param("fudou", fudou),
                        new Param("toUid", toUid),
                        new Param("type", 4),
                });
    }


    /**
     * 检举专家号
     */
    public void reportExpertno(long contentId) {
        // The content id is sent with type 2. On success the refresh event is posted first, then
        // the page is closed with closePage, and the base observer shows the success message.
        sendRequestWithFlag("expertNo/report", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new UpdateExpertnoContentEvent());
                getUi().closePage();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                super.onDataFailure(baseResponse, code, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2,
                new Param[]{
                        new Param("contentId", contentId),
                        new Param("type", 2)
                });
    }

    /**
     * 查询文章视频
     */
    public void loadArticleVideo(long contentId) {
        // The observer receives null instead of getUi(). The id goes under the snake_case key
        // content_id, not the camelCase contentId used by the other calls here. The data parses
        // straight into one ArticleVideoBean for showVideo.
        sendRequest("expertArticleVideo/v2/selectExpertArticleVideo", new BaseObserver<BaseResponse<String>>(null) {

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ArticleVideoBean articleVideoBean = JSON.parseObject(response.getData(), ArticleVideoBean.class);
                getUi().showVideo(articleVideoBean);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                super.onDataFailure(baseResponse, code, errorMsg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return false;
            }
        },
                new Param[]{
                        new Param("content_id", contentId),
                });
    }

    /**
     * 删除专家号内容
     *
     * @param contentId 内容id
     */
    public void deleteExpertno(long contentId) {
        String url = "expertNo/delete";

        // Mirrors reportExpertno except that it sends no type and leaves through exitPage instead
        // of closePage.
        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new UpdateExpertnoContentEvent());
                getUi().exitPage();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                super.onDataFailure(baseResponse, code, errorMsg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2,
                new Param[]{
                        new Param("contentId", contentId),
                });
    }
}
