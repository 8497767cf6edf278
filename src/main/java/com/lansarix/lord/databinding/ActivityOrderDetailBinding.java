/*
 * Holds the views and variables of the order detail layout. The constructor stores sixteen views
 * and then points five alias fields at some of them. asset and assetIndex are written through
 * abstract setters. setFrom stores its own field and forwards the same number to setAssetIndex, so
 * the two agree whenever the value arrives through setFrom.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.AssetResponse;
import java.lang.Integer;

/**
 * Views and variables of activity_order_detail_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final LinearLayout layoutLogisticsCompanyDelivery;

    @NonNull
    public final LinearLayout layoutLogisticsCompanyReturn;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCopyLogisticsOrderidDelivery;

    @NonNull
    public final TextView tvCopyLogisticsOrderidReturn;

    @NonNull
    public final TextView tvGary;

    @NonNull
    public final TextView tvGreen;

    @NonNull
    public final TextView recipientNameText;

    @NonNull
    public final TextView logisticsOrderIdText;

    @NonNull
    public final TextView tvOriginalAmount;

    @NonNull
    public final TextView returnOrderIdText;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvWhite;

    /**
     * Same RecyclerView as rvProduct.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same Topbar as layoutTopbar.
     */
    @NonNull
    public final Topbar topbar;

    /**
     * Same TextView as logisticsOrderIdText; returnOrderIdText is a separate view.
     */
    @NonNull
    public final TextView tvLogisticsOrderid;

    /**
     * Same TextView as tvOriginalAmount, not tvTotalAmount, so text written through this name
     * lands in the original-amount view.
     */
    @NonNull
    public final TextView tvMerchandiseTotalPrice;

    /**
     * Same TextView as tvGary, reachable under both spellings.
     */
    @NonNull
    public final TextView tvGray;

    @Bindable
    protected AssetResponse asset;

    /**
     * Boxed and nullable, unlike mFrom, so it can be null while mFrom holds a number.
     */
    @Bindable
    protected Integer assetIndex;

    /**
     * Updated only by setFrom; calling setAssetIndex directly leaves it at its previous value.
     */
    @Bindable
    protected int mFrom;

    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutButton,
            LinearLayout layoutLogisticsCompanyDelivery,
            LinearLayout layoutLogisticsCompanyReturn,
            Topbar layoutTopbar,
            RecyclerView rvProduct,
            TextView tvCopy,
            TextView tvCopyLogisticsOrderidDelivery,
            TextView tvCopyLogisticsOrderidReturn,
            TextView tvGary,
            TextView tvGreen,
            TextView recipientNameText,
            TextView logisticsOrderIdText,
            TextView tvOriginalAmount,
            TextView returnOrderIdText,
            TextView tvTotalAmount,
            TextView tvWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutButton = layoutButton;
        this.layoutLogisticsCompanyDelivery = layoutLogisticsCompanyDelivery;
        this.layoutLogisticsCompanyReturn = layoutLogisticsCompanyReturn;
        this.layoutTopbar = layoutTopbar;
        this.rvProduct = rvProduct;
        this.tvCopy = tvCopy;
        this.tvCopyLogisticsOrderidDelivery = tvCopyLogisticsOrderidDelivery;
        this.tvCopyLogisticsOrderidReturn = tvCopyLogisticsOrderidReturn;
        this.tvGary = tvGary;
        this.tvGreen = tvGreen;
        this.recipientNameText = recipientNameText;
        this.logisticsOrderIdText = logisticsOrderIdText;
        this.tvOriginalAmount = tvOriginalAmount;
        this.returnOrderIdText = returnOrderIdText;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWhite = tvWhite;
        this.recyclerView = rvProduct;
        this.topbar = layoutTopbar;
        this.tvLogisticsOrderid = logisticsOrderIdText;
        this.tvMerchandiseTotalPrice = tvOriginalAmount;
        this.tvGray = tvGary;
    }

    public abstract void setAsset(@Nullable AssetResponse asset);

    @Nullable
    public AssetResponse getAsset() {
        return asset;
    }

    public abstract void setAssetIndex(@Nullable Integer assetIndex);

    @Nullable
    public Integer getAssetIndex() {
        return assetIndex;
    }

    public void setFrom(int from) {
        this.mFrom = from;
        // from is autoboxed here. Example: setFrom(2) sets mFrom to 2 and then passes Integer 2 to
        // setAssetIndex; because the field is assigned first, that setter can already read
        // getFrom() as 2.
        setAssetIndex(from);
    }

    public int getFrom() {
        return mFrom;
    }
}
