/*
 * Abstract binding for a list item that holds a bindable Integer status and a LordCheckBean.
 * Subclasses pass fifteen mapped views to the constructor, and nine of them are kept as public
 * fields. Those fields cover the person selfie, nickname and reliable value, the store logo and
 * name, the two status labels, the recommendation text and the creator nickname. setStatus and
 * setCheckInfo schedule the rebind that fills them.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordCheckBean;

/**
 * Description : 绅士验证条目
 */
public abstract class ItemLordCheckBinding extends ViewDataBinding {

    /**
     * Status may be null; the implementation unboxes it, so null acts as 0.
     */
    @Bindable
    protected Integer mStatus;
    /**
     * Set through setCheckInfo; its fields feed the text and image views.
     */
    @Bindable
    protected LordCheckBean mCheckInfo;

    protected ItemLordCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPersonSelfie, TextView tvPersonNickname, TextView tvReliableValue, ImageView ivStoreLogo, TextView tvStoreName, TextView ivShopTime, TextView tvStatusOne, TextView recommended, TextView recommendedShop, RelativeLayout rlCheckMan, RelativeLayout rlCheckShop, TextView tvStatusTwo, TextView tvRecommend, TextView tvCreatorNickname, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPersonSelfie = ivPersonSelfie;
        this.tvPersonNickname = tvPersonNickname;
        this.tvReliableValue = tvReliableValue;
        this.ivStoreLogo = ivStoreLogo;
        this.tvStoreName = tvStoreName;
        this.tvStatusOne = tvStatusOne;
        this.tvStatusTwo = tvStatusTwo;
        this.tvRecommend = tvRecommend;
        this.tvCreatorNickname = tvCreatorNickname;
    }

    public abstract void setStatus(@Nullable Integer status);

    public abstract void setCheckInfo(@Nullable LordCheckBean item);

    public final @NonNull ImageView ivPersonSelfie;
    public final @NonNull TextView tvPersonNickname;
    public final @NonNull TextView tvReliableValue;
    public final @NonNull ImageView ivStoreLogo;
    public final @NonNull TextView tvStoreName;
    public final @NonNull TextView tvStatusOne;
    public final @NonNull TextView tvStatusTwo;
    public final @NonNull TextView tvRecommend;
    public final @NonNull TextView tvCreatorNickname;
}
