/*
 * Declares the views and four bindable variables of the recommend-shop dialog: two user records, a
 * store record and an image URL. The concrete subclass passes four views to the constructor. It
 * also implements the abstract setters, while each getter returns its stored field, which is null
 * until first set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.RecommendShopBean;
import com.lansarix.lord.bean.response.StoreInfo;

/**
 * Views and variables of dialog_recommend_shop.xml as the screens use them.
 */
public abstract class DialogRecommendShopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutShopInfo;

    @NonNull
    public final LinearLayout shopRecommendLayout;

    @NonNull
    public final LinearLayout userRecommendLayout;

    @NonNull
    public final TextView descText;

    /**
     * Both user variables share the RecUserInfo type. A value passed to the wrong setter therefore
     * compiles but swaps the two users.
     */
    @Bindable
    protected RecommendShopBean.RecUserInfo mRecommendUser;

    @Bindable
    protected RecommendShopBean.RecUserInfo mRecommendedUser;

    @Bindable
    protected StoreInfo mStoreInfo;

    /**
     * A plain String, kept separately from mStoreInfo. Null until setImageUrl stores a value.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * Three LinearLayout parameters come in a row. Their order must match the subclass's
     * arguments, because the compiler cannot catch a swap.
     */
    protected DialogRecommendShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutShopInfo,
            LinearLayout shopRecommendLayout,
            LinearLayout userRecommendLayout,
            TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShopInfo = layoutShopInfo;
        this.shopRecommendLayout = shopRecommendLayout;
        this.userRecommendLayout = userRecommendLayout;
        this.descText = descText;
    }

    /**
     * Like the other three setters, this is abstract: storing the value and any view refresh
     * belong to the subclass.
     */
    public abstract void setRecommendUser(@Nullable RecommendShopBean.RecUserInfo recommendUser);

    @Nullable
    public RecommendShopBean.RecUserInfo getRecommendUser() {
        return mRecommendUser;
    }

    public abstract void setRecommendedUser(@Nullable RecommendShopBean.RecUserInfo recommendedUser);

    @Nullable
    public RecommendShopBean.RecUserInfo getRecommendedUser() {
        return mRecommendedUser;
    }

    public abstract void setStoreInfo(@Nullable StoreInfo storeInfo);

    @Nullable
    public StoreInfo getStoreInfo() {
        return mStoreInfo;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
