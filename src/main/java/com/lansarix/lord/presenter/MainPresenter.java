/*
 * Runs MainActivity's background checks and actions: throttled polls for announcements, gifts,
 * sign-in rewards and hot patches, a startup chain of dialogs, reward and sign-in requests, and
 * starting or stopping MiningService. Each throttled check compares System.currentTimeMillis()
 * with its own last-check field. It stamps that field when the request is sent, not when the reply
 * arrives. The startup chain runs checkWelcome, checkVersion, checkGiftAndProfile and then
 * checkPerfectUserInfo, and each step moves on only when it has nothing to show. checkGift and
 * checkGiftAndProfile share lastGiftCheckTime, so either one delays the throttled gift poll.
 */
package com.lansarix.lord.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.bean.response.AnnouncementResponse;
import com.lansarix.lord.bean.response.CheckVersionBean;
import com.lansarix.lord.bean.response.CreateNewInviteResponse;
import com.lansarix.lord.bean.response.GiftBean;
import com.lansarix.lord.bean.response.NeedPerfectUserInfoBean;
import com.lansarix.lord.bean.response.SignInfo;
import com.lansarix.lord.service.MiningService;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.taobao.sophix.SophixManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class MainPresenter extends BasePresenter<MainActivity> {

    /**
     * Zero until the first announcement request is sent, so the first checkAnnouncement call is
     * never throttled.
     */
    private long lastAnnouncementCheckTime;
    /**
     * Set to construction time, so checkGift returns early for the first 10 seconds of the
     * presenter's life. checkGiftAndProfile also writes this field.
     */
    private long lastGiftCheckTime = System.currentTimeMillis();
    /**
     * Zero initially, so the first checkSignInReward call goes through.
     */
    private long lastSignInCheckTime;
    /**
     * Zero initially. checkPatch compares against it with <=, so a call exactly 300000 ms after
     * the last query is still skipped.
     */
    private long lastPatchCheckTime;

    public MainPresenter(MainActivity ui) {
        super(ui);
    }

    /**
     * Starts MiningService from the application context and does nothing if BaseApplication has no
     * instance. In this class it is reached only from the granted branch of checkPhonePermission.
     */
    private void startMiningService() {
        Application app = BaseApplication.getInstance();
        if (app == null) return;
        Intent intent = new Intent(app, MiningService.class);
        // 8.0 以上应用不在前台时需以前台服务方式启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !DensityUtils.isAppForeground()) {
            // On Android 8.0 and later with the app in the background, the intent carries
            // intentkey_background_start=true and goes through startForegroundService; otherwise
            // plain startService is used.
            intent.putExtra("intentkey_background_start", true);
            app.startForegroundService(intent);
        } else {
            app.startService(intent);
        }
    }


    private void stopMiningService() {
        // Stops the service through the application context; a missing application instance makes
        // this a no-op.
        Application app = BaseApplication.getInstance();
        if (app != null) {
            app.stopService(new Intent(app, MiningService.class));
        }
    }

    /**
     * 检查公告
     */
    public void checkAnnouncement() {
        // 300000 ms is five minutes. Because the stamp is written right after sending, a failed or
        // slow request still blocks further checks for five minutes.
        long cur = System.currentTimeMillis();
        if (cur - lastAnnouncementCheckTime < 300000){
            return;
        }
        // The observer is given null instead of the activity, unlike most requests in this class.
        sendRequestAlt("lingzhu/system/get/announcement", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                AnnouncementResponse announcementResponse = JSON.parseObject(response.getData(), AnnouncementResponse.class);
                if (announcementResponse == null) {
                    return;
                }
                // The announcement is shown only when its aid exceeds the stored ann_aid
                // preference (default 0). For example, with 4 stored, aid 5 is shown and aid 4 is
                // not. This method does not write ann_aid itself.
                if (announcementResponse.getAid() > PrefsHelper.getInstance().getValue("ann_aid", 0)) {
                    getUi().showAnnouncement(announcementResponse);
                }
            }
        });
        lastAnnouncementCheckTime = cur;
    }

    public void checkGift() {
        long cur = System.currentTimeMillis();
        // 2 * 5000 = 10000 ms, a ten-second minimum gap between gift polls.
        long time = 2 * 5000;
        if (cur - lastGiftCheckTime < time){
            return;
        }
        sendRequestWithFlag("gift/hasGift", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                GiftBean giftBean = JSON.parseObject(response.getData(), GiftBean.class);
                if (giftBean == null) {
                    return;
                }
                // Type 1 with a non-empty URL goes to openGiftUrl and type 2 goes to
                // showGiftDialogIfIdle. Type 1 without a URL, or any other type, is ignored here.
                if (giftBean.getType() == 1 && !TextUtils.isEmpty(giftBean.getUrl())) {
                    getUi().openGiftUrl(giftBean);
                } else if (giftBean.getType() == 2) {
                    getUi().showGiftDialogIfIdle(giftBean);
                }
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
        // Stamped at send time, like the other throttled checks.
        lastGiftCheckTime = cur;
    }

    public void signIn() {
        // No parameters. On success the sign-in dialog is dismissed and a success message is
        // requested.
        sendRequestWithFlag("signin", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().dismissSignInDialog();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
    }

    @SuppressLint("CheckResult")
    public void checkPhonePermission() {
        // RxPermissions is bound to the activity and requests READ_PHONE_STATE; the resulting
        // Boolean decides between starting the service and showing a toast.
        RxPermissions rxPermissions = new RxPermissions(getUi());
        rxPermissions
                .request(
                        Manifest.permission.READ_PHONE_STATE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        // Granted starts MiningService; denied shows the
                        // read_phone_state_permissions string and starts nothing.
                        if (granted) {
                            startMiningService();
                        } else {
                            ToastUtils.showToast(getUi(), R.string.read_phone_state_permissions);
                        }
                    }
                });
    }

    /**
     * Public entry for stopping the service; it has no permission check or throttle.
     */
    public void stopMining() {
        stopMiningService();
    }

    public void receiveReward(int type) {
        // Sends type as isReceive and requests a success message.
        sendRequestWithFlag("user/receiveReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // 请求成功，立马做出反应
                if(getUi() != null){
                    // Reached only when getUi() is non-null. The same type value that was sent as
                    // isReceive selects the action.
                    getUi().handleMainAction(type);
                }
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("isReceive", type)});
    }

    /**
     * 检测通知权限是否被打开
     */
    public AlertDialog showNotificationDialog() {
        // Returns null when notifications are already enabled, so callers must null-check the
        // result; otherwise the dialog is returned already showing.
        AlertDialog dialog = null;
        boolean areNotificationsEnabled = NotificationManagerCompat.from(getUi()).areNotificationsEnabled();
        if (!areNotificationsEnabled) {
            // The negative button only dismisses. The positive button cancels the dialog and opens
            // a settings screen chosen by API level.
            dialog = new AlertDialog.Builder(getUi())
                    .setTitle("提示")
                    .setMessage("请打开你的通知权限，方便你收到消息通知")
                    .setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss())
                    .setPositiveButton("去设置", (dialogInterface, i) -> {
                        dialogInterface.cancel();
                        Intent intent = new Intent();
                        // API 26 and up uses ACTION_APP_NOTIFICATION_SETTINGS with
                        // EXTRA_APP_PACKAGE. API 21 to 25 uses the same action with app_package
                        // and app_uid extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getUi().getPackageName());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getUi().getPackageName());
                            intent.putExtra("app_uid", getUi().getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                            // Exactly API 19 opens the app's details page. Anything below 19 falls
                            // to the else branch, which opens the same page with
                            // FLAG_ACTIVITY_NEW_TASK and a package URI from Uri.fromParts.
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getUi().getPackageName()));
                        } else {
                            //其他低版本，跳转到应用详情设置界面
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getUi().getPackageName(), null));
                        }
                        getUi().startActivity(intent);
                    })
                    .create();
            dialog.show();
            // AlertDialog.getButton returns the buttons only after show() has run, which is why
            // recoloring comes after dialog.show().
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }

        return dialog;
    }

    //新手欢迎弹窗
    public void checkWelcome() {
        // The welcome flag is stored as an int, and any non-zero has_show_new_welcome2 counts as
        // seen. Seen users continue to checkVersion; others get the welcome dialog, and this
        // method does not continue the chain for them.
        boolean hasShowNewWelcome = PrefsHelper.getInstance().getValue("has_show_new_welcome2", 0) != 0;
        if (hasShowNewWelcome) {
            checkVersion();
        } else {
            getUi().showWelcomeDialog();
        }

    }

    public void checkVersion() {
        Param version = new Param("version", String.valueOf(98));
        Param platform = new Param("platform", String.valueOf(1));
        // Calls HttpRequests.post2 directly with a null-UI observer rather than a presenter
        // helper. A failure, a null bean or an empty update URL moves on to checkGiftAndProfile.
        // An update URL shows the update dialog and ends the chain here.
        HttpRequests.post2("lingzhu/system/get/lastesVersion", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                checkGiftAndProfile();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CheckVersionBean checkVersionBean = JSON.parseObject(response.getData(), CheckVersionBean.class);

                if (checkVersionBean == null || TextUtils.isEmpty(checkVersionBean.getUpdate_url())) {
                    checkGiftAndProfile();
                } else {
                    getUi().showUpdateDialog(checkVersionBean);
                }

            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param[]{version, platform});
    }

    /**
     * 创建邀请
     */
    public void createInvite() {
        // No parameters. The parsed CreateNewInviteResponse, possibly null, goes straight to
        // showInviteShare.
        sendRequestAlt("lingzhu/invite/v2/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                CreateNewInviteResponse response = JSON.parseObject(baseResponse.getData(), CreateNewInviteResponse.class);
                getUi().showInviteShare(response);
            }
        });
    }

    /**
     * 签到查询数天连续签到奖励
     */
    public void checkSignInReward() {
        // 每个小时查询一次
        long cur = System.currentTimeMillis();
        // 1000 * 60 * 60 = 3600000 ms, one hour.
        long time = 1000 * 60 * 60;
        if (cur - lastSignInCheckTime < time) {
            return;
        }
        sendRequestWithFlag("signin/getSignInDaysReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                SignInfo signInfo = JSON.parseObject(response.getData(), SignInfo.class);
                if (signInfo == null) return;
                // Only show == 1 opens the sign-in dialog; any other value does nothing.
                if (signInfo.getShow() == 1) {
                    getUi().showSignInDialog(signInfo);
                }
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[0]);
        // Stamped at send time, so a failed request still waits an hour.
        lastSignInCheckTime = cur;
    }

    /**
     * Same gift request as checkGift but without its ten-second throttle. Every outcome that shows
     * nothing continues to checkPerfectUserInfo: failure, empty data, a null bean, or a type other
     * than 1-with-URL and 2. It uses openGiftPage and showGiftDialog rather than checkGift's
     * variants.
     */
    public void checkGiftAndProfile() {
        long cur = System.currentTimeMillis();
        sendRequestWithFlag("gift/hasGift", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                checkPerfectUserInfo();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    checkPerfectUserInfo();
                    return;
                }
                GiftBean giftBean = JSON.parseObject(response.getData(), GiftBean.class);
                if (giftBean == null) {
                    checkPerfectUserInfo();
                    return;
                }
                if (giftBean.getType() == 1 && !TextUtils.isEmpty(giftBean.getUrl())) {
                    getUi().openGiftPage(giftBean);
                } else if (giftBean.getType() == 2) {
                    getUi().showGiftDialog(giftBean);
                } else {
                    checkPerfectUserInfo();
                }
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
        // Writing lastGiftCheckTime here holds off checkGift for ten seconds after this call.
        lastGiftCheckTime = cur;
    }

    /**
     * 检查是否需要完善用户信息
     */
    public void checkPerfectUserInfo() {
        // Last step of the startup chain. The perfect-info dialog opens only when the data parses
        // to a bean whose getPerfectUserInfo is non-zero; empty data, a null bean or zero does
        // nothing.
        sendRequestWithFlag("user/needPerfectUserInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                NeedPerfectUserInfoBean bean = JSON.parseObject(response.getData(), NeedPerfectUserInfoBean.class);
                if (bean == null || bean.getPerfectUserInfo() == 0) {
                    return;
                }
                getUi().showPerfectInfoDialog(bean);
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
    }

    public void checkPatch(){
        long cur = System.currentTimeMillis();
        // Checked at most once per 300000 ms (five minutes); the time is recorded after
        // SophixManager is asked to query and load a new patch.
        if (cur - lastPatchCheckTime <= 300000){
            return;
        }
        SophixManager.getInstance().queryAndLoadNewPatch();
        lastPatchCheckTime = cur;
    }
}
