/*
 * Shows a card with the current user's details and a QR code linking to a web page that carries
 * the user's token and the given tid. Tapping the share text asks for storage permission on
 * Android 6 and later. It then renders the card view to a PNG on a background task and opens a
 * share sheet offering WeChat and WeChat Moments. The caller's callback fires when a share
 * completes. On a successful save the dialog closes; on failure it stays open and shows a toast.
 */
package com.lansarix.lord.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogBankShareBinding;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.rx.interfaces.ApiPath;
import com.lansarix.zxing.encode.QrCodeEncoder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankShareDialog extends BindingDialog<DialogBankShareBinding> {
    private final BaseActivity activity;
    /**
     * Sent as the tid query parameter of the QR code link.
     */
    private final String tid;

    private ShareCallback listener;

    public BankShareDialog(@NonNull BaseActivity activity, String tid, ShareCallback listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.tid = tid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bank_share;
    }

    private void showQrCode() {

        // Builds a URL of the form base?token=…&tid=…, reading the token from UserManager each
        // time the dialog is initialised.
        StringBuffer sb = new StringBuffer(ApiPath.URL_BANK_H5);
        sb.append("?token=" + UserManager.selectToken())
                .append("&tid=" + tid);
        // The QR bitmap is 500 by 500 pixels, and the square logo is decoded to serve as its
        // overlay.
        int size = 500;
        Bitmap overlay = BitmapFactory.decodeResource(getContext().getResources(), R.drawable
                .logo_square);
        Bitmap qrCodeBitmap = QrCodeEncoder.createQrCode(
                sb.toString(), sb.toString(),
                size, size,
                overlay, false);
        mBinding.qrcodeView.setImageBitmap(qrCodeBitmap);
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    @Override
    protected void initViews() {
        UserBean user = UserManager.selectCurrentUserInfo();
        mBinding.setUser(user);
        // The height must be set before the card is rendered to an image, since the saved PNG is
        // captured from cardLayout.
        adjustPosterHeight();
        showQrCode();
        mBinding.shareText.setOnClickListener(v -> requestSaveImage(true));
    }

    private void adjustPosterHeight() {

        ViewGroup.LayoutParams layoutParams = mBinding.cardLayout.getLayoutParams();
        // dialog is 78% of the screen width; keep the card's 294:504 aspect ratio
        layoutParams.height = (int) (.78 * DensityUtils.getScreenWidth() * 504 / 294);
        mBinding.cardLayout.setLayoutParams(layoutParams);
    }

    @SuppressLint("CheckResult")
    private void requestSaveImage(boolean toShare) {
        // Storage permission is only requested at runtime on Android 6 and later; older versions
        // go straight to saving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The subscribe callback receives true only when the user grants the permission; a
            // denial shows a toast and nothing is saved.
            new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            executeSaveTask(toShare);
                        } else {
                            activity.showToast(ResourceUtils.getString(R.string.store_permissions));
                        }
                    });
        } else {
            executeSaveTask(toShare);
        }
    }

    private void executeSaveTask(boolean toShare) {
        // The file name is the nickname followed by the current milliseconds and .png, so saves
        // made at different moments get different names.
        new SaveImageTask(getContext(),
                UserManager.selectNickname() + System
                        .currentTimeMillis() + ".png", toShare)
                .execute(mBinding.cardLayout);
    }

    protected void shareImage(String imageUrl) {
        // Only the image path is filled in; the other ShareContent fields are left empty or zero.
        final ShareContent content = new ShareContent("image", "", "", 0, "", "", imageUrl);
        final List<ShareItem> itemList = new ArrayList<>();
        itemList.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat),
                Wechat.NAME));
        itemList.add(new ShareItem(R.drawable.ic_wechat_favorite,
                ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string
                        .peng_you_quan), WechatMoments.NAME));
        final ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(content);
        builder.setShareItems(itemList);
        builder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (listener != null) listener.onShared();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        final ShareDialog dialog = builder.build();
        // The share sheet is a fragment on the host activity's fragment manager, so it stays up
        // after this dialog dismisses itself.
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    protected void addListener() {

    }

    public interface ShareCallback {
        void onShared();
    }


    /**
     * Renders a view to an image file off the UI thread while a progress dialog is shown. The
     * result string is the saved file path, or null on failure.
     */
    private class SaveImageTask extends AsyncTask<View, Void, String> {
        private ProgressDialog progressDialog;
        private String fileName;
        private boolean isShareMode;

        public SaveImageTask(Context context, String name, boolean isShareMode) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));
            this.fileName = name;
            this.isShareMode = isShareMode;
        }

        @Override
        protected String doInBackground(View... params) {
            String result = null;
            try {
                View view = params[0];
                // Any exception is logged and leaves result null, which onPostExecute treats as
                // failure.
                result = DensityUtils.saveViewAsImage(view, fileName);
            } catch (Exception e) {
                LogUtils2.logError(e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            progressDialog.dismiss();
            // A null or empty path means the save failed: the dialog stays open, and the toast
            // picks the share-failed or save-failed text by mode.
            if (!TextUtils.isEmpty(filePath)) {
                if (!isShareMode) {
                    activity.showToast(ResourceUtils.getString(R.string.picture_saved_to_gallery));
                }
                if (isShareMode)
                    shareImage(filePath);
                dismiss();
            } else {
                activity.showToast(ResourceUtils.getString(isShareMode? R.string.share_failed : R.string.picture_saved_failed));
            }
        }
    }

}
