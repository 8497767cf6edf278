/*
 * Backs the screen that publishes a community feed post with an offered reward. loadNewestDraft
 * and loadAttentionCommunities fill the screen. createFeed sends the post built by buildFeedParams
 * and hands any server-flagged sensitive words back to the activity. saveDraft and deleteDraft
 * manage the stored draft. All draft calls send type 3 through sendRequestWithFlag with 2, while
 * the community and feed calls use sendRequestAlt.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.lord.activity.PublishOfferActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class PublishOfferPresenter extends BasePresenter<PublishOfferActivity> {

    public PublishOfferPresenter(PublishOfferActivity ui) {
        super(ui);
    }

    /**
     * Requests the newest drafts of type 3 without a loading dialog. Only the first element of the
     * returned array is loaded. An empty data string or an empty array leaves the screen
     * untouched.
     */
    public void loadNewestDraft() {
        sendRequestWithFlag("drafts/getNewestDrafts", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                String value = data.getData();
                if (!TextUtils.isEmpty(value)) {
                    List<DraftBean> draftList = JSON.parseArray(value, DraftBean.class);
                    if (draftList != null && draftList.size() > 0) {
                        getUi().loadDraft(draftList.get(0));
                    }
                }
            }
        }, 2, new Param("type", 3));
    }

    public void loadAttentionCommunities() {
        sendRequestAlt("lingzhu/community/v2/listAttentionCommunities", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> data) {
                // The payload is an object whose communities field holds the array. It is parsed
                // in two steps: first the wrapper object, then that field's string as a
                // CommunityInfo list.
                List<CommunityInfo> communityInfoList = JSON.parseArray(JSON.parseObject(data.getData()).getString("communities"), CommunityInfo.class);
                getUi().onCommunitiesLoaded(communityInfoList);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        });
    }

    /**
     * Collects the fields into a list so that feed_address can be left out entirely unless
     * showAddress is 1. With showAddress 0 the array has 11 entries; with 1 it has 12. status is 4
     * when isVip is true and 1 otherwise. feed_type is always 2, and terminal is the device model
     * from DeviceUtils.
     */
    private Param[] buildFeedParams(String cid, String offerRewardTitle, String text, boolean isVip,
                                    List<MediaInfo> mediaInfoList, int offerRewardAmount,
                                    String endTime, int showAddress, AddressInfo feedAddress, int retry) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("cid", cid));
        params.add(new Param("text", text));
        params.add(new Param("offer_reward_title", offerRewardTitle));
        params.add(new Param("feed_type", 2));
        params.add(new Param("retry", retry));
        params.add(new Param("terminal", DeviceUtils.getDeviceModel()));
        params.add(new Param("status", isVip ? 4 : 1));
        params.add(new Param("media_info_list", mediaInfoList));
        params.add(new Param("show_address", showAddress));
        if (showAddress == 1) {
            params.add(new Param("feed_address", feedAddress));
        }
        params.add(new Param("offer_reward_amount", offerRewardAmount));
        params.add(new Param("offer_reward_end_time", endTime));
        // The list is turned into an array so it can be passed in the Param varargs position of
        // sendRequestAlt.
        return params.toArray(new Param[params.size()]);
    }

    public void createFeed(String cid, String offerRewardTitle, String text, boolean isVip,
                           List<MediaInfo> mediaInfoList, int offerRewardAmount,
                           String endTime, int showAddress, AddressInfo feedAddress, int retry) {
        sendRequestAlt("lingzhu/community/v2/feed/create", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
                // Only a 403 whose data contains the text sensitive_words takes this branch. The
                // data is then parsed for a word list and a tip message, and both go to
                // highlightKeywords. Every other failure gets only the inherited handling from
                // super.
                if (type == 403 && !TextUtils.isEmpty(response.getData()) && response.getData().contains("sensitive_words")) {
                    //有敏感词汇
                    JSONObject jsonObject = JSON.parseObject(response.getData());
                    String sensitiveWords = jsonObject.getString("sensitive_words");
                    String tipMsg = jsonObject.getString("tip_msg");
                    List<String> list = JSON.parseArray(sensitiveWords, String.class);
                    getUi().highlightKeywords(list, tipMsg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                getUi().onPublished();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            // 403 here is the same code onDataFailure tests for, so the two must be changed
            // together.
            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }
        }, buildFeedParams(cid, offerRewardTitle, text, isVip, mediaInfoList, offerRewardAmount, endTime, showAddress, feedAddress, retry));
    }

    /**
     * The draft content is the whole StatusContent serialized to JSON, and platform is fixed at 1.
     * When id is 0 no draftsId is sent. Any other id is added as a fourth parameter, so id 42
     * sends draftsId 42.
     */
    public void saveDraft(StatusContent t, long id) {
        String str = JSON.toJSONString(t);
        int platform = 1;
        Param[] params;
        if (id == 0) {
            params = new Param[]{
                    new Param("type", 3),
                    new Param("content", str),
                    new Param("platform", platform)
            };
        } else {
            params = new Param[]{
                    new Param("type", 3),
                    new Param("content", str),
                    new Param("platform", platform),
                    new Param("draftsId", id)
            };
        }
        sendRequestWithFlag("drafts/save", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                // closeAndFinish is reached only from onSuccess, so a failed save keeps the screen
                // open.
                getUi().closeAndFinish();
            }

        }, 2, params);
    }

    /**
     * Marked as a background request with no loading dialog, and onSuccess is empty, so a
     * successful delete changes nothing on screen. It sends type 3 and the draft id under the key
     * id.
     */
    public void deleteDraft(long id) {
        sendRequestWithFlag("drafts/deleteDrafts", new BaseObserver<BaseResponse<String>>(getUi()) {


            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
            }


        }, 2,
                new Param("type", 3),
                new Param("id", id)
        );
    }

}
