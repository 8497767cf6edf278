/*
 * Shows a full-screen poster with the user's share info and a QR code of the app download URL, and
 * lets the user save the poster as an image. Tapping the share-code text asks for storage
 * permission on Android 6 and later. It then renders the poster view to a PNG on a background
 * task. Success closes the dialog, while failure keeps it open with a toast. Tapping the pool info
 * area closes the dialog.
 */
package com.lansarix.lord.dialog;

import android.Manifest;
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

import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.UserShareInfoResponse;
import com.lansarix.lord.databinding.DialogPersonalShareBinding;
import com.lansarix.zxing.encode.QrCodeEncoder;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PersonalShareDialog extends BindingDialog<DialogPersonalShareBinding> {


    private final BaseActivity activity;
    private final UserShareInfoResponse shareInfo;

    public PersonalShareDialog(@NonNull BaseActivity activity, UserShareInfoResponse shareInfo) {
        super(activity);
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_personal_share;
    }

    private void createQrCode() {
        // The QR bitmap is 80 dp converted to pixels, so its pixel size follows screen density.
        int size = DensityUtils.dp2px(getContext(), 80);
        Bitmap overlay = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.logo_square);
        Bitmap qrCodeBitmap = QrCodeEncoder.createQrCode(shareInfo.getApp_download_url(), shareInfo.getApp_download_url(),
                size, size
                , overlay, false);
        mBinding.ivInvite.setImageBitmap(qrCodeBitmap);
        mBinding.ivClose.setImageBitmap(qrCodeBitmap);
    }

    private void adjustPosterSize() {
        int screenWidth = DensityUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = mBinding.layoutShareImage.getLayoutParams();
        layoutParams.width = screenWidth;
        // keep the poster's 563:1001 aspect ratio
        layoutParams.height = screenWidth * 1001 / 563;
        mBinding.layoutShareImage.setLayoutParams(layoutParams);
    }

    @Override
    protected void initViews() {

        mBinding.setUserShareInfo(shareInfo);

        // The poster size is fixed before anything is rendered, since the saved image is captured
        // from layoutShareImage.
        adjustPosterSize();

        createQrCode();

        mBinding.tvShareCode.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A granted permission saves right away; a denial only shows a toast.
                new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                saveImage();
                            } else {
                                activity.showToast(ResourceUtils.getString(R.string.store_permissions));
                            }
                        });
            } else {
                saveImage();
            }
        });

        mBinding.layoutPoolinfo.setOnClickListener(v -> dismiss());

    }

    public void show() {
        super.show();
        fullScreen();
    }

    private void saveImage() {
        // This always runs in save mode (isShareMode false), so success shows the saved-to-gallery
        // toast and no share step follows.
        new PersonalShareDialog.SaveImageTask(getContext(),
                UserManager.selectNickname() + System
                        .currentTimeMillis() + ".png", false)
                .execute(mBinding.layoutShareImage);
    }



    /**
     * Follows the same save flow as the bank share dialog's task, without the share step. The
     * progress dialog runs on the UI thread, the view is written to a file in the background, and
     * any exception yields a null result.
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
                result = DensityUtils.saveViewAsImage(view, fileName);
            } catch (Exception e) {
                // The exception is only logged; the null result then drives the failure toast.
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
            // A null or empty path means failure; isShareMode is always false here, so the failure
            // toast is the save-failed one.
            if (!TextUtils.isEmpty(filePath)) {
                if (!isShareMode) {
                    activity.showToast(ResourceUtils.getString(R.string.picture_saved_to_gallery));
                }
                dismiss();
            } else {
                activity.showToast(ResourceUtils.getString(isShareMode? R.string.share_failed : R.string.picture_saved_failed));
            }
        }
    }


    @Override
    protected void addListener() {

    }
}
