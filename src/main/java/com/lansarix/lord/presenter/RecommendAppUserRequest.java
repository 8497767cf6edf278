/*
 * Submits a recommendation of another user and creates custom tags for it, reporting back to the
 * recommend activity. addRecommend splits the selected tags into existing and newly added tag ids.
 * It sends them with the reason, sync flags, levels, addresses, images and location. On success it
 * posts a RecommendRefreshEvent and hands the returned skip URL to the activity. addMarkupTag
 * creates a tag by name and passes the first returned tag to the activity as selected. On a 403 it
 * instead refills the tag dialog with the server message and any tag list the server returned.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendAppUserActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RecommendAppUserRequest extends BasePresenter<RecommendAppUserActivity> {
    public RecommendAppUserRequest(RecommendAppUserActivity ui) {
        super(ui);
    }

    /**
     * 新增推荐
     */
    public void addRecommend(String uid, List tags, String reason, int isSyncStatus, int isSyncMyTerritory,
                             List<Integer> levelList, List<AddressInfo> addressInfoList, List<String> territoryIdList,
                             Object images, int isRelationship, PoiItem poi, long serviceRadius,
                             int sourceType,
                             int tileX,
                             int tileY) {
        // tagIdArr collects the ids sent as "tagIds" and addTagIdArr the ids sent as "addTagIds".
        // Both are sent as empty lists, not null, when tags is null or empty.
        List tagIdArr = new ArrayList<>();
        List addTagIdArr = new ArrayList<>();
        if (null != tags && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                Object tag = tags.get(i);
                // The tags list is raw, so any entry that is not a ComprehensiveTag is skipped
                // rather than cast.
                if(!(tag instanceof ComprehensiveTag)) continue;

                ComprehensiveTag comprehensiveTag = (ComprehensiveTag) tag;
                if (comprehensiveTag.getSelectFlag() == 0) continue;//去除未选中示签
                // Selected tags are routed by tagType: 0 goes to tagIdArr, 1 goes to addTagIdArr,
                // and any other type goes to neither list. For example, selected tags of type 0
                // and 1 plus an unselected type-0 tag give one id in each list.
                if (comprehensiveTag.getTagType() == 0) {
                    tagIdArr.add(comprehensiveTag.getTagId());
                } else if (comprehensiveTag.getTagType() == 1) {
                    addTagIdArr.add(comprehensiveTag.getTagId());
                }
            }
        }
        // When poi is null, the address is sent as an empty string and lat and lng as 0.0. Lat and
        // lng are also 0.0 when the poi has no LatLonPoint. isRelationship is sent under the key
        // "type".
        sendRequestWithFlag("recommend/add", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return super.getLoadingMsg();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                //通知刷新数据
                RecommendRefreshEvent recommendRefreshEvent = new RecommendRefreshEvent(1);
                // The refresh event is posted before the response body is read, so listeners are
                // notified whatever happens in the steps that follow.
                EventBus.getDefault().post(recommendRefreshEvent);
                // The data is read as a JSON object, and its "skipUrl" string is passed to
                // showToastAndFinish.
                JSONObject jsonObject = JSON.parseObject(response.getData());
                String url = jsonObject.getString("skipUrl");
                getUi().showToastAndFinish(url);
            }
        }, 2, new Param[]{
                new Param("recommendUid", uid),
                new Param("tagIds", tagIdArr),//使用已经存在的标签id
                new Param("addTagIds", addTagIdArr),//新增的标签
                new Param("reason", reason),
                new Param("isSyncStatus", isSyncStatus),
                new Param("isSyncMyTerritory", isSyncMyTerritory),
                new Param("levels", levelList),
                new Param("addressList", addressInfoList),
                new Param("territoryIdList", territoryIdList),
                new Param("images", images),
                new Param("type", isRelationship),
                new Param("address", null != poi ? poi.getTitle() : ""),
                new Param("lat", null != poi && null != poi.getLatLonPoint() ? poi.getLatLonPoint().getLatitude() : 0.0),
                new Param("lng", null != poi && null != poi.getLatLonPoint() ? poi.getLatLonPoint().getLongitude() : 0.0),
                new Param("serviceRadius", serviceRadius),
                new Param("sourceType", sourceType),
                new Param("tileX", tileX),
                new Param("tileY", tileY)

        });
    }

    /**
     * 添加自定义标签
     *
     * @param tagName
     */
    public void addMarkupTag(final String tagName) {
        sendRequestWithFlag("tag/addMarkupTag", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
                // On a 403 the dialog is updated in both branches, always with the response
                // message. It gets a parsed ComprehensiveTag list when data is present and a null
                // list otherwise.
                if (flag == 403) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        List<ComprehensiveTag> tagList = JSON.parseArray(response.getData(), ComprehensiveTag.class);
                        getUi().updateTagDialog(response.getMessage(), tagList);
                    } else {
                        getUi().updateTagDialog(response.getMessage(), (List) null);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                //响应数据内容为ComprehensiveTag
                List<ComprehensiveTag> tagList = JSON.parseArray(response.getData(), ComprehensiveTag.class);
                // Only the first parsed tag is selected. A null or empty list leaves the selection
                // unchanged.
                if (null != tagList && tagList.size() > 0) {
                    getUi().onTagSelected(tagList.get(0));
                }
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }
        }, 2, new Param[]{
                new Param("tagName", tagName)
        });
    }
}
