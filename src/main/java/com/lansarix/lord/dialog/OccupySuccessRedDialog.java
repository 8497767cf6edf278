/*
 * Shows a territory-occupation result card and lets the user share it as an image, like the green
 * card but without binding the nickname. initWindow stores the window width in dialogWidth and
 * shapes the window at 295:533. setupTopLayout and setupBottomLayout then size two 295:264 panels
 * from that width and fill them with the bitmap, territory data and an optional QR code. Sharing
 * requests storage permission where needed, saves captureView to a PNG in an AsyncTask, closes the
 * card and opens a ShareDialog limited to two WeChat targets.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryShare;
import com.lansarix.lord.databinding.DialogOccupySuccessRedBinding;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.zxing.encode.QrCodeEncoder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class OccupySuccessRedDialog extends BindingDialog<DialogOccupySuccessRedBinding> {

    /**
     * Held as BaseActivity for showToast, RxPermissions and getSupportFragmentManager.
     */
    private BaseActivity activity;
    private TerritoryShare territory;
    /**
     * Shown in both the top and the bottom panel.
     */
    private Bitmap bitmap;
    private int count;

    public OccupySuccessRedDialog(@NonNull BaseActivity context, TerritoryShare territory, Bitmap bitmap, int count) {
        super(context);
        this.activity = context;
        this.territory = territory;
        this.bitmap = bitmap;
        this.count = count;
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initViews() {
        // Only territory and count are bound here; the nickname is used solely for the saved file
        // name.
        mBinding.setTerritory(territory);
        mBinding.setCount(count);

        setupTopLayout();
        setupBottomLayout();
    }

    /**
     * Copied from the window attributes in initWindow. It stays 0 if the panel setups run before
     * it is set.
     */
    private int dialogWidth;

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        dialogWidth = lp.width;
        // Height = width*533/295, truncated. For example, a width of 295 gives 533 and a width of
        // 590 gives 1066.
        lp.height = lp.width * 533 / 295;
        window.setAttributes(lp);
    }

    private void setupTopLayout() {
        ViewGroup.LayoutParams lp = mBinding.topContainer.getLayoutParams();
        lp.width = dialogWidth;
        // A 295:264 panel. At a width of 295 it is 264 tall, and at 590 it is 528.
        lp.height = lp.width * 264 / 295;
        mBinding.topContainer.setLayoutParams(lp);

        mBinding.topImage.setImageBitmap(bitmap);
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share mode is true, so a successful save goes on to the share sheet with no
                // toast.
                checkPermissionAndSave(true);
            }
        });
    }

    private void setupBottomLayout() {
        ViewGroup.LayoutParams lp = mBinding.bottomContainer.getLayoutParams();
        lp.width = dialogWidth;
        lp.height = lp.width * 264 / 295;
        mBinding.bottomContainer.setLayoutParams(lp);

        mBinding.bottomImage.setImageBitmap(bitmap);

        String url = territory.getNewAppDownloadAddress();
        // Without a download address, no QR bitmap is set.
        if (!TextUtils.isEmpty(url)) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.logo_square);
            // The address is encoded at 500x500 px, with the square logo passed to the encoder.
            Bitmap qrCode = QrCodeEncoder.createQrCode(url, url, 500, 500, logoBitmap, false);
            mBinding.qrImage.setImageBitmap(qrCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_occupy_success_red;
    }

    @Override
    protected float getWidthPercent() {
        // The width fraction that the window and panel heights above are scaled from.
        return 0.787f;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * 保存图像任务
     */
    private class SaveOccupyRedImageTask extends AsyncTask<View, Void, String> {

        /**
         * Shown before the background save starts and hidden when it finishes, on success or
         * failure.
         */
        private ProgressDialog progressDialog;
        private String path;
        /**
         * Picks the success action (share or toast) and which failure text is shown.
         */
        private boolean shareMode;

        public SaveOccupyRedImageTask(Context context, String path, boolean ShareMode) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));

            this.path = path;
            this.shareMode = ShareMode;
        }

        @Override
        protected String doInBackground(View... views) {
            try {
                // The view argument is captureView. Any exception is logged and becomes null,
                // meaning failure.
                return DensityUtils.saveViewAsImage(views[0], path);
            } catch (Exception e) {
                LogUtils2.logError(e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();

            // A non-empty path means the image file was written.
            if (!TextUtils.isEmpty(s)) {
                // 成功后提示
                if (!shareMode)
                activity.showToast(ResourceUtils.getString(R.string.picture_saved_to_gallery));
                // The outer dialog closes first, and then the share sheet is opened from the
                // activity.
                dismiss();

                if (shareMode) {
                    shareSavedImage(s);
                }
            } else {
                // 失败提示
                activity.showToast(ResourceUtils.getString(shareMode ? R.string.share_failed : R.string.picture_saved_failed));
            }
        }
    }


    private void saveImage(boolean shareMode) {
        // Nickname plus epoch millis plus ".png". For example, "abc" at millis 123 gives
        // "abc123.png", which keeps names distinct per save.
        String path = UserManager.selectNickname() + System.currentTimeMillis() + ".png";

        OccupySuccessRedDialog.SaveOccupyRedImageTask task = new SaveOccupyRedImageTask(getContext(), path, shareMode);
        // The capture happens in doInBackground, after onPreExecute has shown the progress dialog.
        task.execute(mBinding.captureView);
    }

    /**
     * 分享图像
     */
    protected void shareImage(String path) {
        // An "image" share in which only the type and the saved path carry values.
        ShareContent shareContent = new ShareContent("image", "", "", 0,
                "", "", path);

        // 使用自定义的shareItems
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        // The Moments label joins the weixin and peng_you_quan strings.
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        // With a null platform listener, share success or failure is not reported back here.
        builder.setPlatformListener((PlatformActionListener) null);
        ShareDialog shareDialog = builder.build();
        // Uses the activity's fragment manager with an empty tag, because this dialog is already
        // dismissed.
        shareDialog.show(activity.getSupportFragmentManager(), "");
    }

    private void checkPermissionAndSave(boolean shareMode) {
        // Below API 23, storage permission is granted at install time, so the save runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(granted -> {
                        // The callback fires after the user answers the prompt. Denial only shows
                        // the store_permissions toast.
                        if (granted) {
                            saveImage(shareMode);
                        } else {
                            activity.showToast(ResourceUtils.getString(R.string.store_permissions));
                        }
                    });
        } else {
            saveImage(shareMode);
        }
    }

    private void shareSavedImage(String path) {
        // Forwards the saved path to shareImage.
        shareImage(path);
    }
}
