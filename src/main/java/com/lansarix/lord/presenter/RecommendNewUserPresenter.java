/*
 * Submits a new-user recommendation and creates custom tags for RecommendNewUserActivity.
 * addRecommend first sorts the selected tags into existing and newly added ids, then sends them
 * with the contact, territory, image and location data. On success it posts a
 * RecommendRefreshEvent and hands the server's skipUrl to openUrlAndFinish. createTag handles 403
 * by passing the message and an optional tag list to refreshTagDialog, and on success adds the
 * first returned tag.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendNewUserActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendNewUserPresenter extends BasePresenter<RecommendNewUserActivity> {

    public RecommendNewUserPresenter(RecommendNewUserActivity ui) {
        super(ui);
    }

    /**
     * tagList is a raw List, so items that are not ComprehensiveTag are skipped rather than
     * failing a cast. Location params fall back when address or its point is null: the title
     * becomes empty, and lat and lng become 0.
     */
    public void addRecommend(String name
            , String phone
            , List tagList
            , String reason
            , int isSyncStatus
            , int isSyncMyTerritory
            , List<Integer> territory
            , List<AddressInfo> addressList
            , List<String> tokenList
            , Object imageList
            , int icon
            , PoiItem address
            , long aoi
            , int fromType
            , int tileX
            , int tileY
    ) {

        List<String> tagIds = new ArrayList<>();
        List<String> addTagIds = new ArrayList<>();
        // A null or empty tagList leaves both id lists empty, and the empty lists are still sent.
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                Object tagObj = tagList.get(i);
                if (tagObj instanceof ComprehensiveTag) {
                    ComprehensiveTag tag = (ComprehensiveTag) tagObj;
                    // Only tags with a non-zero select flag count. Tag type 0 goes to tagIds, type
                    // 1 goes to addTagIds, and any other type is dropped. For example, selected
                    // tags of types 0, 1 and 2 give one id in each list, and the third tag is
                    // ignored.
                    if (tag.getSelectFlag() != 0) {
                        if (tag.getTagType() == 0) {
                            tagIds.add(tag.getTagId());
                        } else if (tag.getTagType() == 1) {
                            //添加标签
                            addTagIds.add(tag.getTagId());
                        }
                    }
                }
            }
        }

        sendRequestWithFlag("recommend/add", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RecommendRefreshEvent event = new RecommendRefreshEvent(1);
                EventBus.getDefault().post(event);
                // The refresh event is posted before the data is parsed. The data must be a JSON
                // object; if it has no skipUrl field, getString yields null, which is passed on as
                // is.
                String skipUrl = JSON.parseObject(response.getData()).getString("skipUrl");
                getUi().openUrlAndFinish(skipUrl);
            }
        }, 2
                , new Param("nickName", name)
                , new Param("phone", phone)
                , new Param("tagIds", tagIds)
                , new Param("addTagIds", addTagIds)
                , new Param("reason", reason)
                , new Param("isSyncStatus", isSyncStatus)
                , new Param("isSyncMyTerritory", isSyncMyTerritory)
                , new Param("levels", territory)
                , new Param("addressList", addressList)
                , new Param("territoryIdList", tokenList)
                , new Param("images", imageList)
                , new Param("type", icon)
                , new Param("address", address != null ? address.getTitle() : "")
                , new Param("lat", address != null && address.getLatLonPoint() != null ? address.getLatLonPoint().getLatitude() : 0)
                , new Param("lng", address != null && address.getLatLonPoint() != null ? address.getLatLonPoint().getLongitude() : 0)
                , new Param("serviceRadius", aoi)
                , new Param("sourceType", fromType)
                , new Param("tileX", tileX)
                , new Param("tileY", tileY)
        );
    }

    public void createTag(String tag) {
        sendRequestWithFlag("tag/addMarkupTag", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
                // On 403 the message comes from the response, and non-empty data is parsed as a
                // tag list. Empty data still refreshes the dialog, but with null tags, so
                // refreshTagDialog must accept null.
                if (errorCode == 403) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        List<ComprehensiveTag> tags = JSON.parseArray(response.getData(), ComprehensiveTag.class);
                        getUi().refreshTagDialog(response.getMessage(), tags);
                    } else {
                        getUi().refreshTagDialog(response.getMessage(), null);
                    }
                }
            }

            @Override
            public int[] getInterceptErrorCode() {
                // 403 is both returned here and handled in onDataFailure above, so the two must
                // stay in step.
                return new int[]{403};
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                List<ComprehensiveTag> tags = JSON.parseArray(response.getData(), ComprehensiveTag.class);
                // Only the first returned tag is added, and a null or empty list adds nothing.
                if (tags != null && tags.size() > 0) {
                    ComprehensiveTag newTag = tags.get(0);
                    getUi().addComprehensiveTag(newTag);
                }
            }
        }, 2, new Param("tagName", tag));
    }
}
