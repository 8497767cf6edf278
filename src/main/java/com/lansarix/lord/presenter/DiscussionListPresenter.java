/*
 * Backs the discussion list screen. Paging comes from ListPresenter, built with the given API name
 * and first page, and two extra requests handle tipping a story. loadRewardValues fetches the tip
 * options and passes them, with the story, to the fragment's reward dialog. saveReward posts the
 * chosen amounts and, on success, lets the fragment update the item at the given position. Neither
 * request shows the loading dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.fragment.DiscussionListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class DiscussionListPresenter extends ListPresenter<DiscussionListFragment> {
    public DiscussionListPresenter(String apiName, DiscussionListFragment ui, int defaultPage) {
        super(apiName, ui, defaultPage);
    }

    // 打赏
    public void saveReward(final StoryBean content, int fudou, int diamonds, final int position) {
        // Sends the story id as formId, the two amounts, and type 8; the reply and story
        // presenters make the same call with type 9 and 10.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                // Only delegates to the base observer, so failures get its default handling and
                // the list is left unchanged.
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The UI changes only after the server accepts. The position is captured at call
                // time, so it must still point at the same item when the response arrives.
                getUi().applyReward(content, fudou, diamonds, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[]{new Param("diamonds", diamonds),
                new Param("formId", content.getId()),
                new Param("fudou", fudou),
                new Param("type", 8)});
    }

    // 获取打赏选项
    public void loadRewardValues(final StoryBean storyBean) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The request sends no parameters; the response data string is parsed straight
                // into RewardValueBean.
                RewardValueBean valueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(valueBean, storyBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
    }
}
