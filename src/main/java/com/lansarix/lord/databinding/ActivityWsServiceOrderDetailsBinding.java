/*
 * Holds sixteen view references and the bindable state for a service order detail screen, as the
 * abstract base of a binding. A subclass passes the views to the constructor in a fixed order, and
 * the constructor stores each in a public final field. The order details, checked state and order
 * id change through abstract setters. getChecked reads back the stored checked flag.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.WsServiceOrderDetailsBean;

public abstract class ActivityWsServiceOrderDetailsBinding extends ViewDataBinding {
    /**
     * An observable long that a subclass can register and watch for changes.
     */
    @androidx.databinding.Bindable
    protected ObservableLong observableValue;

    /**
     * The order data a subclass maps onto the text and image views.
     */
    @Bindable
    protected WsServiceOrderDetailsBean mOrderDetails;
    @Bindable
    protected int mViewType;
    /**
     * Starts false; setChecked writes it, and getChecked returns it unchanged.
     */
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected Integer mPosition;
    /**
     * A primitive long, so it reads 0 until setOrderId assigns it.
     */
    @Bindable
    protected long mOrderId;
    @Bindable
    protected ObservableLong mCommentCount;
    
    /**
     * Sixteen views in a fixed positional order, including a plain View divider. A misplaced view
     * of the same type compiles but binds the wrong widget.
     */
    protected ActivityWsServiceOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox, android.widget.ImageView ivLike, android.widget.ImageView ivShare, android.widget.RelativeLayout rlUser, android.widget.LinearLayout llContent, com.lansarix.lord.customview.CustomNicknameView nicknameView, com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup imageGrid, com.lansarix.common.customview.Topbar topbar, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvTime, android.widget.TextView tvPrice, android.widget.TextView tvCount, android.view.View divider, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.rlUser = rlUser;
        this.llContent = llContent;
        this.nicknameView = nicknameView;
        this.imageGrid = imageGrid;
        this.topbar = topbar;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.divider = divider;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * A subclass implements these setters and chooses which views each value refreshes.
     */
    public abstract void setOrderDetails(@Nullable WsServiceOrderDetailsBean OrderDetails);
    public abstract void setChecked(boolean Checked);
    public abstract void setOrderId(long OrderId);
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.RelativeLayout rlUser;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final com.lansarix.lord.customview.CustomNicknameView nicknameView;
    @NonNull
    public final com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup imageGrid;
    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * Returns the stored flag as it is, without reading the checkBox view's own checked state.
     */
    public boolean getChecked() {
        return mChecked;
    }
}
