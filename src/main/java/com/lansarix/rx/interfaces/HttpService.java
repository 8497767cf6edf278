/*
 * Retrofit service definition created through RetrofitManager.createService. Each method returns
 * an RxJava Observable that runs the request when it is subscribed. Relative paths resolve against
 * the manager's base URL, so the portType chosen decides whether, for example, "file/upload" lands
 * under the "java/" prefix. Every method except download wraps the reply in BaseResponse<String>;
 * download streams a raw ResponseBody from an absolute URL.
 */
package com.lansarix.rx.interfaces;

import com.lansarix.rx.beans.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {
    /**
     * 统一的get请求 get请求 url 路径
     */
    @GET("{path}")
    Observable<BaseResponse<String>> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> map);

    /**
     * post请求
     */
    @POST("{path}")
    Observable<BaseResponse<String>> post(@Path(value = "path", encoded = true) String path, @Body RequestBody route);

    /**
     * 上传单个文件
     */
    @POST("file/upload")
    Observable<BaseResponse<String>> uploadJavaFile(@Body RequestBody file);

    /**
     * 上传单个文件,带状态
     */
    @POST("oss/file/upload/statusUpload")
    Observable<BaseResponse<String>> uploadJavaFileState(@Body RequestBody file);

    /**
     * 上传单个文件,带状态(不带过滤)
     */
    @POST("oss/file/upload/statusUploadV2")
    Observable<BaseResponse<String>> uploadJavaFileStateWithoutFilter(@Body RequestBody file);

    /**
     * 上传图片
     */
    @POST("lingzhu/user/update/image/selfie")
    Observable<BaseResponse<String>> uploadSelfieImage(@Body RequestBody file);

    /**
     * 上传图片V2
     */
    @POST("lingzhu/user/update/image/selfieV2")
    Observable<BaseResponse<String>> uploadSelfieImageV2(@Body RequestBody file);

    /**
     * 上传视频
     */
    @POST("lingzhu/user/update/selfie")
    Observable<BaseResponse<String>> uploadSelfieVideo(@Body RequestBody file);

    /**
     * 上传视频V2
     */
    @POST("lingzhu/user/update/selfieV2")
    Observable<BaseResponse<String>> uploadSelfieVideoV2(@Body RequestBody file);

    /**
     * 上传动态图片
     */
    @POST("lingzhu/feed/uploadImage")
    Observable<BaseResponse<String>> uploadFeedImage(@Body RequestBody file);

    /**
     * 统一下载文件的接口
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
