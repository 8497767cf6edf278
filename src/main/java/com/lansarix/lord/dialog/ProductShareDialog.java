/*
 * Builds a product share card inside a bottom sheet, holding the product image and a QR code for
 * the share URL. It renders that card to an image file and shares the file to a WeChat target
 * picked from a grid; an optional grid entry goes to the caller's status action instead. initViews
 * runs the QR step, then the image load, then the grid setup. Once the product image has loaded,
 * the card view is captured on an AsyncTask and the result stored in savedImageBean; grid clicks
 * read savedImageBean, so sharing works only after that capture succeeds.
 */
package com.lansarix.lord.dialog;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.ImageUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.bean.response.ProductImageBean;
import com.lansarix.lord.databinding.DialogProductShareBinding;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.binder.ShareItemBinder;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.zxing.encode.QrCodeEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品分享弹框
 */

public class ProductShareDialog extends BindingDialog<DialogProductShareBinding> {

    private FragmentActivity activity;

    private ProductBean product;

    /**
     * Chooses which product image goes on the card; a value past the last image falls back to the
     * first image.
     */
    private int imageIndex;

    private PlatformActionListener shareListener;

    /**
     * Adds the status entry to the grid and is also bound to the layout as selfShare.
     */
    private boolean showStatusOption;

    private ShareStatusListener statusListener;

    private List<ShareItem> shareItems;

    /**
     * Stays null until SaveImageTask succeeds with saveToGallery true; while it is null, tapping a
     * platform only closes the dialog.
     */
    private ShareContent savedImageBean;

    public interface ShareStatusListener {

        void onStatusClick();

    }

    public ProductShareDialog(@NonNull FragmentActivity activity, ProductBean product, int imageIndex, boolean showStatusOption) {
        super(activity);
        this.activity = activity;
        this.product = product;
        this.imageIndex = imageIndex;
        this.showStatusOption = showStatusOption;
    }

    private void initShareGrid() {
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        if (showStatusOption) {
            // "status" is a marker platform name that the click handler checks before making any
            // share call.
            shareItems.add(new ShareItem(R.drawable.ic_share_status, ResourceUtils.getString(R.string.my_state), "status"));
        }
        // Two items get two columns and any other count three, so with the status option all three
        // entries fit in one row.
        int spanCount = shareItems.size() == 2 ? 2 : 3;
        mBinding.rvShare.setLayoutManager(new GridLayoutManager(activity, spanCount));
        PowerAdapter adapter = new PowerAdapter();
        BindingItemBinder itemBinder = new ShareItemBinder();
        adapter.register(ShareItem.class, itemBinder);
        adapter.setItems(shareItems);
        itemBinder.setClickListener((BindingItemBinder.ItemClickListener<ShareItem, ViewDataBinding>) (holder, child) -> {
            // The dialog closes before any branch runs, including the early returns.
            dismiss();
            if (TextUtils.equals("status", child.getPlatform())) {
                if (statusListener != null) {
                    statusListener.onStatusClick();
                }
                return;
            }
            if (savedImageBean == null) {
                return;
            }
            String sharePlatform = savedImageBean == null ? "" : savedImageBean.getPlatform();
            // Content whose platform is "image", as built by SaveImageTask, is shared as a file;
            // other content goes through the generic share call.
            if ("image".equals(sharePlatform)) {
                ShareHelper.shareImageFile(getContext(), child.getPlatform(), savedImageBean, shareListener);
            } else {
                ShareHelper.share(getContext(), child.getPlatform(), savedImageBean, shareListener);
            }
        });
        mBinding.rvShare.setAdapter(adapter);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_share;
    }

    @Override
    protected float getWidthPercent() {
        return 1.0F;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        mBinding.setProduct(product);
        mBinding.setSelfShare(showStatusOption);

        // A pid of 0 sets the layout's hidden flag.
        mBinding.setHidden(product.getPid() == 0);

        // 生成二维码
        loadQrCode();

        loadProductImage();

        initShareGrid();
    }

    /**
     * 生成二维码
     */
    private void loadQrCode() {
        String content = product.getShare_url();
        // Encodes the share URL into a 500 by 500 bitmap, with the square logo resource passed to
        // the encoder.
        Bitmap bitmap = QrCodeEncoder.createQrCode(content, content, 500, 500, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.logo_square), false);
        mBinding.ivQrcode.setImageBitmap(bitmap);
    }

    private void loadProductImage() {
        Object imgSrc = null;
        if (product != null && product.getImages() != null && product.getImages().size() > 0) {
            ProductImageBean productImg;
            // For example, with 3 images and imageIndex 5, index 0 is used; indices 0 to 2 are
            // used as given.
            if (imageIndex > product.getImages().size() - 1) {
                productImg = product.getImages().get(0);
            } else {
                productImg = product.getImages().get(imageIndex);
            }
            String imgPath = productImg.getImageTag();

            if (product.getPid() != 0) {
                imgSrc = ImageUrlUtils.getImageUrl(imgPath);
            } else {
                imgSrc = ImageUrlUtils.getImageUrl(imgPath);
            }
        }

        // No product, no image list or an empty one leaves imgSrc null, so the default product
        // drawable is loaded instead.
        if (imgSrc == null) {
            imgSrc = R.drawable.default_product;
        }

        // Loads a Bitmap into a custom target so it can be set on ivProduct directly and the
        // capture started once it is shown; only onResourceReady is overridden, so a failed load
        // starts no capture and no share image is produced.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
        requestBuilder.load(imgSrc);
        requestBuilder.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBinding.ivProduct.setImageBitmap(resource);

                onImageLoaded(true);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void onImageLoaded(boolean saveToGallery) {
        saveShareImage(saveToGallery);
    }

    public void setStatusListener(ShareStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setShareListener(PlatformActionListener shareListener) {
        this.shareListener = shareListener;
    }

    private void saveShareImage(final boolean saveToGallery) {

        // Queues the capture behind work already posted to the main thread, such as the layout
        // pass triggered by the new bitmap, so the card is captured with the image in place.
        mBinding.layoutShare.post(new Runnable() {
            @Override
            public void run() {
                // The file name is the user's nickname, then the current time in milliseconds,
                // then .png, so repeated captures get distinct names.
                new SaveImageTask(getContext(), UserManager.selectNickname() + System.currentTimeMillis() + ".png", saveToGallery).execute(mBinding.layoutShare);
            }
        });
    }

    private class SaveImageTask extends AsyncTask<View, Void, String> {

        private String imageName;

        /**
         * Shown from onPreExecute until onPostExecute, so the user sees progress while the card is
         * written.
         */
        private ProgressDialog progressDialog;

        private boolean saveToGallery;

        public SaveImageTask(Context context, String imageName, boolean saveToGallery) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));
            this.imageName = imageName;
            this.saveToGallery = saveToGallery;
        }

        @Override
        protected String doInBackground(View... views) {
            try {
                // captureViewToFile returns the saved image reference; any exception is logged and
                // turned into null, which onPostExecute treats as failure.
                return ImageUtils.captureViewToFile(views[0], imageName);
            } catch (Exception e) {
                LogUtils2.logError(e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String imageUri) {
            super.onPostExecute(imageUri);
            progressDialog.dismiss();

            if (!TextUtils.isEmpty(imageUri)) {
                if (!saveToGallery) {
                    ToastUtils.showToast(activity, R.string.picture_saved_to_gallery);
                }
                if (saveToGallery) {
                    // Only the "image" platform and the last field, the saved image reference, are
                    // filled; the other fields are left empty or 0.
                    ShareContent bean = new ShareContent("image", "", "", 0, "", "", imageUri);
                    savedImageBean = bean;
                }
            } else {
                //保存失败
                if (saveToGallery) {
                    // The failure message depends on the mode: share failed when the capture was
                    // meant for sharing, picture-save failed otherwise.
                    ToastUtils.showToast(activity, ResourceUtils.getString(R.string.share_failed));
                } else {
                    ToastUtils.showToast(activity, ResourceUtils.getString(R.string.picture_saved_failed));
                }
            }
        }
    }
}
