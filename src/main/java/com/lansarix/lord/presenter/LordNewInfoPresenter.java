/*
 * Manages two lists on LordNewInfoFragment: information items keyed by territoryId and
 * announcements keyed by tile coordinates. The two information actions top or delete an item and
 * then ask the fragment to refresh. The notice action tops an announcement and reloads the notices
 * itself through loadNotices with the same tile.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.AnnouncementListBean;
import com.lansarix.lord.bean.response.LordInfoBean;
import com.lansarix.lord.fragment.LordNewInfoFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LordNewInfoPresenter extends BasePresenter<LordNewInfoFragment> {

    public LordNewInfoPresenter(LordNewInfoFragment ui) {
        super(ui);
    }

    public void loadInfo(String territoryId) {
        sendRequestWithFlag("information/selectInformationList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showInfos(JSON.parseArray(d, LordInfoBean.class));
            }
        }, 2, new Param("territoryId", territoryId));
    }

    /**
     * tileX and tileY pick the tile; onNoticeAction reuses them to reload the same list.
     */
    public void loadNotices(int tileX, int tileY) {
        sendRequestWithFlag("territoryAnnouncement/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showNotices(JSON.parseObject(d, AnnouncementListBean.class));
            }
        }, 2, new Param("tileX", tileX), new Param("tileY", tileY));
    }

    public void onInfoActionOne(int id, String territoryId, int position) {
        sendRequestWithFlag("information/topInformation", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // refreshInfo is called before scrollInfoTo, so the fragment is asked to move to
                // position in the list it has just been told to reload.
                getUi().refreshInfo(); getUi().scrollInfoTo(position);
            }
        }, 2, new Param("id", id), new Param("territoryId", territoryId));
    }

    /**
     * bean must be non-null, since its id is read while the request is built; after deletion the
     * fragment refreshes without scrolling.
     */
    public void onInfoActionTwo(LordInfoBean bean, String territoryId) {
        sendRequestWithFlag("information/deleteInformation", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshInfo();
            }
        }, 2, new Param("id", bean.getId()), new Param("territoryId", territoryId));
    }

    public void onNoticeAction(String id, int tileX, int tileY, int position) {
        sendRequestWithFlag("territoryAnnouncement/top", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Rather than asking the fragment to refresh, this reloads notices through
                // loadNotices with the same tile and then asks for the scroll to position.
                loadNotices(tileX, tileY); getUi().scrollNoticeTo(position);
            }
        }, 2, new Param("id", id), new Param("tileX", tileX), new Param("tileY", tileY));
    }
}
