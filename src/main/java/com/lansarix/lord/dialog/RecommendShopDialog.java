/*
 * Bottom sheet showing a shop recommendation. The recommending user, the owner and the store info
 * are pushed into the data-binding layout, with the first store image's tag as the image URL. The
 * listener is set separately through setListener. Taps on the two user areas report a user id, and
 * a tap on the shop info reports onClose.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendShopBean;
import com.lansarix.lord.bean.response.StoreImage;
import com.lansarix.lord.bean.response.StoreInfo;
import com.lansarix.lord.databinding.DialogRecommendShopBinding;
import com.lansarix.common.dialog.BindingDialog;

import java.util.List;

public class RecommendShopDialog extends BindingDialog<DialogRecommendShopBinding> {

    private RecommendShopBean shopBean;
    private RecommendShopListener listener;
    /**
     * Passed in by the caller and handed to the base through getYOffset.
     */
    private int yOffset;

    public RecommendShopDialog(@NonNull Context context, RecommendShopBean shopBean, int yOffset) {
        super(context, R.style.dialog_transparent);
        this.shopBean = shopBean;
        this.yOffset = yOffset;
    }

    /**
     * Each handler checks the listener at click time, so taps are ignored until this is called,
     * and a listener set after show() still works.
     */
    public void setListener(RecommendShopListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend_shop;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getYOffset() {
        return yOffset;
    }

    @Override
    protected float getWidthPercent() {
        return 1F;
    }

    @Override
    protected void initViews() {
        mBinding.setRecommendUser(shopBean.getRecUserInfo());
        mBinding.setRecommendedUser(shopBean.getOwnUserInfo());
        StoreInfo storeInfo = shopBean.getStoreInfo();
        mBinding.setStoreInfo(storeInfo);
        // Only the first image is used. With a null or empty list, no image URL is bound.
        List<StoreImage> storeImages = storeInfo.getStoreImages();
        if (storeImages != null && storeImages.size() > 0) {
            String imageTag = storeImages.get(0).getImageTag();
            mBinding.setImageUrl(imageTag);
        }
        mBinding.layoutShopInfo.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        mBinding.shopRecommendLayout.setOnClickListener(view -> {
            if (listener != null) {
                // getRecUid is read from the owner info here and from the recommending user below,
                // each turned into a String with String.valueOf.
                listener.onUserIdSelected(String.valueOf(shopBean.getOwnUserInfo().getRecUid()));
            }
        });
        mBinding.userRecommendLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUserIdSelected(String.valueOf(shopBean.getRecUserInfo().getRecUid()));
            }
        });
        mBinding.descText.setMovementMethod(new ScrollingMovementMethod());
    }

    public interface RecommendShopListener {
        void onClose();
        void onUserIdSelected(String userId);
    }
}
