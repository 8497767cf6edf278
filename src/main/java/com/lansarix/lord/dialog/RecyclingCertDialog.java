/*
 * Shows a recycling certificate dialog for one order, with a nickname, the order's start date and
 * an optional QR code. The user can save the certificate view as an image, or save it and then
 * share it. Both buttons go through a storage permission check, which makes the QR block visible
 * and starts a SaveImageTask on the certificate view. The task's onPostExecute hides the QR block
 * again and either shows a toast or opens the share dialog. The shareAfterSave flag carries the
 * user's choice from the button through the task to the result handling.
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

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.utils.LogUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyRecyclingOrderBean;
import com.lansarix.lord.databinding.DialogRecyclingCertBinding;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.zxing.encode.QrCodeEncoder;

import java.util.List;

public class RecyclingCertDialog extends BasicDialog<DialogRecyclingCertBinding> {

    /**
     * The hosting activity supplies the toasts, permission requests, fragment manager and screen
     * width used below.
     */
    private BaseActivity activity;
    MyRecyclingOrderBean recyclingOrder;
    String nickname = "";
    String qrContent = "";

    public RecyclingCertDialog(@NonNull BaseActivity activity, MyRecyclingOrderBean recyclingOrder, String nickname, String qrContent) {
        this.activity = activity;
        this.recyclingOrder = recyclingOrder;
        this.nickname = nickname;
        this.qrContent = qrContent;
    }

    @Override
    protected int getDialogWidth() {
        return (int) (getScreenWidth(activity)*0.8);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recycling_cert;
    }

    @Override
    protected void initViews() {
        binding.setRecyclingOrder(recyclingOrder);
        binding.setNickname(nickname);

        // Only the text before the first space is shown, so "A B" yields "A"; a start time without
        // a space leaves createDate unset.
        String[] split = recyclingOrder.getStartTime().split(" ");
        if(split.length>1){
            binding.setCreateDate(split[0]);
        }

        showQrCode();
        binding.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermissionAndSave(false);
            }
        });

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermissionAndSave(true);
            }
        });
    }

    /**
     * Runs the save off the UI thread: onPreExecute shows the progress dialog, doInBackground
     * writes the view image, and onPostExecute reports the result back on the UI thread.
     */
    private class SaveImageTask extends AsyncTask<View, Void, String> {

        private ProgressDialog progressDialog;
        private String fileName;
        private boolean shareAfterSave;

        public SaveImageTask(Context context , String fileName , boolean shareAfterSave){
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));
            this.fileName = fileName;
            this.shareAfterSave = shareAfterSave;
        }

        @Override
        protected String doInBackground(View... params) {
            try {
                // Any exception is logged and turned into a null path, which onPostExecute treats
                // as failure.
                return ScreenUtils2.saveViewAsImage(params[0], fileName);
            } catch (Exception e) {
                LogUtils.logError(e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            progressDialog.dismiss();
            // Runs on success and failure alike, undoing the VISIBLE state set just before the
            // save started.
            binding.llQrcode.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(filePath)) {
                if(!shareAfterSave) {
                    activity.showToast(ResourceUtils.getString(R.string.picture_saved_to_gallery));
                }

                if(shareAfterSave){
                    shareImage(filePath);
                }

            } else {
                // The failure message depends on the action: "share failed" when sharing, "save
                // failed" otherwise.
                activity.showToast(shareAfterSave?ResourceUtils.getString(R.string.share_failed):ResourceUtils.getString(R.string.picture_saved_failed));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
    }

    private void showQrCode() {
        // With an empty or null qrContent, the QR image view is left as the layout sets it.
        if(!TextUtils.isEmpty(qrContent)) {
            String url = qrContent;
            Bitmap logo = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.icon);
            Bitmap qrCodeBitmap = QrCodeEncoder.createQrCode(url, url, 500, 500, logo, false);
            binding.ivQrcode.setImageBitmap(qrCodeBitmap);
        }
    }

    private void checkStoragePermissionAndSave(boolean shareAfterSave){
        // Below API 23, storage access is granted at install time, so the save starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(XXPermissions.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                binding.llQrcode.setVisibility(View.VISIBLE);
                saveCertImage(shareAfterSave);
            }else{
                XXPermissions.with(activity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When only part of the request is granted, nothing happens and no message
                        // is shown.
                        if(all){
                            binding.llQrcode.setVisibility(View.VISIBLE);
                            saveCertImage(shareAfterSave);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The confirm action opens the app settings screen so the user can grant
                        // the permission there.
                        new ConfirmDialog(activity, "开启读写权限", "您的文件读写权限未开启，部分功能将受限", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                SettingsUtils.openAppSettings(activity);
                            }
                        }).show();
                    }
                });
            }
        }else{
            binding.llQrcode.setVisibility(View.VISIBLE);
            saveCertImage(shareAfterSave);
        }
    }

    private void saveCertImage(boolean shareAfterSave) {
        // The file name joins the cert number, the current milliseconds and ".png": cert "C12" at
        // millisecond 345 gives "C12345.png", so two saves get different names unless both happen
        // in the same millisecond.
        SaveImageTask task = new SaveImageTask(getContext(),
                recyclingOrder.getCertNumber() + System.currentTimeMillis() + ".png", shareAfterSave);
        // rlCert is the view rendered to an image; it arrives as params[0] in doInBackground.
        task.execute(binding.rlCert);
    }

    private void shareImage(String path) {
        showShareDialog(path);
    }

    protected void showShareDialog(String url) {
        // The saved file path goes in as the last argument, with content type "image" and the
        // other fields empty or 0.
        ShareContent params = new ShareContent("image", "", "", 0, "", "", url);
        ShareDialog dialog = new ShareDialog.Builder()
                .setShareContent(params)
                .setShowReport(false)
                .setShowCopyLink(false)
                .setPlatformListener(null)
                .setDismissListener(new ShareDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .build();
        // Shown through the activity's support fragment manager with an empty tag.
        dialog.show(activity.getSupportFragmentManager(), "");
    }

}
