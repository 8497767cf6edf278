/*
 * Pages recommended users to follow into a fragment and keeps its own page counter. Each
 * loadRecommendFollow call sends the current page and the requested size. It parses the data as a
 * list of RecommendFollowBean and hands the list to showRecommendList.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.RecommendFollowBean;
import com.lansarix.lord.fragment.RecommendFollowFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class RecommendFollowFragmentPresenter extends BasePresenter<RecommendFollowFragment> {

    /**
     * Starts at 1 and only grows. It belongs to this presenter instance and is separate from the
     * counter in the activity presenter.
     */
    private int pageIndex = 1;

    public RecommendFollowFragmentPresenter(RecommendFollowFragment recommendFollowFragment) {
        super(recommendFollowFragment);
    }

    /**
     * 获取默认推荐关注列表
     *
     * @param size  单页返回条数
     */
    public void loadRecommendFollow(int size) {
        // The post-increment sends the current page and then moves on. With size 20, the first
        // call requests page 1 and the second page 2, each with size 20.
        sendRequestWithFlag("user/recommendFollow", new BaseObserver<BaseResponse<String>>(this.getUi()) {

            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                List<RecommendFollowBean> recommendFollowBeanList = JSON.parseArray(response.getData(), RecommendFollowBean.class);
                getUi().showRecommendList(recommendFollowBeanList);
            }
        }, 2, new Param[]{new Param("page", pageIndex++), new Param("size", size)});
    }
}
