/*
 * Gives each screen presenter a shared base for server requests, file uploads and keeping the
 * cached current user in step with the server. Every fetch or send method builds an anonymous
 * BaseObserver bound to the UI from getUi() and passes it to one of the sendRequest variants.
 * Those variants hand the observer to HttpRequests and record the result in a CompositeDisposable
 * so clearDisposables can cancel them all at once. The upload methods return their observer and
 * never record it. Results come back through caller callbacks or through empty hook methods that
 * subclasses override (onUserUpdated, onSystemConfigLoaded, onEmailCodeSent, onSmsCodeSent).
 */
package com.lansarix.common.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.R;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dbbean.User;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.enums.CompleteMessageType;
import com.lansarix.rx.interfaces.ApiPath;
import com.lansarix.rx.interfaces.BaseUiInterface;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableTransformer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础的 Presenter
 *
 * @param <UiType> MVP 中的 UI
 */
public class BasePresenter<UiType extends BaseUiInterface> implements
        ApiPath {

    /**
     * 上传开始的时间，用于统计上传耗时
     */
    private long uploadStartTime;

    /**
     * 该 Presenter 所在的 UI
     */
    protected UiType uiReference;

    /**
     * 保存请求的 Disposable，在 {@link #clearDisposables()} 中释放
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Creates the disposable container before anything can be tracked, so trackDisposable works
     * from the first request until clearDisposables runs.
     */
    public BasePresenter(UiType uiReference) {
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.uiReference = uiReference;
    }

    /**
     * Only drops the UI reference. Requests already in flight are not cancelled here; that needs a
     * separate call to clearDisposables.
     */
    public void detachView() {
        // After this, every getUi() call reports a caught exception and returns null, and that
        // includes the ones made when later observers are built.
        this.uiReference = null;
        System.gc();
    }

    /**
     * Returns the attached UI, or null after detachView. Each call made while detached also sends
     * a report naming the concrete presenter class.
     */
    protected UiType getUi() {
        if (null != uiReference) {
            return uiReference;
        }
        // getSimpleName() of the runtime subclass is used, so the report shows which presenter was
        // still in use after detaching.
        CrashReport.postCatchedException(new Throwable(this.getClass().getSimpleName() + "/uiTypeReference is null"));
        return null;
    }

    /**
     * 释放所有请求，调用后 disposables 不可再用
     */
    public void clearDisposables() {
        // Cancels every request recorded by trackDisposable. Call this at most once, because the
        // next line leaves the field null and a second call would dereference it.
        this.disposables.dispose();
        // With the field null, trackDisposable skips new requests, so requests started after
        // clearing still run but cannot be cancelled through this presenter.
        this.disposables = null;
    }

    /**
     * Empty hook for subclasses. fetchUserBrief calls it after the local user has been saved and
     * before the update event is posted.
     */
    protected void onUserUpdated(UserBean bean) {

    }


    /**
     * 获取系统配置
     */
    public void fetchSystemConfig() {
        // The loading dialog and completion message are both turned off, so this fetch runs
        // silently in the background.
        sendRequestAlt("lingzhu/system/getAndroidSystemConfig", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> data) {
                // An empty or null payload skips parsing and saving, so the previously saved
                // UserInfo2 is kept. The request still counts as successful in onComplete.
                if (TextUtils.isEmpty(data.getData())) {
                    return;
                }
                UserInfo2 info2 = JSON.parseObject(data.getData(), UserInfo2.class);

                // Parses the JSON string into UserInfo2 and hands it to the singleton manager.
                UserInfoManager.getInstance().save(info2);

            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
                // The hook fires after super.onComplete on success and on failure alike, so an
                // override must check the flag instead of assuming the config was saved.
                onSystemConfigLoaded(success);
            }

        });

    }


    /**
     * 获取用户简单信息
     */
    public void fetchUserBrief() {
        // Failures are shown as a toast and no loading dialog appears. The onDataFailure override
        // only delegates to super, so it changes nothing.
        sendRequestAlt("lingzhu/user/v2/get/brief", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                UserBean bean = JSON.parseObject(data.getData(), UserBean.class);
                // Persists first, so code reacting to the hook or the event reads the updated
                // user.
                saveUserFromBean(bean);
                onUserUpdated(bean);
                // Runs last, after the local copy and the subclass hook, so any EventBus
                // subscriber sees the same bean that was just saved.
                EventBus.getDefault().post(new UserInfoUpdateEvent(bean));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public CompleteMessageType getFailureMessageType() {
                return CompleteMessageType.TOAST;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
            }
        });
    }

    /**
     * 用 bean 更新当前用户数据
     */
    public static User saveUserFromBean(UserBean bean) {
        // Static, so it can be used without a presenter. It loads the current user, overwrites its
        // fields from bean, persists them and returns the user, or null when no current user
        // exists.
        User user = UserManager.selectCurrentUser();
        // bean is dereferenced only inside this branch, so a null bean passes through without
        // error when no current user exists.
        if (null != user) {
            user.setPhone(bean.getPhone());
            user.setNick_name(bean.getNickname());

            user.setYunchat_id(bean.getYunchat_id());
            user.setYunchat_token(bean.getYunchat_token());
            user.setBalance(bean.getBalance());
            user.setCash(bean.getCash());
            user.setWechat_open_id(bean.getWechat_open_id());
            user.setSelfie(bean.getSelfie());
            // Two fields come from one source: selfie keeps the raw value and profileUrl stores
            // the result of ImageUrlUtils.getImageUrl for it.
            user.setProfileUrl(ImageUrlUtils.getImageUrl(bean.getSelfie()));
            user.setCreate_time(bean.getCreate_time());
            user.setTags(bean.getTags());
            user.setReliable_value(bean.getReliable_value());
            user.setIsLeader(bean.getIs_leader());
            user.setFirstTerritoryName(bean.getFirst_t_name());
            user.setFriends_count(bean.getFriend_counts());
            user.setGoldTicketNumber(bean.getGold_ticket());
            user.setSliverTicketNumber(bean.getSilver_ticket());
            user.setCopperTicketNumber(bean.getCopper_ticket());
            user.setOf_address(bean.getOf_address());
            user.setTutorial(bean.getTutorial());
            user.setCapital_pwd(bean.getCapital_pwd());
            user.setTerritory_count(bean.getTerritory_count());
            // The Alipay account and name change only when the bean carries an Alipay object.
            // Without one, the stored values stay as they were rather than being cleared.
            UserBean.AliPayBean srcAliPayBean = bean.getAlipay();
            if (null != srcAliPayBean) {
                user.setAlipay_account(srcAliPayBean.getAlipay_account());
                user.setAlipay_name(srcAliPayBean.getAlipay_name());
            }

            user.setHas_open_yeepay_account(bean.getHas_open_yeepay_account());
            user.setFirst_call_uid(bean.getFirst_call_uid());
            user.setFirst_call_nickname(bean.getFirst_call_nickname());
            user.setLat(bean.getLat());
            user.setLng(bean.getLng());
            user.setLive_address(bean.getLive_address());
            user.setShow_live_address(bean.getShow_live_address());
            user.setFirst_push_count(bean.getFirst_push_count());
            user.setFollow_number_display(bean.getFollow_number_display());
            user.setFans_number_display(bean.getFans_number_display());
            user.setDiamond(bean.getDiamond());
            user.setCoin(bean.getCoin());
            user.setEmail(bean.getEmail());
            user.setRegister_type(bean.getRegister_type());
            user.setTerritory_piece(bean.getTerritory_piece());
            user.setIsIdentify(bean.getIsIdentify());
            user.setIdentifyName(bean.getIdentifyName());
            user.setIsManager(bean.getIs_manager());
            user.setIsPreRegisterUser(bean.getIsPreRegisterUser());
            user.setPreRegisterInfo(bean.getPreRegisterInfo());
            user.setIs_guest_user(bean.getIs_guest_user());
            user.setIs_special_guest(bean.getIs_special_guest());
            user.setSex(bean.getSex());
            // Writes the copied fields back to the database in one update, after every setter has
            // run.
            user.update();
        }
        // Runs whether or not a user was found, so each call ends with UserManager's current-user
        // state cleaned. The returned User object is still the one that was edited.
        UserManager.cleanCurrentUser();
        return user;
    }

    /**
     * 向服务器获取字符串数据
     *
     * @param url      服务器获取路径
     * @param observer 观察者
     * @param params   其他参数
     */
    public Disposable sendRequest(String url,
                                  BaseObserver<BaseResponse<String>> observer,
                                  Param... params) {
        // The observer returned by HttpRequests.get2 serves as the Disposable. It is recorded for
        // clearDisposables and also returned, so a caller can cancel this single request.
        BaseObserver disposable = HttpRequests.get2(url, observer, params);
        trackDisposable(disposable);
        return disposable;
    }

    /**
     * 向服务器获取字符串数据
     *
     * @param url      服务器获取路径
     * @param observer 观察者
     * @param params   其他参数
     */
    public Disposable sendRequestAlt(String url,
                                     BaseObserver<BaseResponse<String>> observer,
                                     Param... params) {
        // Same tracking as sendRequest, but sent through HttpRequests.post2. fetchSystemConfig,
        // fetchUserBrief and both verify-code sends use this path.
        BaseObserver disposable = HttpRequests.post2(url, observer, params);
        trackDisposable(disposable);
        return disposable;
    }

    /**
     * 向服务器获取字符串数据，同时带有类型
     *
     * @param url      服务器获取路径
     * @param observer 观察者
     * @param params   其他参数
     * @param flag     请求类型
     */
    public Disposable sendRequestWithFlag(String url,
                                          BaseObserver<BaseResponse<String>> observer,
                                          int flag,
                                          Param... params) {
        // flag goes unchanged to HttpRequests.postWithType. fetchGuideInfo and fetchShareInfo in
        // this class both pass 2.
        BaseObserver disposable = HttpRequests.postWithType(url, observer, flag, params);
        trackDisposable(disposable);
        return disposable;
    }

    /**
     * 向服务器获取字符串数据，直接上传字符串对象
     *
     * @param url      服务器路径
     * @param observer 观察者
     * @param body     上传的数据
     */
    public Disposable sendRequestWithBody(String url, BaseObserver<BaseResponse<String>> observer, String body) {
        // body is the whole request payload as one string, sent through HttpRequests.postJson and
        // tracked like the other variants.
        BaseObserver disposable = HttpRequests.postJson(url, observer, body);
        trackDisposable(disposable);
        return disposable;
    }

    /**
     * 把{@code disposable} 添加到本地队列，并在 {@link #clearDisposables()} 中释放
     *
     * @param disposable 新请求的 disposable
     */
    protected void trackDisposable(Disposable disposable) {
        // A null request, or a container already released by clearDisposables, is silently skipped
        // instead of throwing.
        if (null == disposable || null == this.disposables) {
            return;
        }
        this.disposables.add(disposable);
    }

    /**
     * Declared final, so every subclass uses the same thread scheduling that HttpRequests
     * provides.
     */
    protected final <T> ObservableTransformer<T, T> applySchedulers() {
        return HttpRequests.applySchedulers();
    }

    /**
     * 上传文件到服务器
     *
     * @param file 要上传的文件
     * @return 返回 observer 对象
     */
    public BaseObserver uploadFile(int fileType, int fileDir, File file, final UploadCallback callback) {
        // Logs the file size before the upload starts, with FileSizeUtils.getFileSize given 3 as
        // its second argument.
        Log.e("BasePresenter", "uploadJavaFileState: " + "文件大小" + FileSizeUtils.getFileSize(file, 3) + " mb");
        BaseObserver observer = new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // uploadStartTime is one field shared by all upload observers of this presenter.
                // If two uploads overlap, the logged duration is measured from the later start.
                Log.e("BasePresenter", "onSuccess: " + "上传耗时" + (System.currentTimeMillis() - uploadStartTime));
                String url = response.getData();
                MediaInfo mediaInfo = JSON.parseObject(response.getData(), MediaInfo.class);
                if (null != callback) {
                    callback.onSuccess(mediaInfo);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onStart() {
                super.onStart();
                // Marks the start in onStart, after super.onStart, so the elapsed time logged in
                // onSuccess runs from subscription to the successful response.
                uploadStartTime = System.currentTimeMillis();
            }

            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                // Dismisses any open loading dialog after both success and failure, even though
                // this observer does not show one itself.
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != callback) {
                    callback.onFailure(errorMessage);
                }
            }

        };
        // Sent through HttpRequests.uploadJavaFileState. The returned observer is not passed to
        // trackDisposable, so clearDisposables does not cancel this upload.
        return HttpRequests.uploadJavaFileState(fileType, fileDir, observer, file);
    }


    /**
     * 对文件不做过滤
     */
    public BaseObserver uploadFileFiltered(int fileType, int fileDir, File file, final UploadCallback callback) {
        // Matches uploadFile step for step, including the size log, the timing, the MediaInfo
        // parsing and the dismiss on completion.
        Log.e("BasePresenter", "uploadJavaFileStateWithoutFilter: " + "文件大小" + FileSizeUtils.getFileSize(file, 3) + " mb");
        BaseObserver observer = new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                Log.e("BasePresenter", "onSuccess: " + "上传耗时" + (System.currentTimeMillis() - uploadStartTime));
                MediaInfo mediaInfo = JSON.parseObject(response.getData(), MediaInfo.class);
                if (null != callback) {
                    callback.onSuccess(mediaInfo);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onStart() {
                super.onStart();
                uploadStartTime = System.currentTimeMillis();
            }

            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != callback) {
                    callback.onFailure(errorMessage);
                }
            }

        };

        // The only difference from uploadFile is this call, uploadFileStateWithoutFilter instead
        // of uploadJavaFileState. Like the other uploads, it is not tracked.
        return HttpRequests.uploadFileStateWithoutFilter(fileType, fileDir, observer, file);
    }

    /**
     * 上传文件到服务器
     *
     * @param file 要上传的文件流
     * @return 返回 observer 对象
     */
    public BaseObserver uploadFileNoDialog(File file, FileUploadCallback fileUpLoadCallBack) {
        // Unlike the MediaInfo uploads, the raw data string goes straight to the callback.
        // onComplete only delegates, so an open dialog is left as it is.
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String url = response.getData();
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onSuccess(url);
                }
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        };

        // Sent through HttpRequests.uploadFeedImage and not tracked, so cancelling is possible
        // only through the returned observer.
        return HttpRequests.uploadFeedImage(observer, file);
    }

    /**
     * 上传文件，显示加载框
     *
     * @param file 要上传的文件
     * @return 返回的 observer
     */
    public BaseObserver uploadFileBasic(File file, FileUploadCallback fileUpLoadCallBack) {
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String url = response.getData();
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onSuccess(url);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // Returning true asks BaseObserver to show its loading dialog. The onComplete
                // override then dismisses it through LoadingUtils.
                return true;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        };
        // Sent through HttpRequests.uploadSelfieImage. The callback gets the response data
        // unchanged, with no ImageUrlUtils conversion.
        return HttpRequests.uploadSelfieImage(observer, file);
    }

    /**
     * Identical to uploadFileMode3 except for the first argument passed to
     * HttpRequests.uploadJavaFile.
     */
    public BaseObserver uploadFileMode2(File file, FileUploadCallback fileUpLoadCallBack) {
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String url = response.getData();
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onSuccess(url);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        };
        // Passes 2 as the first argument to HttpRequests.uploadJavaFile.
        return HttpRequests.uploadJavaFile(2, observer, file);
    }

    /**
     * Shows the loading dialog automatically and dismisses it on completion, with the same
     * callback handling as uploadFileMode2, passing 3 to HttpRequests.uploadJavaFile.
     */
    public BaseObserver uploadFileMode3(File file, FileUploadCallback fileUpLoadCallBack) {
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String url = response.getData();
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onSuccess(url);
                }
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        };
        return HttpRequests.uploadJavaFile(3, observer, file);
    }

    /**
     * Same callback handling as uploadFileBasic, sent through uploadSelfieImageV2 instead.
     */
    public BaseObserver uploadFileMode4(File file, FileUploadCallback fileUpLoadCallBack) {
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String url = response.getData();
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onSuccess(url);
                }
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        };
        // Like the other uploads, the observer is returned without trackDisposable, so it outlives
        // clearDisposables.
        return HttpRequests.uploadSelfieImageV2(observer, file);
    }

    /**
     * 根据 code 获取引导信息
     */
    public void fetchGuideInfo(DynamicTextCallback fileUpLoadCallBack, String code) {
        // The callback parameter is a DynamicTextCallback despite its name. The request goes
        // through sendRequestWithFlag with flag 2 and a single code parameter.
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String url = response.getData();
                if (null != fileUpLoadCallBack) {
                    // Sends the requested code back along with the raw data, so one callback
                    // shared by several lookups can tell which code answered.
                    fileUpLoadCallBack.onSuccess(url, code);
                }
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        }, 2, new Param("code", code));
    }


    /**
     * originalSize goes unchanged to HttpRequests.uploadSelfieVideoV2. On success, the returned
     * data is converted with ImageUrlUtils.getImageUrl before it reaches the callback.
     */
    public BaseObserver uploadFileDecoded(File file, FileUploadCallback fileUpLoadCallBack, int[] originalSize) {
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String url = response.getData();
                if (null != fileUpLoadCallBack) {
                    // The callback receives the converted value, not the raw response data that
                    // the uploadFileBasic family passes on.
                    fileUpLoadCallBack.onSuccess(ImageUrlUtils.getImageUrl(url));
                }
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        };
        // Not tracked, so clearDisposables leaves this upload running. Only the returned observer
        // can cancel it.
        return HttpRequests.uploadSelfieVideoV2(observer, file, originalSize);
    }


    /**
     * Same as uploadFileDecoded, but sent through uploadSelfieVideo. No dialog is shown, yet any
     * open one is still dismissed when the request completes.
     */
    public BaseObserver uploadFileDecodedNoDialog(File file, FileUploadCallback fileUpLoadCallBack, int[] originalSize) {
        // onSuccess, onComplete and onDataFailure behave exactly as in uploadFileDecoded. Only the
        // HttpRequests method called at the end differs.
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> data) {
                String url = data.getData();

                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onSuccess(ImageUrlUtils.getImageUrl(url));
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                LoadingUtils.dismiss();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != fileUpLoadCallBack) {
                    fileUpLoadCallBack.onFailure(errorMessage);
                }
            }
        };
        // originalSize is passed through here as well, this time to
        // HttpRequests.uploadSelfieVideo.
        return HttpRequests.uploadSelfieVideo(observer, file, originalSize);
    }

    /**
     * 获取分享信息
     */
    public void fetchShareInfo(String shareId, int type, int platform, ShareInfoCallback callback) {
        // Sends id, type and destType with flag 2. No loading dialog appears, and failures reach
        // the callback through onDataFailure.
        sendRequestWithFlag("share/v2/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> data) {
                if (null != callback) {
                    // The JSON is parsed into ShareInfoBean only when a callback exists. With no
                    // callback, the response is ignored.
                    ShareInfoBean shareInfoBean = JSON.parseObject(data.getData(), ShareInfoBean.class);
                    callback.onSuccess(shareInfoBean);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }


            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                // Inside this observer, type is the int parameter of onComplete, which shadows the
                // share type passed to fetchShareInfo.
                super.onComplete(success, type, errorMessage);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int failureCode, String errorMessage) {
                super.onDataFailure(response, failureCode, errorMessage);
                if (null != callback) {
                    callback.onFailure(errorMessage);
                }
            }


        }, 2, new Param("id", shareId), new Param("type", type), new Param("destType", platform));
    }

    /**
     * 发送邮箱验证码
     */
    public void sendEmailVerifyCode(String email) {
        // onSuccess is empty. The only result a subclass receives is the success flag passed to
        // onEmailCodeSent.
        sendRequestAlt("lingzhu/user/sendEmailVerifyCode", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> data) {

            }

            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                // The hook runs after super.onComplete and before the loading dialog is dismissed,
                // on success and on failure alike.
                onEmailCodeSent(success);
                LoadingUtils.dismiss();
            }

            @Override
            public int getLoadingMsgResource() {
                return R.string.request_msg_send_code;
            }

        }, new Param("email", email));
    }

    /**
     * 发送手机验证码
     */
    public void sendPhoneVerifyCode(String phone) {
        // Mirrors sendEmailVerifyCode: the same loading message resource, an empty onSuccess, and
        // the outcome reported only through a hook.
        sendRequestAlt("lingzhu/system/sendMessageV2", new BaseObserver<BaseResponse<String>>(getUi()) {


            @Override
            public void onSuccess(BaseResponse<String> data) {

            }

            @Override
            public int getLoadingMsgResource() {
                return R.string.request_msg_send_code;
            }

            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                super.onComplete(success, type, errorMessage);
                // onSmsCodeSent receives the completion flag before LoadingUtils.dismiss runs.
                onSmsCodeSent(success);
                LoadingUtils.dismiss();
            }


        }, new Param("phone", phone));
    }

    /**
     * 获取系统配置完成
     *
     * @param success 系统配置获取是否成功
     */
    public void onSystemConfigLoaded(boolean success) {

    }

    /**
     * 邮箱验证码发送完成
     *
     * @param success 验证码发送是否成功
     */
    public void onEmailCodeSent(boolean success) {

    }

    /**
     * Empty hook for subclasses, called from sendPhoneVerifyCode with the completion success flag.
     */
    public void onSmsCodeSent(boolean success) {

    }

}
