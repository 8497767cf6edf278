/*
 * Shows a share card with a QR code and logo taken from a WorkStationBannerBean passed in the
 * intent, and lets the user save the card as an image or share it. Saving goes through
 * shareWithPermission, which gets storage write permission on API 23 and up and then runs
 * SaveImageTask to render the card layout to a PNG off the main thread. The two share buttons
 * instead capture the same layout as a bitmap and pass it to ShareHelper with content built from
 * the banner's share info. The banner field is set in initData, and every other method reads it,
 * so none may run before initData.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.LogUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkStationBannerBean;
import com.lansarix.lord.databinding.ActivityKmsShareQrcodeBinding;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;

import java.util.HashMap;
import java.util.List;

/** 快秘书分享二维码界面 */
@Route(path = "/app/kms_share_qrcode_activity", name = "快秘书分享二维码")
public class KmsShareQRCodeActivity extends BaseDataBindingActivity<BasePresenter2, ActivityKmsShareQrcodeBinding> {

    /**
     * Set from the "intentkey_bean" extra; if it is absent, initData fails on the next call.
     */
    private WorkStationBannerBean banner;

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kms_share_qrcode;
    }

    private void saveQrCodeImage(boolean check, String plat) {
        // The file name joins the current nickname and the current time in milliseconds, so two
        // saves by the same user get different names.
        new SaveImageTask(this, UserManager.selectNickname() + System.currentTimeMillis() + ".png", check, plat).execute(binding.layoutShare);
    }

    /**
     * Empty title and description fall back to string resources, and an empty logo URL becomes "",
     * so the share never gets null for them; the QR image URL is passed as is.
     */
    private ShareContent buildShareContent(String plat) {
        ShareContent params = new ShareContent(
                "url",
                TextUtils.isEmpty(banner.getShareInfo().getAppTitle()) ? ResourceUtils.getString(R.string.title) : banner.getShareInfo().getAppTitle(),
                TextUtils.isEmpty(banner.getShareInfo().getAppDescribe()) ? ResourceUtils.getString(R.string.desc) : banner.getShareInfo().getAppDescribe(),
                R.drawable.logo_square,
                StringUtil.isEmpty(banner.getShareInfo().getAppLogoUrl()) ? "" : banner.getShareInfo().getAppLogoUrl(),
                banner.getShareInfo().getQrCodeImgUrl(),
                plat
        );
        return params;
    }

    @Override
    public void initData() {
        this.banner = (WorkStationBannerBean) getIntent().getSerializableExtra("intentkey_bean");
        binding.setShareInfo(banner.getShareInfo());
        // Glide loads both images into views that are inside layoutShare, the same layout that is
        // saved or captured later.
        Glide.with(this.context).load(banner.getShareInfo().getQrCodeImgUrl()).into(binding.ivQrCode);
        Glide.with(this.context).load(banner.getShareInfo().getAppLogoUrl()).into(binding.ivLogo);
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check is false, so a success shows the saved-to-gallery toast and a failure the
                // save-failed message.
                shareWithPermission(false, Wechat.NAME);
            }
        });

        binding.tvMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is captured when the button is tapped, so the Glide images appear only
                // if they have loaded by then.
                Bitmap bmp = ScreenUtils2.getViewBitmap(binding.layoutShare);
                shareBitmap(bmp, WechatMoments.NAME);
            }
        });

        binding.tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bmp = ScreenUtils2.getViewBitmap(binding.layoutShare);
                shareBitmap(bmp, Wechat.NAME);
            }
        });
    }

    /** check 是保存到相册， 还是直接微信分享
     */
    @SuppressLint("CheckResult")
    private void shareWithPermission(boolean check, String plat) {
        // Below API 23 storage permission is granted at install time, so the else branch saves
        // straight away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveQrCodeImage(check, plat);
            } else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // Saves only if every requested permission was granted; a partial
                                // grant does nothing.
                                if (allGranted) {
                                    saveQrCodeImage(check, plat);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                // On any denial, including a permanent one, the dialog offers to
                                // open the app settings so the user can grant the permission
                                // there.
                                new ConfirmDialog(KmsShareQRCodeActivity.this, "开启读写权限", "您的文件读写权限未开启，部分功能将受限", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        SettingsUtils.openAppSettings(KmsShareQRCodeActivity.this);
                                    }
                                }).show();
                            }
                        });
            }
        }else{
            saveQrCodeImage(check, plat);
        }
    }

    /**
     * The ProgressDialog is created in the constructor and shown in onPreExecute, both on the main
     * thread, and dismissed in onPostExecute before the result is checked.
     */
    private class SaveImageTask extends AsyncTask<View, Void, String> {

        private ProgressDialog progressDialog;
        private String fileName;
        private boolean check;
        private String plat;

        public SaveImageTask(Context context, String fileName, boolean check, String plat) {
            // The context passed in is the activity, so the dialog belongs to this screen.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));
            this.fileName = fileName;
            this.check = check;
            this.plat = plat;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(View... views) {
            try {
                // Only the first view passed to execute is saved; saveQrCodeImage passes
                // layoutShare.
                return ScreenUtils2.saveViewAsImage(views[0], fileName);
            } catch (Exception e) {
                // Any failure is logged and turned into a null path, so onPostExecute treats it
                // the same as an empty path.
                LogUtils.log(e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            progressDialog.dismiss();
            if (!TextUtils.isEmpty(path)) {
                // check picks the feedback: false gives the gallery toast on success, true gives
                // no toast on success and the share-failed text on failure.
                if (!check) {
                    showToast(ResourceUtils.getString(R.string.picture_saved_to_gallery));
                }
            } else {
                showToast(ResourceUtils.getString(check ? R.string.share_failed : R.string.picture_saved_failed));
            }
        }
    }

    private void shareBitmap(Bitmap bitmap, String plat) {
        // The plat given here selects the target platform, while the content is built with an
        // empty plat.
        ShareHelper.shareImage(this, plat, bitmap, buildShareContent(""), new PlatformActionListener() {
            // All three callbacks are empty, so no feedback is shown after a share finishes, fails
            // or is cancelled.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }
}
