/*
 * Exposes a feed row's nine views as final fields set once by the constructor: the product
 * container and image, the feed image, the content column and five text views. It also holds two
 * bindable variables, an image URL and a MyFeedListResponse. The setters are abstract, so a
 * subclass decides how each new value reaches the views, while the getters just return the
 * protected fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lansarix.lord.bean.response.MyFeedListResponse;

/**
 * Views and variables of item_my_feed_binding.xml; the implementation class writes the views.
 */
public abstract class ItemMyFeedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout productContainer;

    @NonNull
    public final ImageView ivMyFeedImg;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvMyFeedPdtName;

    @NonNull
    public final TextView tvMyFeedContent;

    @NonNull
    public final TextView tvMyFeedPdtPrice;

    @NonNull
    public final TextView tvMyFeedTime;

    @NonNull
    public final TextView tvMyFeedDate;

    /**
     * Kept apart from mFeedList, so the image can change without replacing the feed response; it
     * reads null until assigned.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * Holds the whole feed response; which of its values reach the text views is decided by the
     * subclass's binding pass.
     */
    @Bindable
    protected MyFeedListResponse mFeedList;

    /**
     * Parameters are positional and five of them are TextViews, so passing them out of order swaps
     * texts instead of throwing a ClassCastException.
     */
    protected ItemMyFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout productContainer,
            ImageView ivMyFeedImg,
            ImageView productImage,
            LinearLayout llContent,
            TextView tvMyFeedPdtName,
            TextView tvMyFeedContent,
            TextView tvMyFeedPdtPrice,
            TextView tvMyFeedTime,
            TextView tvMyFeedDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productContainer = productContainer;
        this.ivMyFeedImg = ivMyFeedImg;
        this.productImage = productImage;
        this.llContent = llContent;
        this.tvMyFeedPdtName = tvMyFeedPdtName;
        this.tvMyFeedContent = tvMyFeedContent;
        this.tvMyFeedPdtPrice = tvMyFeedPdtPrice;
        this.tvMyFeedTime = tvMyFeedTime;
        this.tvMyFeedDate = tvMyFeedDate;
    }

    /**
     * getImageUrl returns mImageUrl, so it shows a new URL only once the implementation of this
     * setter assigns that field.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * The same holds for getFeedList, which reads mFeedList.
     */
    public abstract void setFeedList(@Nullable MyFeedListResponse feedList);

    @Nullable
    public MyFeedListResponse getFeedList() {
        return mFeedList;
    }
}
