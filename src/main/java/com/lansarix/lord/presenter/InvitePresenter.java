/*
 * Builds an invitation from up to three text entries for DirectInviteActivity. Non-empty entries
 * are kept in order and posted as a JSON string array, and the parsed reply goes to the activity's
 * share dialog. A 403 failure whose data names sensitive words is parsed back out so the activity
 * can highlight those words.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.http.ApiClientFactory;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.DirectInviteActivity;
import com.lansarix.lord.bean.response.CreateNewInviteResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.interfaces.HttpService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvitePresenter extends BasePresenter<DirectInviteActivity> {

    public InvitePresenter(DirectInviteActivity ui) {
        super(ui);
    }

    /**
     * Drops null and empty entries but keeps their order, so ("a", "", "c") yields ["a", "c"]. If
     * all three are empty the list is empty and the request body is [].
     */
    private List<String> filter(String content1, String content2, String content3) {
        // 构建接口参数
        List<String> contentList = new ArrayList<>();
        if (!TextUtils.isEmpty(content1)) {
            contentList.add(content1);
        }
        if (!TextUtils.isEmpty(content2)) {
            contentList.add(content2);
        }
        if (!TextUtils.isEmpty(content3)) {
            contentList.add(content3);
        }
        return contentList;
    }

    public void createInvite(String content1, String content2, String content3) {
        List<String> contentList = filter(content1, content2, content3);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(contentList));
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                super.onDataFailure(response, errorCode, errorMessage);
                // The substring test is a guard before parsing: only data that mentions
                // sensitive_words is parsed as an object, and its sensitive_words field is read as
                // a string array. super runs first, so the default failure handling still happens.
                if (errorCode == 403 && !TextUtils.isEmpty(response.getData()) && response.getData().contains("sensitive_words")) {
                    JSONObject errorData = JSON.parseObject(response.getData());
                    List<String> sensitiveWords = JSON.parseArray(errorData.getString("sensitive_words"), String.class);
                    getUi().highlightKeywords(sensitiveWords);
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CreateNewInviteResponse inviteResponse = JSON.parseObject(response.getData(), CreateNewInviteResponse.class);
                getUi().showShareDialog(inviteResponse);
            }
        };
        ApiClientFactory.getClient(1)
                .createService(HttpService.class)
                .post("lingzhu/invite/v2/create", body)
                .compose(applySchedulers())
                .subscribeWith(observer);
    }
}
