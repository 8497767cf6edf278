/*
 * Provides the shared screen behaviour that subclasses inherit: reusable loading and alert
 * dialogs, toasts, fragment and soft-keyboard helpers, status and navigation bar setup, and
 * analytics calls on resume and pause. onCreate registers the activity with EventBus and injects
 * ARouter fields, and onDestroy unregisters it, dismisses both dialogs and unregisters any network
 * callback. A LogoutEvent opens the login screen and finishes the activity. The destroyed flag is
 * shared by onDestroy and the delayed network registration, so a registration that fires after
 * destruction does nothing. getResources pins the font scale at 1 for every resource lookup.
 */
package com.lansarix.common.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansarix.common.R;
import com.lansarix.common.eventbus.LogoutEvent;
import com.lansarix.common.eventbus.NetEvent;
import com.lansarix.common.eventbus.core.BaseEvent;
import com.lansarix.common.lifecycle.StorageMarker;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.common.utils.HandlerUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.rx.enums.CompleteMessageType;
import com.lansarix.rx.interfaces.BaseUiInterface;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements BaseUiInterface, StorageMarker {

    /**
     * Set to this in onCreate; the dialog and toast helpers read it, so calling them before
     * onCreate passes a null context.
     */
    protected Context context;
    /**
     * Created on the first showLoadingDialog call and kept until onDestroy.
     */
    private ProgressDialog progressDialog;
    private lib.systembar.tint.BarTintManager statusBarTint;
    private AlertDialog alertDialog;
    /**
     * Set only in onDestroy; read by the delayed network registration and, below API 17, by
     * isDestroyedCompatible.
     */
    private boolean destroyed = false;

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public void showLoadingDialog(String message, boolean isCancel) {
        // Cancelability is fixed when the dialog is first built: if the first call passes false
        // and a later call passes true, the dialog stays non-cancelable and only its message
        // changes.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(isCancel);
            progressDialog.setCanceledOnTouchOutside(isCancel);
        }
        progressDialog.setMessage(message);
        // The message is still updated on a finishing activity, but the dialog is shown only while
        // the activity is not finishing.
        if (context != null && !((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog(String message) {
        showAlertDialog(message, null);
    }

    @Override
    public void showMessage(CompleteMessageType messageType, String message) {
        // A null or empty message shows nothing, and message types other than TOAST and DIALOG are
        // ignored.
        if (!TextUtils.isEmpty(message)) {
            switch (messageType) {
                case TOAST:
                    showToast(message);
                    break;
                case DIALOG:
                    showDialog(message);
                    break;
            }
        }
    }

    @Override
    public Context getUIContext() {
        return this;
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }

    public void showToast(String message) {
        ToastUtils.showToast(context, message);
    }

    public void showToastRes(@StringRes int message) {
        this.showToast(ResourceUtils.getString(message));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass keeps the screen on while it is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isStatusBarEnabled()) {
            initStatusNavigationBar();
        }
        context = this;
        // The guard stops a second register call for the same instance; EventBus throws if a
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fills the ARouter-annotated fields of the activity from its launch intent.
        ARouter.getInstance().inject(this);
    }

    // Registers a callback after one second that forwards connectivity changes as NetEvent
    @SuppressLint("NewApi")
    protected void clearDisposables() {

        // The callback is registered on API 21–22 and on API 24 and above; on API 23 and below 21
        // nothing happens.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HandlerUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The one-second delay can outlive the activity, so the runnable registers
                    // nothing once onDestroy has run.
                    if (destroyed) {
                        return;
                    }
                    connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // The callback object is created once and reused on later calls.
                    if (networkCallback == null) {
                        networkCallback = new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(Network network) {
                                super.onAvailable(network);
                                // onBaseEvent is called directly on the connectivity callback
                                // thread, not posted through EventBus, so the MAIN thread mode
                                // does not apply; the base onBaseEvent ignores NetEvent, so a
                                // subclass must override it to react.
                                onBaseEvent(new NetEvent(true, false));
                            }

                            @Override
                            public void onLost(Network network) {
                                super.onLost(network);
                                onBaseEvent(new NetEvent(false, false));
                            }
                        };
                    }
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
                }
            }, 1000);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    /**
     * On API 17 and above this uses the platform flag; below that it counts a finishing activity
     * as destroyed too.
     */
    public boolean isDestroyedCompatible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyedCompatible17();
        } else {
            return destroyed || super.isFinishing();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 0 gives no enter animation for the screen underneath, while this screen slides out to
        // the right.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        // Every registered BaseActivity instance gets this event, so each one opens the login
        // screen and finishes.
        if (baseEvent instanceof LogoutEvent) {
            ActivityRouter.openLoginDefault(context);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both dialogs are dismissed and dropped here so they do not stay attached to the
        // destroyed window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        destroyed = true;

        // connectivityManager is set only after the delayed registration has run, so screens that
        // never called clearDisposables skip this step.
        if (connectivityManager != null && networkCallback != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // The configuration is changed in place and applied again only when the scale is not 1;
        // for example, a system font scale of 1.3 is reset to 1.0, so text sizes ignore the user's
        // font setting.
        if (res != null && res.getConfiguration() != null && res.getConfiguration().fontScale != 1) {
            res.getConfiguration().fontScale = 1.0f;
            res.updateConfiguration(res.getConfiguration(), res.getDisplayMetrics());
        }
        return res;
    }

    // Hides the soft keyboard
    protected void getUi() {
        InputMethodManager manager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void toggleSoftInput() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view the keyboard is toggled; otherwise it is shown for the focused
        // view.
        if (getCurrentFocus() == null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(getCurrentFocus(), 0);
        }
    }

    protected void addFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can be
        // lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    protected void replaceFragment(int containerId, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerId, fragment);
        // Any exception from the commit is printed and swallowed, so the caller cannot tell
        // whether the replace happened.
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking; onPause makes the matching call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void initStatusNavigationBar() {
        com.jaeger.library.StatusBarUtil.setTransparentForImageView(this, null);
        // A color resource id, not a color value; setNavigationBarColor resolves it.
        setNavigationBarColor(this, R.color.black);
    }

    public void onSystemConfigLoaded(boolean isForceUpdate) {
        // isForceUpdate is passed on as the cancelable flag of the loading dialog.
        showLoadingDialog(ResourceUtils.getString(R.string.request_message_default), isForceUpdate);
    }

    public void showLoadingDialogRes(int resId, boolean isForceUpdate) {
        showLoadingDialog(ResourceUtils.getString(resId), isForceUpdate);
    }

    public void showDefaultLoadingDialog() {
        showLoadingDialog(ResourceUtils.getString(R.string.request_message_default), false);
    }

    public void showAlertDialog(String message, DialogInterface.OnClickListener onClickListener) {
        // The dialog and its button listener are fixed on the first call; later calls, including
        // showDialog with a null listener, keep the first listener.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context).setPositiveButton(ResourceUtils.getString(R.string.positive_btn), onClickListener).create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        // An empty message builds the dialog but does not show it.
        if (context != null && !TextUtils.isEmpty(message)) {
            alertDialog.setMessage(message);
            alertDialog.show();
        }
    }

    public void setNavigationBarColor(Activity activity, int color) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Tinting applies only on API 19–20 devices without hardware keys; on other devices this
        // method does nothing.
        if (DeviceUtils.hasNoHardwareKeys(activity) && sdkInt >= Build.VERSION_CODES.KITKAT && sdkInt < Build.VERSION_CODES.LOLLIPOP) {
            if (statusBarTint == null) {
                statusBarTint = new lib.systembar.tint.BarTintManager(activity);
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            statusBarTint.setNavigationBarTintEnabled(true);
            // color is a resource id and is converted here to an ARGB value.
            int tintColor = ContextCompat.getColor(activity, color);
            statusBarTint.setNavigationBarTintColor(tintColor);
        }
    }
}
