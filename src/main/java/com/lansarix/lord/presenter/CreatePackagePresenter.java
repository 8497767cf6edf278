/*
 * Sends gift-creation and text-check requests for CreatePackageActivity and passes each outcome
 * back to it. createGift turns its arguments into request params. On success it posts a
 * PackageRefreshEvent and then calls finishWithCleanup. A 403 whose data mentions sensitive_words
 * is parsed and handed to highlightKeywords. checkText works on its own and gives the parsed
 * CheckTextBean, together with the caller's type, to handleCheckResult.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.eventbus.PackageRefreshEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CreatePackageActivity;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreatePackagePresenter extends BasePresenter<CreatePackageActivity> {

    public CreatePackagePresenter(CreatePackageActivity ui) {
        super(ui);
    }

    /**
     * A null video or audio becomes empty strings for its params. audioDuration is treated as
     * milliseconds and divided by 1000 with integer truncation, so 2500 becomes 2. fudou and
     * diamond are sent as strings, while tolken and packageSize go as ints.
     */
    public void createGift(String target
            , String receiver
            , String message
            , MediaInfo video
            , MediaInfo audio
            , long audioDuration
            , int fudou
            , int diamond
            , int tolken
            , int packageSize
            , List<String> tokenList
            , List<String> tags) {
        sendRequestWithFlag("gift/v1/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                // Base failure handling runs first for every error, and the keyword branch below
                // only adds to it.
                super.onDataFailure(response, errorCode, errorMsg);
                // Only a 403 with non-empty data that contains the text sensitive_words is parsed.
                // The contains call is a substring test on the raw JSON string, not a key lookup.
                if (errorCode == 403 && !TextUtils.isEmpty(response.getData()) && response.getData().contains("sensitive_words")) {
                    JSONObject tokenObject = JSON.parseObject(response.getData());
                    String keywordListJson = tokenObject.getString("sensitive_words");
                    String keywordSentence = tokenObject.getString("tip_msg");
                    // The sensitive_words value is read back as a JSON string and parsed again
                    // into a list of strings. That list goes to the UI with the tip_msg sentence.
                    List<String> keywordList = JSON.parseArray(keywordListJson, String.class);
                    getUi().highlightKeywords(keywordList, keywordSentence);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                //发送刷新事件
                EventBus.getDefault().post(new PackageRefreshEvent());
                getUi().finishWithCleanup();
            }
        }, 2, new Param("name", target)
                , new Param("phone", receiver)
                , new Param("content", message)
                , new Param("videoUrl", video != null ? video.getUrl() : "")
                , new Param("videoImage", video != null ? JSON.toJSONString(video) : "")
                , new Param("audioUrl", audio != null ? audio.getUrl() : "")
                , new Param("audioDuration", (int) (audioDuration / 1000))
                , new Param("fdCount", String.valueOf(fudou))
                , new Param("diamondCount", String.valueOf(diamond))
                , new Param("territoryTicket", tolken)
                , new Param("territoryCount", packageSize)
                , new Param("givenType", 3)
                , new Param("territoryIds", tokenList)
                , new Param("tagList", tags)
                , new Param("type", 2)
        );
    }

    /**
     * The caller's type is not sent, and the request always carries type 3. The caller's type is
     * only passed back to handleCheckResult with the parsed result.
     */
    public void checkText(String name, int type) {
        sendRequestWithFlag("check/text", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CheckTextBean checkTextBean = JSON.parseObject(response.getData(), CheckTextBean.class);
                getUi().handleCheckResult(checkTextBean, type);
            }
        }, 2, new Param("text", name)
            , new Param("type", 3)
        );
    }
}
