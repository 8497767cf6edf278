/*
 * Shows a keyword card with the user's nickname and a QR code, and lets the user share a snapshot
 * of it. Tapping share requests storage permission on Android 6.0 and later. SaveImageTask then
 * renders the layoutCopy view to an image file off the main thread. On success the dialog closes
 * and a share sheet offers two share targets for that file. Tapping the QR image simply closes the
 * dialog.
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

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ImageUtils;
import com.lansarix.common.utils.LogUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.KeywordsParamBean;
import com.lansarix.lord.databinding.DialogKeywordsBinding;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.zxing.encode.QrCodeEncoder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class KeywordsDialog extends BindingDialog<DialogKeywordsBinding> {

    private final KeywordsParamBean keywordsParam;
    /**
     * Held as BaseActivity for the permission request, the toasts and the fragment manager used by
     * the share sheet.
     */
    private BaseActivity activity;

    public KeywordsDialog(@NonNull BaseActivity activity, KeywordsParamBean keywordsParam) {
        super(activity);
        this.activity = activity;
        this.keywordsParam = keywordsParam;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_keywords;
    }

    @Override
    protected void initViews() {
        mBinding.setKeywordsParam(keywordsParam);
        mBinding.setNickname(UserManager.selectNickname());
        setupQrCode();
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermission(true);
            }
        });
        mBinding.qrImageView.setOnClickListener(v->
                dismiss());
    }

    private void setupQrCode() {
        ViewGroup.LayoutParams layoutParams = mBinding.layoutCopy.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        // Sizes the copy area to the screen width with a fixed 1215:2001 width-to-height ratio
        // using integer division. For example, a 1080px screen gives 1080 * 2001 / 1215 = 1778px.
        layoutParams .height = layoutParams.width * 2001 / 1215;
        mBinding.layoutCopy.setLayoutParams(layoutParams);
        if(!TextUtils.isEmpty("http://d.app-download.example/")) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.logo_square);
            // Encodes the download address into a 500x500 QR bitmap, passing the square logo
            // bitmap decoded from resources.
            Bitmap qrBitmap = QrCodeEncoder.createQrCode("http://d.app-download.example/", "http://d.app-download.example/", 500, 500, logoBitmap, false);
            mBinding.qrCodeView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void show() {
        // fullScreen is applied after super.show, once the dialog is showing.
        super.show();
        fullScreen();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void saveImage(boolean share) {
        // The file name joins the nickname with the current time in milliseconds and a .png
        // suffix, so repeated saves get distinct names.
        new SaveImageTask(getContext(), UserManager.selectNickname() + System.currentTimeMillis() + ".png", share).execute(mBinding.layoutCopy);
    }

    @SuppressLint("CheckResult")
    private void checkStoragePermission(final boolean share) {
        // Below API 23, storage permission is granted at install, so saving starts directly. From
        // API 23 on, the request result decides between saving and a permission toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            saveImage(share);
                        } else {
                            activity.showToast(ResourceUtils.getString(R.string.store_permissions));
                        }
                    });
        } else {
            saveImage(share);
        }
    }

    /**
     * This is an inner class, so onPostExecute can dismiss this dialog and use the activity. The
     * progress dialog is shown in onPreExecute and dismissed in onPostExecute, both on the main
     * thread.
     */
    private class SaveImageTask extends AsyncTask<View, Void, String> {
        private ProgressDialog ringProgressDialog;
        private String fileName;
        private boolean share;

        public SaveImageTask(Context context, String fileName, boolean share) {
            ringProgressDialog = new ProgressDialog(context);
            ringProgressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));
            this.fileName = fileName;
            this.share = share;
        }

        @Override
        protected String doInBackground(View... params) {
            try {
                // Captures the first passed view, layoutCopy, to a file. Any exception is logged
                // and turns into a null result.
                return ImageUtils.captureViewToFile(params[0], fileName);
            } catch (Exception e) {
                LogUtils.logError(e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ringProgressDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ringProgressDialog.dismiss();
            // An empty or null path means failure and shows a share or save failure toast. On
            // success the card closes before the share sheet opens, and the saved toast appears
            // only when not sharing.
            if (!TextUtils.isEmpty(result)) {
                if (!share) {
                    activity.showToast(ResourceUtils.getString(R.string.picture_saved_to_gallery));
                }
                dismiss();
                if (share) {
                    shareImage(result);
                }
            } else {
                activity.showToast(ResourceUtils.getString(share ? R.string.share_failed : R.string.picture_saved_failed));
            }
        }
    }

    protected void showShareDialog(String result) {
        // Builds image-type share content that carries the saved file path as its last argument.
        // The sheet is shown with no platform listener and an empty fragment tag.
        ShareContent content = new ShareContent("image", "", "", 0, "", "", result);
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        items.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(content);
        builder.setShareItems(items);
        builder.setPlatformListener(null);
        builder.build().show(activity.getSupportFragmentManager(), "");
    }

    private void shareImage(String result) {
        showShareDialog(result);
    }
}
