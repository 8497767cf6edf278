package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.CultivateInfoBean;

public abstract class ItemInvitedIconBinding extends ViewDataBinding {

    @Bindable
    protected CultivateInfoBean.BasicResidentInfo mResidentInfo;
    @Bindable
    protected Boolean mSelected;
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout iconContainer;

    protected ItemInvitedIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , ImageView badgeImage
        , RelativeLayout iconContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.iconContainer = iconContainer;
    }
}
