/*
 * Builds and sends a product recommendation from RecommendCustomProductActivity and lets the
 * screen create new markup tags on the spot. confirmRecommend sorts the selected tags into machine
 * and ordinary id lists, and turns the media list into image-info entries through buildImgInfo. It
 * then posts everything in one request. On success it broadcasts RecommendRefreshEvent and asks
 * the activity to open the returned skipUrl and finish. addMarkupTag treats error 403 as an
 * expected outcome and passes the server's message and any returned tags to the activity's tag
 * dialog.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendCustomProductActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RecommendCustomProductPresenter extends BasePresenter<RecommendCustomProductActivity> {
    
    public RecommendCustomProductPresenter(RecommendCustomProductActivity recommendCustomProductActivity) {
        super(recommendCustomProductActivity);
    }

    /**
     * tagList is a raw list, so any entry that is not a ComprehensiveTag is skipped. A tag is sent
     * only when its select flag is non-zero. Type 2 goes to machineTagIds, type 1 goes to tagIds,
     * and any other type is dropped. For example, tags [A type 1 selected, B type 2 selected, C
     * type 1 with flag 0] give tagIds [A] and machineTagIds [B].
     */
    public void confirmRecommend(String productName, List tagList, String describe, String price,
                                 int isSyncStatus, int isSyncTreasury, List<Integer> treasureTypeList, List<AddressInfo> location, List<String> territoryIdList,
                                 List<MediaInfo> mediaInfos, int productType, PoiItem mPoiItem, int recommendType, int tileX, int tileY) {
        List<String> machineTagIds = new ArrayList<>();
        List<String> tagIds = new ArrayList<>();
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                Object object = tagList.get(i);
                if (object instanceof ComprehensiveTag) {
                    final ComprehensiveTag comprehensiveTag = (ComprehensiveTag) object;
                    if (comprehensiveTag.getSelectFlag() != 0) {
                        if (comprehensiveTag.getTagType() == 2) {
                            machineTagIds.add(comprehensiveTag.getTagId());
                        } else if (comprehensiveTag.getTagType() == 1) {
                            tagIds.add(comprehensiveTag.getTagId());
                        }
                    }
                }
            }
        }
        // When no POI is chosen, address falls back to an empty string. When the POI is missing or
        // has no LatLonPoint, lat and lng fall back to 0. productionType is always sent as 1.
        sendRequestAlt("lingzhu/product/confirmRecommendV2", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                // The refresh event, built with 1, is posted before the activity finishes.
                // Subscribers therefore hear of the new recommendation even though this screen is
                // closing.
                RecommendRefreshEvent mRecommendRefreshEvent = new RecommendRefreshEvent(1);
                EventBus.getDefault().post(mRecommendRefreshEvent);

                // The data is parsed as a JSON object, and only its skipUrl field is read and
                // handed to the activity.
                final JSONObject jsonObject = JSON.parseObject(data.getData());
                getUi().openLinkAndFinish(jsonObject.getString("skipUrl"));
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }
        }, new Param("thirdGoodsName", productName), new Param("addMachineTagIds", machineTagIds), new Param("addTagIds", tagIds), new Param("content", describe), new Param("price", price),
        new Param("isSyncStatus", isSyncStatus), new Param("isSyncMyTerritory", isSyncTreasury), new Param("levels", treasureTypeList),
        new Param("addressList", location), new Param("territoryIdList", territoryIdList), new Param("imgInfo", buildImgInfo(mediaInfos)),
        new Param("type", productType), new Param("address", mPoiItem != null ? mPoiItem.getTitle() : ""),
        new Param("lat", mPoiItem != null && mPoiItem.getLatLonPoint() != null ? mPoiItem.getLatLonPoint().getLatitude() : 0),
        new Param("lng", mPoiItem != null && mPoiItem.getLatLonPoint() != null ? mPoiItem.getLatLonPoint().getLongitude() : 0),
        new Param("sourceType", recommendType), new Param("tileX", tileX), new Param("tileY", tileY), new Param("productionType", 1));
    }

    public void addMarkupTag(String tagName) {
        sendRequestWithFlag("tag/addMarkupTag", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
                // A 403 carries the server's message and, when the data is non-empty, a JSON list
                // of tags. The dialog is updated in both cases, with null passed when no list came
                // back. Any other code gets only the base handling.
                if (errorCode == 403) {
                    if (!TextUtils.isEmpty(data.getData())) {
                        List<ComprehensiveTag> list = JSON.parseArray(data.getData(), ComprehensiveTag.class);
                        getUi().updateTagDialog(data.getMessage(), list);
                    } else {
                        getUi().updateTagDialog(data.getMessage(), (List<ComprehensiveTag>)null);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                // Only the first returned tag is added to the screen. A null or empty list adds
                // nothing.
                List<ComprehensiveTag> list = JSON.parseArray(data.getData(), ComprehensiveTag.class);
                if (list != null && list.size() > 0)
                    getUi().addTag(list.get(0));
            }

            // Lists 403 as an intercepted code, matching the branch in onDataFailure.
            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }
        }, 2, new Param("tagName", tagName));
    }

    /**
     * Maps each media item to an ImgInfoBean carrying its URL, with index 0 flagged as the cover
     * (1) and the rest as 0. For example, three items give cover flags 1, 0, 0. Null or empty
     * input yields an empty list rather than null, so imgInfo is always sent as a list.
     */
    private Object buildImgInfo(List<MediaInfo> mediaInfos) {
        List<LinkProductBean.ImgInfoBean> imgInfoBeans = new ArrayList<>();
        if (mediaInfos != null && mediaInfos.size() > 0) {
            for (int i = 0; i < mediaInfos.size(); i++) {
                String mediaUrl = mediaInfos.get(i).getUrl();
                int isCover = i == 0 ? 1 : 0;
                LinkProductBean.ImgInfoBean imgInfoBean = new LinkProductBean.ImgInfoBean(mediaUrl, isCover);
                imgInfoBeans.add(imgInfoBean);
            }
        }
        return imgInfoBeans;
    }
}
