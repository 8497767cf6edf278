/*
 * Builds the Retrofit instance used for API calls, backed by an OkHttp client whose single
 * interceptor adds JSON and device/version headers to every request, logs the SM4-decrypted
 * response body when BLog.rootLogOn is set, and corrects the clock from the fastest response seen.
 * The base URL comes from server addresses loaded from SharedPreferences in the static
 * initializer, so RRModule must already hold an application context when this class is first
 * touched. Subclasses add headers by overriding getCustomHeaders and obtain service proxies
 * through createService. appVersionName and appVersionCode are read on each request, so set them
 * before the first call.
 */
package com.lansarix.rx;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.lansarix.encryte.SM4;
import com.lansarix.rx.fastjson.FastJsonConverterFactory;
import com.lansarix.rx.interfaces.HttpHeaderKey;
import com.lansarix.rx.utils.BLog;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager implements HttpHeaderKey {
    private static final String TAG = "RetrofitManager";
    public static String appVersionName;
    public static int appVersionCode;
    private static final int CONNECT_TIME_OUT = 30;     // 连接时长，单位：秒
    private static final int WRITE_TIME_OUT = 60;       // 写操作 超时时间，单位：秒
    private static final int READ_TIME_OUT = 60;        // 读操作超时时间，单位：秒
    private Retrofit mRetrofit;
    private String deviceName;

    private static final String JAVA_PORT = "java/";
    private static final String SHARED_PREFERENCES_NAME = "lord_preferences_name";
    private static final String SPKEY_CUSTOM_IP = "spkey_custom_ip";
    private static final String SPKEY_CUSTOM_H5IP = "spkey_custom_h5ip";

    /**
     * Read only when a manager is constructed, through getHost, so changing it later does not move
     * an existing Retrofit instance to a new host.
     */
    public static String CUSTOM_IP;
    public static String CUSTOM_H5_IP;

    // 从本地存储读取服务器地址，未保存时使用默认地址
    static {
        SharedPreferences sharedPreferences = RRModule.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        CUSTOM_IP = sharedPreferences.getString(SPKEY_CUSTOM_IP, "https://prod.service.example/");
        CUSTOM_H5_IP = sharedPreferences.getString(SPKEY_CUSTOM_H5IP, "https://service.example/h5/prod/");
    }

    /**
     * Null or empty arguments leave the stored value as it was, and commit writes synchronously.
     * The saved values are not copied into CUSTOM_IP or CUSTOM_H5_IP; the static initializer loads
     * them the next time the class is initialized.
     */
    public static void saveCustomIP(String ip, String ipH5) {
        SharedPreferences.Editor editor = RRModule.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        if (!TextUtils.isEmpty(ip)) {
            editor.putString(SPKEY_CUSTOM_IP, ip);
        }
        if (!TextUtils.isEmpty(ipH5)) {
            editor.putString(SPKEY_CUSTOM_H5IP, ipH5);
        }
        editor.commit();
    }

    /**
     * portType must be one of the values getHost maps, because an empty host is not a parsable
     * Retrofit base URL.
     */
    protected RetrofitManager(int portType, boolean isExteriorUrl) {
        mRetrofit = new Retrofit.Builder()
                .client(getHttpsOkHttpClient())
                .baseUrl(getHost(portType))
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Types 1, 3 and 8 use CUSTOM_IP as it is, types 2 and 4 append "java/", and any other value
     * gives an empty string. For example, with CUSTOM_IP "X/", type 2 gives "X/java/", so
     * CUSTOM_IP must end with a slash for the join to form a valid path.
     */
    public static String getHost(int portType) {
        String host = "";
        switch (portType) {
            case 1:
                host = CUSTOM_IP;
                break;
            case 2:
                host = CUSTOM_IP + JAVA_PORT;
                break;
            case 3:
                host = CUSTOM_IP;
                break;
            case 4:
                host = CUSTOM_IP + JAVA_PORT;
                break;
            case 8:
                host = CUSTOM_IP;
                break;
            default:
                break;
        }
        return host;
    }

    @SuppressWarnings("WeakerAccess")
    protected HashMap<String, Object> getCustomHeaders() {
        return new HashMap<>();
    }

    public <T> T createService(Class<T> tClass) {
        return mRetrofit.create(tClass);
    }

    /**
     * 构建请求头
     */
    private Request.Builder buildRequestHeader(Request.Builder builder) {
        // addHeader appends rather than replaces, so a header a service method already set is sent
        // alongside these, not overwritten.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");

        HashMap<String, Object> rawHeaders = getCustomHeaders();
        if (rawHeaders != null) {
            for (String key : rawHeaders.keySet()) {

                // Values go through String.valueOf, so a null value is sent as the text "null".
                builder.addHeader(key, String.valueOf(rawHeaders.get(key)));
            }
        }
        builder.addHeader(HttpHeaderKey.VERSION_CODE, String.valueOf(appVersionCode));
        builder.addHeader(HttpHeaderKey.VERSION_NAME, appVersionName);
        builder.addHeader(HttpHeaderKey.PLATFORM, "1");
        builder.addHeader(HttpHeaderKey.OSVERSION, android.os.Build.VERSION.RELEASE);
        builder.addHeader(HttpHeaderKey.DEVICE_NAME, getDeviceName());
        builder.addHeader(HttpHeaderKey.PHONE_BRAND, android.os.Build.BRAND);
        // Milliseconds, taken again for every request, so retries carry fresh values.
        builder.addHeader(HttpHeaderKey.TIME_STAMP, String.valueOf(System.currentTimeMillis()));

        return builder;
    }

    /**
     * Cached after the first lookup. MODEL is used alone when it already contains BRAND, so brand
     * "Acme" with model "Acme X1" gives "Acme X1", while model "X1" gives "Acme X1" too; the check
     * is case-sensitive.
     */
    public String getDeviceName() {
        if (TextUtils.isEmpty(deviceName)) {    // 为空重新获取
            if (Build.MODEL.contains(Build.BRAND)) {
                deviceName = Build.MODEL;
            } else {
                deviceName = Build.BRAND + " " + Build.MODEL;
            }
        }
        return deviceName;
    }

    /**
     * Shortest round trip, in nanoseconds, that has set the clock so far. It starts at the maximum
     * so that the first response carrying a Timestamp header is accepted, and it is only read and
     * written inside the synchronized calibration.
     */
    long minResponseTime = Long.MAX_VALUE;

    private OkHttpClient getHttpsOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(getLogInterceptor())
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * 获取请求日志拦截器
     *
     * @return 拦截器
     */
    private Interceptor getLogInterceptor() {
        // The request is rebuilt with the headers before proceed, so the measured duration covers
        // only the network call and any later interceptors.
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            buildRequestHeader(builder);
            request = builder.build();

            long t1 = System.nanoTime();
            Response response = chain.proceed(request);
            long t2 = System.nanoTime();
            long duration = t2 - t1;
            calibration(duration, response.headers());
            Headers headers = request.headers();
            if (BLog.rootLogOn) {
                // request(Long.MAX_VALUE) buffers the whole body, and reading from a clone leaves
                // that buffer untouched, so the caller still receives the full body after logging.
                BufferedSource source = response.body().source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                String b = SM4.decrypt(buffer.clone().readString(Charset.forName("UTF-8")));
                BLog.i("请求url:" + request.url() + "\n请求头信息：" + headers + "\n服务器返回：" + b);
            }
            return response;
        };
    }

    protected void onRequestFinish(String responseHeader) {
    }

    /**
     * 使用响应时间最短的服务器时间同步本地时间
     */
    private synchronized void calibration(long responseTime, Headers headers) {
        if (headers == null) {
            return;
        }
        if (responseTime >= minResponseTime) {
            return;
        }
        String t = headers.get("Timestamp");
        if (!TextUtils.isEmpty(t)) {
            long serverMillTimes = Long.parseLong(t + "000");
            TimeManager.getInstance().initServerTime(serverMillTimes);
            minResponseTime = responseTime;
        }
    }

}
