/*
 * Holds final references to an icon, two linear layouts, a topbar and two text views, plus a
 * bindable pool detail and manager flag; a concrete subclass implements both setters and binds
 * these values to the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.FudouPoolDetailBean;

public abstract class ActivityTerritoryFudouManageBinding extends ViewDataBinding {
    public final TextView tvRecharge;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @Bindable
    protected FudouPoolDetailBean mPoolDetail;

    @Bindable
    protected Boolean mIsManager;

    /**
     * Called by a subclass with views already found in the inflated layout; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityTerritoryFudouManageBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ImageView imgIcon
            , LinearLayout layoutTop, LinearLayout layoutBottom, Topbar topbar
            , TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRecharge = tvTitle;
        this.imgIcon = imgIcon;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.topbar = topbar;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public abstract void setPoolDetail(@Nullable FudouPoolDetailBean poolDetailBean);

    public abstract void setIsManager(@Nullable Boolean isManager);
}
