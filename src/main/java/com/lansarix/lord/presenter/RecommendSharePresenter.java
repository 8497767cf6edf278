/*
 * Builds and submits a recommendation from the share screen, and adds custom tags. submitRecommend
 * sorts the selected tags into machine and custom id lists and fills the location fields from an
 * optional PoiItem. On success it posts a refresh event and hands the returned skipUrl to the
 * activity. addMarkupTag creates one custom tag; on status 403 it passes the server's message,
 * along with any tags in the response, to the activity.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendShareActivity;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class RecommendSharePresenter extends BasePresenter<RecommendShareActivity> {
    public RecommendSharePresenter(RecommendShareActivity ui) {
        super(ui);
    }

    /**
     * list is raw and may be null or empty, in which case both tag id lists are sent empty.
     */
    public void submitRecommend(List list,
                                String reason,
                                int isSyncMyTerritory,
                                int isSyncStatus,
                                Object images,
                                int type,
                                PoiItem mPoiItem,
                                int sourceType,
                                int tileX,
                                int tileY) {

        List<String> addMachineTagIds = new ArrayList<>();
        List<String> addTagIds = new ArrayList<>();
        // Only ComprehensiveTag items with a non-zero select flag count; type 2 goes to the
        // machine list, type 1 to the custom list, and any other type is dropped. For example,
        // tags (flag 1, type 2, id a), (flag 0, type 1, id b) and (flag 1, type 1, id c) give
        // addMachineTagIds [a] and addTagIds [c].
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Object obj = list.get(i);
                if (obj instanceof ComprehensiveTag) {
                    ComprehensiveTag tags = (ComprehensiveTag) obj;
                    if (tags.getSelectFlag() != 0) {// 过滤掉已选当中的无用元素
                        if (tags.getTagType() == 2) {// 機器標籤
                            addMachineTagIds.add(tags.getTagId());
                        } else if (tags.getTagType() == 1) {// 自定義標籤
                            addTagIds.add(tags.getTagId());
                        }
                    }
                }
            }
        }
        // Without a PoiItem the address is sent as an empty string and lat and lng as 0.0; lat and
        // lng also fall back to 0.0 when the PoiItem has no LatLonPoint.
        sendRequestWithFlag("recommend/add",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        // The refresh event is posted first, before the response data is read.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RecommendRefreshEvent(1));//发送推荐成功的消息

                        // The data is read as a JSON object, and its skipUrl field is the value
                        // handed to finishWithMessage.
                        String recommendId = JSON.parseObject(result.getData()).getString("skipUrl");
                        getUi().finishWithMessage(recommendId);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, 2, new Param[]{
                new Param("addMachineTagIds", addMachineTagIds),
                new Param("addTagIds", addTagIds),
                new Param("reason", reason),
                new Param("isSyncMyTerritory", isSyncMyTerritory),
                new Param("isSyncStatus", isSyncStatus),
                new Param("images", images),
                new Param("type", type),
                new Param("address", mPoiItem != null ? mPoiItem.getTitle() : ""),
                new Param("lat", mPoiItem != null && mPoiItem.getLatLonPoint() != null ? mPoiItem.getLatLonPoint().getLatitude() : 0.0),
                new Param("lng", mPoiItem != null && mPoiItem.getLatLonPoint() != null ? mPoiItem.getLatLonPoint().getLongitude() : 0.0),
                new Param("sourceType", sourceType),
                new Param("tileX", tileX),
                new Param("tileY", tileY)}
        );
    }

    public void addMarkupTag(String tagName) {
        // Sends the tag name with flag 2 and shows a success message when the tag is created.
        sendRequestWithFlag("tag/addMarkupTag", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
                // 403 is also the one code returned by getInterceptErrorCode below. Its data, when
                // present, is parsed as a tag list and passed with the server message; otherwise
                // the message goes with a null list.
                if (statusCode == 403) {
                    if (!TextUtils.isEmpty(result.getData())) {
                        List<ComprehensiveTag> oList = JSON.parseArray(result.getData(), ComprehensiveTag.class);
                        getUi().updateTagDialog(result.getMessage(), oList);
                    } else {
                        getUi().updateTagDialog(result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // Only the first returned tag is added; a null or empty list adds nothing.
                List<ComprehensiveTag> oList = JSON.parseArray(result.getData(), ComprehensiveTag.class);
                if (oList != null && oList.size() > 0) {
                    getUi().addTag(oList.get(0));
                }
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{
                        403
                };
            }
        }, 2, new Param[]{
                new Param("tagName", tagName)});// 自定義標籤名字
    }
}
