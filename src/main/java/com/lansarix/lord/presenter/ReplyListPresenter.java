/*
 * Handles rewards and deletions for comment replies in a list fragment. saveRewardByMode routes by
 * reward kind to one of two private senders. Both post to reward/save and differ only in the type
 * codes they map rewardMode to and in the fragment method they notify. loadRewardValues fetches
 * the reward levels and hands them, with the caller's context, to showRewardDialog.
 * deleteCommentReply picks its endpoint from rewardMode. Reward calls run without the loading
 * dialog, while deletion shows it together with a success message.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.fragment.ReplyListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ReplyListPresenter extends ListPresenter<ReplyListFragment> {
    public ReplyListPresenter(String tag, ReplyListFragment ui) {
        super(tag, ui);
    }

    /**
     * rewardKind 2 goes to saveReward and 3 goes to saveFudouReward; any other value sends no
     * request.
     */
    public void saveRewardByMode(int rewardMode, long id, int number, int type,
                                 long dwellerId, int parentPosition, int position,
                                 int rewardKind) {
        if (rewardKind == 2) {
            saveReward(rewardMode, id, number, type, dwellerId, parentPosition, position);
        } else if (rewardKind == 3) {
            saveFudouReward(rewardMode, id, number, type, dwellerId, parentPosition, position);
        }
    }

    private void saveFudouReward(final int rewardMode, final long id, final int number, final int type, long dwellerId,
                                 final int pactPostion, final int postion) {
        // Maps rewardMode to the server type: 0 becomes 3, 1 becomes 6, and any other mode leaves
        // 0. For example, rewardKind 3 with rewardMode 1 posts type 6.
        int realType = 0;
        switch (rewardMode) {
            case 0:
                realType = 3;
                break;
            case 1:
                realType = 6;
                break;
            default:
                break;
        }

        // type is sent under diamonds, number under fudou, dwellerId as toUid and the mapped
        // realType under type.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Notifies updateReplyReward, while saveReward notifies updateCommentReward; the
                // captured id, number, type and positions are passed back unchanged.
                getUi().updateReplyReward(id, number, type, pactPostion, postion);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

        }, 2,
                new Param[]{
                        new Param("diamonds", type),
                        new Param("formId", id),
                        new Param("fudou", number),
                        new Param("toUid", dwellerId),
                        new Param("type", realType)
                });
    }

    private void saveReward(final int rewardMode, final long id, final int number, final int type, long dwellerId,
                            final int pactPostion, final int postion) {

        // rewardMode 0 maps to 2 and 1 maps to 5, so for a known mode this never sends the same
        // type as saveFudouReward, which uses 3 and 6.
        int realType = 0;

        switch (rewardMode) {
            case 0:
                realType = 2;
                break;
            case 1:
                realType = 5;
                break;
            default:
                break;
        }

        // Same request shape as saveFudouReward, so for rewardKind 2 the count is still sent under
        // fudou and type under diamonds.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateCommentReward(id, number, type, pactPostion, postion);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

        }, 2,
                new Param[]{
                        new Param("diamonds", type),
                        new Param("formId", id),
                        new Param("fudou", number),
                        new Param("toUid", dwellerId),
                        new Param("type", realType)
                });
    }

    /**
     * 获取打赏的各种等级
     */
    public void loadRewardValues(final int rewardMode, final CommentBean bean,
                                 final int pactPosition, final int position) {
        // Sends no parameters; rewardMode, bean and both positions are only carried through to
        // showRewardDialog together with the parsed levels.
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean rewardValueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(rewardValueBean, rewardMode, bean, pactPosition, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

        }, 2,
                new Param[]{});
    }

    public void deleteCommentReply(final int rewardMode, final CommentBean commentReplyBean, final int position) {
        String url = "";
        // rewardMode 0 uses the status reply endpoint and rewardMode 1 uses the comment reply
        // endpoint.
        switch (rewardMode) {
            case 0:
                url = "status/deleteStatusCommentReply";
                break;
            case 1:
                url = "comment/deleteCommentReply";
                break;
            default:
                break;
        }

        // The reply id is sent under both commentReplyId and id, together with statusInfoId, so
        // both endpoints receive the same parameter set.
        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The reply leaves the list only after the server confirms; commentReplyBean and
                // position are the values captured when the call was made.
                getUi().removeReply(commentReplyBean, position);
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
                        new Param("commentReplyId", commentReplyBean.getId()),
                        new Param("id", commentReplyBean.getId()),
                        new Param("statusInfoId", commentReplyBean.getStatusInfoId())
                });
    }
}
