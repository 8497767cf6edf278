/*
 * Runs the reward and delete actions for a comment list on top of ListPresenter, which receives
 * the list url. saveReward posts a reward and then tells the fragment to update that item's reward
 * state. loadRewardValues fetches the reward choices and opens the reward dialog with them.
 * deleteComment removes a comment or reply on the server and then drops it from the list. Each
 * success callback passes back the position and values it was called with, so the fragment updates
 * the same row the action started from.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.fragment.CommentListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CommentListPresenter extends ListPresenter<CommentListFragment> {
    public CommentListPresenter(String url, CommentListFragment ui) {
        super(url, ui);
    }

    /**
     * origin is mapped to the reward type sent to the server: 0 becomes 2, 1 becomes 5, and any
     * other value becomes 0. commentId is posted as formId and passiveUid as toUid. On success the
     * fragment gets the same commentId, fudou, diamonds, position and flag to update the row.
     */
    public void saveReward(int origin, long commentId, int fudou, int diamonds, long passiveUid,
                           int position, int flag) {
        // origin 转换为打赏类型
        int type;
        switch (origin) {
            case 0:
                type = 2;
                break;
            case 1:
                type = 5;
                break;
            default:
                type = 0;
                break;
        }

        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateRewardState(commentId, fudou, diamonds, position, flag);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[]{new Param("diamonds", diamonds), new Param("formId", commentId),
                new Param("fudou", fudou), new Param("toUid", passiveUid),
                new Param("type", type)});
    }

    /**
     * Posts no parameters. type, commentBean and position are not sent; they are carried through
     * to showRewardDialog together with the parsed RewardValueBean.
     */
    public void loadRewardValues(int type, CommentBean commentBean, int position) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }


            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean rewardValueBean = JSON.parseObject(response.getData(), RewardValueBean.class);

                getUi().showRewardDialog(rewardValueBean, type, commentBean, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);

    }

    /**
     * Origin 0 deletes a comment under a status and origin 1 deletes a reply under a comment. The
     * bean's id is posted under both commentId and id, along with its statusInfoId. A loading
     * dialog and the success message are shown, and on success the fragment removes the bean at
     * position.
     */
    public void deleteComment(int origin, CommentBean commentBean, int position) {
        String url;
        switch (origin) {
            case 0:// 删除status下的comment
                url = "status/deleteStatusComment";
                break;
            case 1:// 删除comment下的reply
                url = "comment/deleteComment";
                break;
            default:
                url = "";
                break;
        }

        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().removeComment(commentBean, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("commentId", commentBean.getId()),
                new Param("id", commentBean.getId()),
                new Param("statusInfoId", commentBean.getStatusInfoId())});
    }
}
