/*
 * Binds one feed item's views from two variables: an image URL and a MyFeedListResponse. Each
 * setter stores its value, sets a dirty bit and requests a rebind. Bit 0x1 is for the URL, 0x2 is
 * for the feed, and 0x4 means everything. executeBindings later takes and clears those bits under
 * the lock, then updates only the views whose inputs changed. The URL drives the main image and
 * its visibility. The feed supplies the content text, a time and a date from create_time, and an
 * optional product block whose container is hidden when product_info is null.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.DateUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.MyFeedListResponse;
import com.lansarix.lord.bean.response.ProductInfoBean;

public class ItemMyFeedBindingImpl extends ItemMyFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ll_content view is found by its id and placed in slot 9 of the array mapBindings
        // returns; the private constructor passes that slot on as the LinearLayout.
        sViewsWithIds.put(R.id.ll_content, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMyFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots (indices 0–9) and hands the filled array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the array is built, so the views carry no leftover
        // tag from mapping.
        this.productContainer.setTag(null);
        this.ivMyFeedImg.setTag(null);
        this.productImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyFeedContent.setTag(null);
        this.tvMyFeedDate.setTag(null);
        this.tvMyFeedPdtName.setTag(null);
        this.tvMyFeedPdtPrice.setTag(null);
        this.tvMyFeedTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll overwrites the all-ones initial flags with
        // the single 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks executeBindings tests (0x5 and 0x6), so one pass
                // after this refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setter call, until executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 95 goes to setImageUrl and 179 to setFeedList, and a value of the wrong type for
        // either id throws ClassCastException; any other id returns false and changes nothing.
        if (95 == variableId) {
            setImageUrl((String) variable);
        }
        else if (179 == variableId) {
            setFeedList((MyFeedListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass touches just the main image: with flags 0x1,
            // the test 0x1 & 0x6 is 0 and the feed views keep their values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setFeedList(@Nullable MyFeedListResponse FeedList) {
        this.mFeedList = FeedList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        MyFeedListResponse feedList = mFeedList;
        int ivMyFeedImgVisibility = 0;
        int productContainerVisibility = 0;
        String feedListContent = null;
        String feedListProductInfoProductName = null;
        String feedListProductInfoProductImgUrl = null;
        String createTimeDate = null;
        String createTimeHhMm = null;
        String productPriceText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x5L) != 0) {
                if (imageUrlEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // GONE (8) when the URL is null or empty, otherwise VISIBLE (0).
            ivMyFeedImgVisibility = imageUrlEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            long feedListCreateTime = 0;
            ProductInfoBean feedListProductInfo = null;
            String feedListProductInfoProductPrice = null;

                // A null feed leaves the content and product values null and create_time at 0;
                // both date strings are still formatted from that 0.
                if (feedList != null) {
                    // read feedList.content
                    feedListContent = feedList.getContent();
                    // read feedList.create_time
                    feedListCreateTime = feedList.getCreate_time();
                    // read feedList.product_info
                    feedListProductInfo = feedList.getProduct_info();
                }

            createTimeHhMm = DateUtils.formatDate(feedListCreateTime, "HH:mm");
            createTimeDate = DateUtils.formatDate(feedListCreateTime, "MM月dd日");
            boolean productInfoMissing = feedListProductInfo == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (productInfoMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    if(feedListProductInfo != null) {
                        // read feedList.product_info.product_price
                        feedListProductInfoProductPrice = feedListProductInfo.getProduct_price();
                        // read feedList.product_info.product_name
                        feedListProductInfoProductName = feedListProductInfo.getProduct_name();
                        // read feedList.product_info.product_img_url
                        feedListProductInfoProductImgUrl = feedListProductInfo.getProduct_img_url();
                    }
            // The container is GONE when product_info is null, and the product name and image
            // values then stay null.
            productContainerVisibility = productInfoMissing ? 8 : 0;
            // The price string is built even when product_info is null, with a null argument,
            // although its container is hidden.
            productPriceText = tvMyFeedPdtPrice.getResources().getString(R.string.dollar_prefix, feedListProductInfoProductPrice);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.productContainer.setVisibility(productContainerVisibility);
            ImageBindingAdapters.loadFeedImage(this.productImage, feedListProductInfoProductImgUrl);
            TextViewBindingAdapter.setText(this.tvMyFeedContent, feedListContent);
            TextViewBindingAdapter.setText(this.tvMyFeedDate, createTimeDate);
            TextViewBindingAdapter.setText(this.tvMyFeedPdtName, feedListProductInfoProductName);
            TextViewBindingAdapter.setText(this.tvMyFeedPdtPrice, productPriceText);
            TextViewBindingAdapter.setText(this.tvMyFeedTime, createTimeHhMm);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the URL changes or on a full pass; the loader receives the URL even when
            // it is empty, while the view itself is set to GONE.
            ImageBindingAdapters.loadFeedImage(this.ivMyFeedImg, imageUrl);
            this.ivMyFeedImg.setVisibility(ivMyFeedImgVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
