/*
 * Drives the publish-feed screen: restoring the newest draft, listing followed communities to pick
 * from, creating the feed, and saving or deleting drafts. Feed creation builds its parameters
 * through buildFeedParams and lists code 403 as intercepted, so a sensitive-word rejection can be
 * shown as highlighted words. The three draft requests send type 2 with flag 2 through
 * sendRequestWithFlag, while community listing and feed creation use sendRequestAlt. Results
 * return to PublishFeedActivity through fillFromDraft, setCommunities, highlightKeywords,
 * postRefreshAndFinish and closeActivity.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.lord.activity.PublishFeedActivity;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：提供与发布Feed有关的功能
 */
public class PublishFeedPresenter extends BasePresenter<PublishFeedActivity> {

    public PublishFeedPresenter(PublishFeedActivity ui) {
        super(ui);
    }

    /**
     * 请求当前用户草稿列表。取返回结果中的第一项
     */
    public void loadNewestDraft() {

        sendRequestWithFlag("drafts/getNewestDrafts",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {

                        String data = response.getData();
                        // An empty data string or an empty parsed list leaves the form untouched.
                        // With three drafts returned, only element 0 fills the screen.
                        if (!TextUtils.isEmpty(data)) {
                            List<DraftBean> draftBeans = JSON.parseArray(data, DraftBean.class);
                            if (draftBeans != null && draftBeans.size() > 0) {
                                DraftBean draftBean = draftBeans.get(0);
                                getUi().fillFromDraft(draftBean);
                            }
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                        super.onDataFailure(baseResponse, code, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                2,
                new Param[]{
                        new Param("type", 2)
                });
    }

    /**
     * Same request and two-step parse as CommunityPresenter.loadCommunities, but the list goes to
     * setCommunities with no type value.
     */
    public void loadAttentionCommunities() {
        sendRequestAlt("lingzhu/community/v2/listAttentionCommunities",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.getData());
                        String arrayString = jsonObject.getString("communities");
                        List<CommunityInfo> list = JSON.parseArray(arrayString, CommunityInfo.class);
                        getUi().setCommunities(list);
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return false;
                    }
                });
    }

    /**
     * 组装发布Feed所需的参数
     */
    private Param[] buildFeedParams(String classificationId, String content,
                                    boolean isPublish, List<MediaInfo> locals,
                                    long productId, boolean hasProduct,
                                    int showAddress, AddressInfo address,
                                    final int retry) {

        // The device model is sent as terminal with every feed.
        String terminal = DeviceUtils.getDeviceModel();

        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("cid", classificationId));
        paramList.add(new Param("text", content));
        // product_id is sent as a string, and only when hasProduct is true; otherwise productId is
        // ignored.
        if (hasProduct) {
            paramList.add(new Param("product_id", String.valueOf(productId)));
        }
        paramList.add(new Param("feed_type", 1));
        paramList.add(new Param("retry", retry));
        paramList.add(new Param("terminal", terminal));
        // Publishing sends status 4, otherwise status 1; for example, isPublish false yields
        // status 1.
        paramList.add(new Param("status", isPublish ? 4 : 1));
        paramList.add(new Param("media_info_list", locals));
        paramList.add(new Param("show_address", showAddress));
        // feed_address is added only when showAddress is exactly 1. For any other value,
        // show_address is still sent but without an address.
        if (showAddress == 1) {
            paramList.add(new Param("feed_address", address));
        }

        return paramList.toArray(new Param[paramList.size()]);
    }

    /**
     * 发布Feed
     */
    public void createFeed(String classificationId, String content,
                           boolean isPublish, List<MediaInfo> locals,
                           long productId, boolean hasProduct,
                           int showAddress, AddressInfo address,
                           final int retry) {

        sendRequestAlt("lingzhu/community/v2/feed/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                // The base failure handling runs first. The data is parsed only when it contains
                // the text sensitive_words, reading that field as a string array and tip_msg as
                // the hint for highlightKeywords.
                super.onDataFailure(baseResponse, code, errorMsg);
                // Feed 内容包含敏感词时，高亮显示敏感词并给出提示
                if (code == 403 && !TextUtils.isEmpty(baseResponse.getData()) && baseResponse.getData().contains("sensitive_words")) {
                    JSONObject jsonObject = JSON.parseObject(baseResponse.getData());
                    String words = jsonObject.getString("sensitive_words");
                    String msg = jsonObject.getString("tip_msg");
                    List<String> wordsArray = JSON.parseArray(words, String.class);
                    getUi().highlightKeywords(wordsArray, msg);
                }

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().postRefreshAndFinish();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }
        },
                buildFeedParams(
                        classificationId, content,
                        isPublish, locals,
                        productId, hasProduct,
                        showAddress, address,
                        retry));
    }

    /**
     * 保存/更新草稿。根据”draftsId“的值自动判断是否为新增草稿
     */
    public void saveDraft(StatusContent statusContent, long id) {
        // The whole StatusContent is serialised to one JSON string and sent as the content field.
        String content = JSON.toJSONString(statusContent);
        Param[] params;
        // An id of 0 is treated as a new draft and draftsId is left out. A nonzero id such as 15
        // adds draftsId 15, so that draft is updated instead.
        if (id == 0) {
            params = new Param[]{
                    new Param("type", 2),
                    new Param("content", content),
                    new Param("platform", 1),
            };
        } else {
            params = new Param[]{
                    new Param("type", 2),
                    new Param("content", content),
                    new Param("platform", 1),
                    new Param("draftsId", id)
            };
        }

        sendRequestWithFlag("drafts/save",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The activity closes only after the save succeeds; on failure it stays
                        // open with its content.
                        getUi().closeActivity();
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                        super.onDataFailure(baseResponse, code, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                2,
                params);
    }

    /**
     * 删除草稿
     */
    public void deleteDraft(long id) {
        sendRequestWithFlag("drafts/deleteDrafts",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    // Nothing happens on success. The request is marked as a background request
                    // with no loading dialog, so the screen does not change after a deletion.
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                        super.onDataFailure(baseResponse, code, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean isBackgroundRequest() {
                        return true;
                    }
                },
                2,
                new Param[]{
                        new Param("type", 2),
                        new Param("id", id)
                });
    }
}
