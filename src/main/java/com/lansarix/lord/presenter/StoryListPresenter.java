/*
 * Backs the story list. On top of ListPresenter paging, it fetches tip options for a story and
 * then posts a tip. Options are shown in the fragment's reward dialog. A successful tip is applied
 * to the item at the given position. Neither request shows the loading dialog. The tip call
 * matches the discussion presenters apart from type 10.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.fragment.StoryListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class StoryListPresenter extends ListPresenter<StoryListFragment> {

    public StoryListPresenter(String apiName, StoryListFragment listFragment, int firstPageNumber) {
        super(apiName, listFragment, firstPageNumber);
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
                // Options come from a parameterless request, and the data string is parsed into
                // RewardValueBean.
                RewardValueBean valueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(valueBean, storyBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
    }

    // 打赏
    public void saveReward(final StoryBean content, int fudou, int diamonds, final int position) {
        // Sends the story id as formId with both amounts; only type 10 sets it apart from the
        // other reward calls.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Updates the row only after success, using the position captured when the tip was
                // sent.
                getUi().applyReward(content, fudou, diamonds, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[]{new Param("diamonds", diamonds),
                new Param("formId", content.getId()),
                new Param("fudou", fudou),
                new Param("type", 10)});
    }
}
