/*
 * Static helpers that turn request data into HttpService calls. Each public method builds a query
 * map, a JSON body or a multipart form and picks an ApiClientFactory client by integer type. It
 * then calls the service, applies applySchedulers, subscribes the given observer and returns it.
 * get2 uses client 2. post2 and postJson use client 1, and JSON posts with type 8 or 9 are
 * encrypted with SM4. The selfie and feed uploads use client 3, and the file uploads that carry a
 * file type use client 4.
 */
package com.lansarix.common.http;

import com.alibaba.fastjson.JSONObject;
import com.lansarix.encryte.SM4;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.HttpService;
import com.lansarix.rx.utils.BLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpRequests {

    /**
     * Sends the params as a query map through client 2.
     */
    public static BaseObserver get2(String url, BaseObserver<BaseResponse<String>> callback, Param... params) {
        return getWithType(url, callback, 2, params);
    }

    public static BaseObserver post2(String url, BaseObserver<BaseResponse<String>> callback, Param... params) {
        // Sends a JSON body through client 1, unencrypted.
        return postWithType(url, callback, 1, params);
    }

    public static BaseObserver uploadSelfieImageV2(BaseObserver<BaseResponse<String>> callback, File selfieImageFile) {
        // subscribeWith returns the callback itself, so the caller gets back the observer it
        // passed in.
        return buildSelfieImageV2Request(selfieImageFile)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    public static BaseObserver getWithType(String url, BaseObserver<BaseResponse<String>> callback, int type, Param... params) {
        // For duplicate keys, the last Param wins.
        Map<String, Object> formParams = buildFormParams(params);
        return ApiClientFactory.getClient(type)
                               .createService(HttpService.class)
                               .get(url, formParams)
                               .compose(applySchedulers())
                               .subscribeWith(callback);
    }

    public static BaseObserver postWithType(String url, BaseObserver<BaseResponse<String>> callback, int type, Param... params) {
        // 类型 8、9 的请求体需要加密
        RequestBody requestBody = buildJsonBody(type == 8 || type == 9, params);
        return ApiClientFactory.getClient(type)
                               .createService(HttpService.class)
                               .post(url, requestBody)
                               .compose(applySchedulers())
                               .subscribeWith(callback);
    }

    private static Observable<BaseResponse<String>> buildSelfieImageV2Request(File selfieImageFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", selfieImageFile.getName(), RequestBody.create(MediaType.parse("image/*"), selfieImageFile));
        return ApiClientFactory.getClient(3)
                               .createService(HttpService.class)
                               .uploadSelfieImageV2(builder.build());
    }

    public static BaseObserver postJson(String url, BaseObserver<BaseResponse<String>> callback, String content) {
        return postJsonWithType(url, callback, 1, content);
    }

    public static BaseObserver uploadSelfieVideoV2(BaseObserver<BaseResponse<String>> callback, File selfieVideoFile, int[] screenRectArray) {
        return buildSelfieVideoV2Request(selfieVideoFile, screenRectArray)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    public static BaseObserver postJsonWithType(String url, BaseObserver<BaseResponse<String>> callback, int type, String content) {
        // The raw content is logged before sending. Unlike buildJsonBody, it is never encrypted.
        BLog.i("请求参数：" + content);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        return ApiClientFactory.getClient(type)
                               .createService(HttpService.class)
                               .post(url, requestBody)
                               .compose(applySchedulers())
                               .subscribeWith(callback);
    }

    private static Observable<BaseResponse<String>> buildSelfieVideoV2Request(File selfieVideoFile, int[] screenRectArray) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", selfieVideoFile.getName(), RequestBody.create(MediaType.parse("video/*"), selfieVideoFile));
        // screenRectArray must hold at least four values, in the order left, top, right, bottom. A
        // shorter array throws ArrayIndexOutOfBoundsException here.
        builder.addFormDataPart("l", String.valueOf(screenRectArray[0]));
        builder.addFormDataPart("t", String.valueOf(screenRectArray[1]));
        builder.addFormDataPart("r", String.valueOf(screenRectArray[2]));
        builder.addFormDataPart("b", String.valueOf(screenRectArray[3]));
        return ApiClientFactory.getClient(3)
                               .createService(HttpService.class)
                               .uploadSelfieVideoV2(builder.build());
    }

    /**
     * Builds the same form as uploadSelfieVideoV2; only the service method differs.
     */
    public static BaseObserver uploadSelfieVideo(BaseObserver<BaseResponse<String>> callback, File selfieVideoFile, int[] screenRectArray) {
        return buildSelfieVideoRequest(selfieVideoFile, screenRectArray)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    private static Observable<BaseResponse<String>> buildSelfieVideoRequest(File selfieVideoFile, int[] screenRectArray) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", selfieVideoFile.getName(), RequestBody.create(MediaType.parse("video/*"), selfieVideoFile));
        builder.addFormDataPart("l", String.valueOf(screenRectArray[0]));
        builder.addFormDataPart("t", String.valueOf(screenRectArray[1]));
        builder.addFormDataPart("r", String.valueOf(screenRectArray[2]));
        builder.addFormDataPart("b", String.valueOf(screenRectArray[3]));
        return ApiClientFactory.getClient(3)
                               .createService(HttpService.class)
                               .uploadSelfieVideo(builder.build());
    }

    public static BaseObserver uploadSelfieImage(BaseObserver<BaseResponse<String>> callback, File selfieImageFile) {
        return buildSelfieImageRequest(selfieImageFile)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    private static Observable<BaseResponse<String>> buildSelfieImageRequest(File selfieImageFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", selfieImageFile.getName(), RequestBody.create(MediaType.parse("image/*"), selfieImageFile));
        return ApiClientFactory.getClient(3)
                               .createService(HttpService.class)
                               .uploadSelfieImage(builder.build());
    }

    public static BaseObserver uploadFeedImage(BaseObserver<BaseResponse<String>> callback, File selfieImageFile) {
        return buildFeedImageRequest(selfieImageFile)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    /**
     * Same form as uploadJavaFileState, but it goes to the endpoint without filtering.
     */
    public static BaseObserver uploadFileStateWithoutFilter(int fileType, int filePurpose, BaseObserver<BaseResponse<String>> callback, File file) {
        return buildJavaFileStateRequest(fileType, filePurpose, file, false)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    private static Observable<BaseResponse<String>> buildFeedImageRequest(File selfieImageFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", selfieImageFile.getName(), RequestBody.create(MediaType.parse("image/*"), selfieImageFile));
        return ApiClientFactory.getClient(3)
                               .createService(HttpService.class)
                               .uploadFeedImage(builder.build());
    }

    public static BaseObserver uploadJavaFile(int fileType, BaseObserver<BaseResponse<String>> callback,
            File file) {
        return buildJavaFileRequest(fileType, file)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    private static Observable<BaseResponse<String>> buildJavaFileRequest(int fileType, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // This endpoint takes the key file_type, while the state variant uses fileType and
        // filePurpose.
        builder.addFormDataPart("file_type", String.valueOf(fileType));

        RequestBody body = null;
        // Maps the type to the part's media type: 1 text, 2 image, 3 video, 4 audio. Any other
        // value leaves body null.
        switch (fileType) {
            case 1:
                body = RequestBody.create(MediaType.parse("text/*"), file);
                break;
            case 2:
                body = RequestBody.create(MediaType.parse("image/*"), file);
                break;
            case 3:
                body = RequestBody.create(MediaType.parse("video/*"), file);
                break;
            case 4:
                body = RequestBody.create(MediaType.parse("audio/*"), file);
                break;
        }
        builder.addFormDataPart("file", file.getName(), body);
        return ApiClientFactory.getClient(4)
                               .createService(HttpService.class)
                               .uploadJavaFile(builder.build());
    }

    public static BaseObserver uploadJavaFileState(int fileType, int filePurpose, BaseObserver<BaseResponse<String>> callback, File file) {
        return buildJavaFileStateRequest(fileType, filePurpose, file, true)
                .compose(applySchedulers())
                .subscribeWith(callback);
    }

    //filter 为 true 时使用带过滤的上传接口
    private static Observable<BaseResponse<String>> buildJavaFileStateRequest(int fileType,
            int filePurpose, File file, boolean filter) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Keys here are camelCase, and the upload also carries the purpose code.
        builder.addFormDataPart("fileType", String.valueOf(fileType));
        builder.addFormDataPart("filePurpose", String.valueOf(filePurpose));

        RequestBody body = null;
        switch (fileType) {
            case 1:
                body = RequestBody.create(MediaType.parse("text/*"), file);
                break;
            case 2:
                body = RequestBody.create(MediaType.parse("image/*"), file);
                break;
            case 3:
                body = RequestBody.create(MediaType.parse("video/*"), file);
                break;
            case 4:
                body = RequestBody.create(MediaType.parse("audio/*"), file);
                break;
        }
        builder.addFormDataPart("file", file.getName(), body);
        HttpService httpService = ApiClientFactory.getClient(4)
                                                  .createService(HttpService.class);
        // filter chooses between the two service endpoints. Both receive the same form.
        if (filter) {
            return httpService.uploadJavaFileState(builder.build());
        } else {
            return httpService.uploadJavaFileStateWithoutFilter(builder.build());
        }
    }

    /**
     * Generic, so one transformer serves any stream. Work is subscribed on the scheduler from
     * io.reactivex.schedulers.Schedulers.io(), and results arrive on the Android main thread, so callbacks may
     * touch views.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // A new transformer is built on each call. It is stateless, so sharing one would behave
        // the same.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private static Map<String, Object> buildFormParams(Param... params) {
        Map<String, Object> map = new HashMap<>();
        // Empty varargs give an empty map, so the GET goes out without query params.
        for (Param param : params) {
            map.put(param.key, param.value);
        }
        return map;
    }

    public static RequestBody buildJsonBody(boolean isEncode, Param... params) {
        JSONObject object = new JSONObject();
        for (Param param : params) {
            // Duplicate keys overwrite earlier ones in the JSON object.
            object.put(param.key, param.value);
        }
        BLog.i("请求参数：" + object.toJSONString());

        // When encrypting, the whole JSON string is encrypted, but the content type stays
        // application/json.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), isEncode ? SM4.encrypt(object
                .toJSONString()) : object.toJSONString());
    }
}
