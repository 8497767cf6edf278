/*
 * Backs a video feed fragment: it pages recommended territory videos, forbids or deletes a status,
 * loads reward values and submits rewards. Each request reports back through its own fragment
 * callback, passing the item's id or position so the fragment can update one entry. Video loading
 * also reports its completion flag through onComplete. Deleting a status also posts a
 * StatusRefreshEvent on the default EventBus. Forbidding a status asks for the loading dialog and
 * a success message, while loading and rewarding turn the dialog off.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.MapVideoBean;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.fragment.TikTokFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class TikTokRequest extends BasePresenter<TikTokFragment> {
    public TikTokRequest(TikTokFragment ui) {
        super(ui);
    }

    /**
     * The caller holds all paging state: the three next…Id cursors, page and size are sent exactly
     * as passed in. The distance argument is sent under the key "type".
     */
    public void loadTerritoryRecommendVideos(String territoryId,
                                             String uid,
                                             int distance,
                                             String nextHottestId,
                                             String nextTerritoryId,
                                             String nextUserTerritoryId,
                                             int page,
                                             int size){
        sendRequestWithFlag("mapVideo/getTerritoryRecmmendVideoList",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    // Passes the completion's success flag to onLoadComplete after the base
                    // handling. This is separate from onSuccess, which binds the data.
                    @Override
                    public void onComplete(boolean success, int flag, String msg) {
                        super.onComplete(success, flag, msg);
                        TikTokFragment fragment = getUi();
                        fragment.onLoadComplete(success);
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                        super.onDataFailure(response, flag, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        MapVideoBean mapVideoBean = JSON.parseObject(response.getData(), MapVideoBean.class);
                        // A null parse result returns early, so bindMapVideo is never called with
                        // null, while onLoadComplete still comes through onComplete.
                        if(null == mapVideoBean)return;

                        TikTokFragment fragment = getUi();
                        fragment.bindMapVideo(mapVideoBean);
                    }
                },
                2,
                new Param[]{
                        new Param("uid", uid),
                        new Param("territoryId", territoryId),
                        new Param("nextHottestId", nextHottestId),
                        new Param("nextTerritoryId", nextTerritoryId),
                        new Param("nextUserTerritoryId", nextUserTerritoryId),
                        new Param("type", distance),
                        new Param("page", page),
                        new Param("size", size)
                });

    }

    /**
     * 禁封状态
     * @param id       状态id
     * @param position 状态所在列表的位置
     */
    public void forbidStatus(final String id, final int position){
        // The id is sent as "id", and the same id and position come back to onStatusForbidden so
        // the fragment can update that entry.
        sendRequestWithFlag("status/forbidden", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                TikTokFragment fragment = getUi();
                fragment.onStatusForbidden(id, position);
            }
        }, 2, new Param[]{new Param("id", id)});
    }

    /**
     * 打赏
     * @param formId       资源id
     * @param fudou        打赏豆数
     * @param diamonds     分数
     * @param toUid        接收打赏者UUID
     */
    public void saveReward(final String formId, final int fudou, final int diamonds, final String toUid, final int position, final int distance){
        // Sends the same parameters as the search screen's reward save, with type fixed at 1.
        // distance is not sent: it is only carried through to onRewardUpdated along with the sent
        // amounts and the position.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                TikTokFragment fragment = getUi();
                fragment.onRewardUpdated(formId, fudou, diamonds, position, distance);
            }
        }, 2, new Param[]{
                new Param("diamonds", diamonds),
                new Param("formId", formId),
                new Param("fudou", fudou),
                new Param("toUid", toUid),
                new Param("type", 1)
        });
    }

    /**
     * Parses one RewardValueBean and shows the reward popup for the item. position and
     * territoryVideoBean are not sent and are only carried through to the callback.
     */
    public void loadRewardValue(final int position, final TerritoryVideoBean territoryVideoBean){
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean valueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                TikTokFragment fragment = getUi();
                fragment.showRewardPopup(valueBean, position, territoryVideoBean);
            }
        }, 2, new Param[0]);
    }

    /**
     * 地图视频删除
     */
    public void deleteStatus(final String sId, int position){
        // Only the id is sent, as "statusInfoId", and position is used solely for the local
        // removal.
        sendRequestWithFlag("status/deleteStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The event, built from 2 and the status id, is posted before the fragment removes
                // the item locally.
                EventBus.getDefault().post(new StatusRefreshEvent(2, sId));
                TikTokFragment fragment = getUi();
                fragment.onStatusDeleted(sId, position);
            }
        }, 2, new Param[]{new Param("statusInfoId", sId)});
    }

}
