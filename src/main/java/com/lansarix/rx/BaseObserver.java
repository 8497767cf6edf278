/*
 * Shows a loading dialog when the subscription starts and hides it once, on the first of onNext,
 * onError or completion. Server replies and transport errors both end in the same onDataFailure
 * and onComplete(success, code, msg) pair. Subclasses change behaviour by overriding the hook
 * methods, which are read when each event arrives.
 */
package com.lansarix.rx;

import android.content.Context;
import android.text.TextUtils;

import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.enums.CompleteMessageType;
import com.lansarix.rx.interfaces.BaseUiInterface;
import com.lansarix.rx.utils.BLog;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * 请求的观察者：按返回的 code 分发到 onSuccess 或 onDataFailure，之后调用 onComplete(success, code, msg)。
 * 加载框、成功提示和失败提示由下面的开关决定；列在 getInterceptErrorCode 中的错误码只交给
 * onDataFailure，不显示默认的失败提示。token 失效时通过 RRModule 强制登出。
 */
public abstract class BaseObserver<T extends BaseResponse> extends DisposableObserver<T> {
    private static final String TAG = "BaseObserver";
    /**
     * 请求成功
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * token 失效，需要重新登录
     */
    public static final int CODE_TOKEN_INVALID = 401;
    /**
     * 网络错误或返回内容无法解析
     */
    public static final int CODE_NETWORK_ERROR = -1;

    private final BaseUiInterface ui;
    /**
     * Set only when onStart showed the dialog, so dismissLoading hides it at most once; onNext
     * followed by onComplete() dismisses a single time.
     */
    private boolean loadingShown;

    public BaseObserver(BaseUiInterface ui) {
        this.ui = ui;
    }

    public abstract void onSuccess(T response);

    /**
     * 失败的返回（含网络错误，此时 response 只有 code 和 message）
     */
    protected void onDataFailure(T response, int code, String msg) {
        BLog.e(TAG, "request failed, code:" + code + " msg:" + msg);
    }

    /**
     * 成功与失败都会调用，默认按开关显示成功或失败提示
     */
    public void onComplete(boolean success, int code, String msg) {
        // With no UI, or for a background request, no message is shown whatever the other switches
        // return.
        if (ui == null || isBackgroundRequest()) {
            return;
        }
        if (success) {
            if (shouldShowSuccessMsg()) {
                ui.showMessage(CompleteMessageType.TOAST, msg);
            }
        } else if (isShowCompleteMsg() && !isInterceptErrorCode(code)) {
            // A 401 uses the force-logout message type instead of getFailureMessageType, unless
            // isShowCompleteMsg is false or 401 is in the intercept list.
            ui.showMessage(code == CODE_TOKEN_INVALID ? CompleteMessageType.FORCE_LOG_OUT : getFailureMessageType(), msg);
        }
    }

    public boolean autoShowLoadingDialog() {
        return true;
    }

    public boolean shouldShowSuccessMsg() {
        return false;
    }

    public boolean isShowCompleteMsg() {
        return true;
    }

    public int[] getInterceptErrorCode() {
        return null;
    }

    /**
     * 后台请求：不显示加载框，也不显示任何提示
     */
    public boolean isBackgroundRequest() {
        return false;
    }

    public String getLoadingMsg() {
        return null;
    }

    public int getLoadingMsgResource() {
        return 0;
    }

    public boolean isLoadingDialogCancelable() {
        return true;
    }

    public CompleteMessageType getFailureMessageType() {
        return CompleteMessageType.TOAST;
    }

    @Override
    protected void onStart() {
        // Rx calls this once on subscribe, before any item or error.
        if (ui != null && autoShowLoadingDialog() && !isBackgroundRequest()) {
            loadingShown = true;
            ui.showLoadingDialog(resolveLoadingMsg(), isLoadingDialogCancelable());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T response) {
        dismissLoading();
        int code = response.getCode();
        String msg = response.getMessage();
        if (code == CODE_SUCCESS) {
            onSuccess(response);
            onComplete(true, code, msg);
            return;
        }
        // Logout runs before onDataFailure and onComplete, regardless of the intercept list or the
        // message switches.
        if (code == CODE_TOKEN_INVALID) {
            RRModule.forceLogout();
        }
        onDataFailure(response, code, msg);
        onComplete(false, code, msg);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        dismissLoading();
        // An HTTP status error keeps its status as the code; for example, 500 gives the
        // server-error text with 500. Anything else, converter IOExceptions included, becomes -1
        // with the network text. This path does not call RRModule.forceLogout, even for an HTTP
        // 401.
        int code = e instanceof HttpException ? ((HttpException) e).code() : CODE_NETWORK_ERROR;
        String msg = code == CODE_NETWORK_ERROR ? "网络异常，请稍后重试" : "服务器异常(" + code + ")";
        BLog.e(TAG, "request error: " + e);
        // The response built here carries only code and message, and its data is null.
        BaseResponse response = new BaseResponse();
        response.setCode(code);
        response.setMessage(msg);
        onDataFailure((T) response, code, msg);
        onComplete(false, code, msg);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    /**
     * A null list intercepts nothing.
     */
    private boolean isInterceptErrorCode(int code) {
        int[] codes = getInterceptErrorCode();
        if (codes != null) {
            for (int c : codes) {
                if (c == code) {
                    return true;
                }
            }
        }
        return false;
    }

    private String resolveLoadingMsg() {
        String msg = getLoadingMsg();
        // The message is taken from getLoadingMsg first. Next comes the string resource, if its id
        // is non-zero and a UI context exists, and then the default loading text.
        if (TextUtils.isEmpty(msg) && getLoadingMsgResource() != 0) {
            Context context = ui.getUIContext();
            if (context != null) {
                msg = context.getString(getLoadingMsgResource());
            }
        }
        return TextUtils.isEmpty(msg) ? "加载中..." : msg;
    }

    private void dismissLoading() {
        if (loadingShown && ui != null) {
            loadingShown = false;
            ui.dismissLoadingDialog();
        }
    }
}
