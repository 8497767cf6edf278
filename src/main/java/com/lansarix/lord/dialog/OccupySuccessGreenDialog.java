/*
 * Shows a territory-occupation result card and lets the user share it as an image. initWindow
 * records the window width in dialogWidth and shapes the window at 295:533. initViews then uses
 * that width to size the top and bottom panels and fills them with the bitmap, nickname,
 * territory, count and a QR code of the download address. The share button checks storage
 * permission, renders captureView to a PNG on a background AsyncTask, closes the card and opens a
 * ShareDialog offering only WeChat and WeChat Moments. Panel sizing reads dialogWidth, so it
 * depends on initWindow having run first.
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
import com.lansarix.lord.databinding.DialogOccupySuccessGreenBinding;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.zxing.encode.QrCodeEncoder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class OccupySuccessGreenDialog extends BindingDialog<DialogOccupySuccessGreenBinding> {

    /**
     * Kept as BaseActivity because toasts, RxPermissions and the share sheet's fragment manager
     * all need it.
     */
    private BaseActivity activity;
    private TerritoryShare territory;
    /**
     * The same bitmap fills both the top and the bottom panel.
     */
    private Bitmap bitmap;
    private int count;

    public OccupySuccessGreenDialog(@NonNull BaseActivity context, TerritoryShare territory, Bitmap bitmap, int count) {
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
        mBinding.setNickname(UserManager.selectNickname());
        mBinding.setTerritory(territory);
        mBinding.setCount(count);

        setupTopLayout();
        setupBottomLayout();
    }

    /**
     * The window width read in initWindow. It stays 0 until then, and both panel setups copy it.
     */
    private int dialogWidth;

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        dialogWidth = lp.width;
        // The window height is width*533/295, truncated. For example, a width of 590 gives
        // 590*533/295 = 1066.
        lp.height = lp.width * 533 / 295;
        window.setAttributes(lp);
    }

    private void setupTopLayout() {
        ViewGroup.LayoutParams lp = mBinding.topContainer.getLayoutParams();
        lp.width = dialogWidth;
        // The panel shape is 295:264, so a width of 590 gives a height of 590*264/295 = 528.
        lp.height = lp.width * 264 / 295;
        mBinding.topContainer.setLayoutParams(lp);

        mBinding.topImage.setImageBitmap(bitmap);
        mBinding.closeView.setOnClickListener(view -> dismiss());
        // Passing true makes the save task hand the file to the share sheet instead of showing a
        // "saved" toast.
        mBinding.shareView.setOnClickListener(view -> checkPermissionAndSave(true));
    }

    private void setupBottomLayout() {
        ViewGroup.LayoutParams lp = mBinding.bottomContainer.getLayoutParams();
        lp.width = dialogWidth;
        lp.height = lp.width * 264 / 295;
        mBinding.bottomContainer.setLayoutParams(lp);

        mBinding.bottomImage.setImageBitmap(bitmap);

        String url = territory.getNewAppDownloadAddress();
        // The QR code is drawn only for a non-empty download address. Otherwise qrImage keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(url)) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.logo_square);
            // Encodes the address into a 500x500 bitmap, with the square logo handed to the
            // encoder.
            Bitmap qrCode = QrCodeEncoder.createQrCode(url, url, 500, 500, logoBitmap, false);
            mBinding.qrImage.setImageBitmap(qrCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_occupy_success_green;
    }

    @Override
    protected float getWidthPercent() {
        // Overrides the base width fraction, and every height above is scaled from the width that
        // results.
        return 0.787f;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * 保存图像任务
     */
    private class SaveOccupyGreenImageTask extends AsyncTask<View, Void, String> {

        /**
         * Created on the calling thread in the constructor, shown in onPreExecute and hidden in
         * onPostExecute, so it brackets the background save.
         */
        private ProgressDialog progressDialog;
        private String path;
        /**
         * True means success opens the share sheet with no toast, and failure shows the
         * share-failed text. False means a "saved to gallery" toast on success and a save-failed
         * toast on failure.
         */
        private boolean shareMode;
        
        public SaveOccupyGreenImageTask(Context context, String path, boolean ShareMode) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));

            this.path = path;
            this.shareMode = ShareMode;
        }

        @Override
        protected String doInBackground(View... views) {
            try {
                // Renders the view passed to execute into path. Any exception is logged and turns
                // into a null result, which onPostExecute treats as failure.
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

            // A null or empty path from the save means it failed.
            if (!TextUtils.isEmpty(s)) {
                // 成功后提示
                if (!shareMode)
                    activity.showToast(ResourceUtils.getString(R.string.picture_saved_to_gallery));
                // This calls the outer dialog's dismiss, closing the card before the share sheet
                // appears.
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
        // The file name is the nickname plus the current time in milliseconds. For example,
        // nickname "abc" and millis 123 give "abc123.png"; where that lands is up to
        // saveViewAsImage.
        String path = UserManager.selectNickname() + System.currentTimeMillis() + ".png";

        SaveOccupyGreenImageTask task = new SaveOccupyGreenImageTask(getContext(), path, shareMode);
        // Only captureView is captured, not the whole window, and the work runs off the main
        // thread.
        task.execute(mBinding.captureView);
    }

    /**
     * 分享图像
     */
    protected void shareImage(String path) {
        // Only the "image" type and the file path are filled in; the other text fields are empty
        // and the number is 0.
        ShareContent shareContent = new ShareContent("image", "", "", 0,
                "", "", path);

        // 使用自定义的shareItems
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        // The Moments label is built by joining two string resources.
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        // No platform listener is passed, so nothing in this dialog reacts to the share result.
        builder.setPlatformListener((PlatformActionListener) null);
        ShareDialog shareDialog = builder.build();
        // The share sheet is hosted by the activity rather than this dialog, which onPostExecute
        // has already dismissed.
        shareDialog.show(activity.getSupportFragmentManager(), "");
    }

    private void checkPermissionAndSave(boolean shareMode) {
        // Runtime permission prompts exist only from Android M (API 23); older versions save
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(granted -> {
                        // The grant arrives asynchronously. On denial, a hint toast is shown and
                        // nothing is saved.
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
        // A single entry point for the task's success path to reach shareImage.
        shareImage(path);
    }
}
