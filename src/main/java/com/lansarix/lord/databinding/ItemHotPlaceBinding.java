package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.bean.response.TerritoryCardInfoBean;

public abstract class ItemHotPlaceBinding extends ViewDataBinding {

    @Bindable
    protected TerritoryCardInfoBean.PoiHotStoreRecommendInfo mStoreInfo;

    @Bindable
    protected java.lang.String mImageUrl;
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView recommendList;

    protected ItemHotPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , RecyclerView recommendList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.recommendList = recommendList;
    }
    public abstract void setStoreInfo(@Nullable TerritoryCardInfoBean.PoiHotStoreRecommendInfo StoreInfo);
    public abstract void setImageUrl(@Nullable java.lang.String ImageUrl);
}
