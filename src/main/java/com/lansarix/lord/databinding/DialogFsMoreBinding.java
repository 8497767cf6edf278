/*
 * Exposes fourteen text views as final fields and six bindable values, one Integer and five
 * Booleans. A subclass fills the views through the constructor and must implement each setter. The
 * getters here only read the protected fields, so a value reads back as null until something
 * assigns its field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_fs_more_binding.xml; the implementation class writes the views.
 */
public abstract class DialogFsMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusMoreDialogTitle;

    @NonNull
    public final TextView tvBtnDingding;

    @NonNull
    public final TextView tvSinaOption;

    @NonNull
    public final TextView tvBtnFriend;

    @NonNull
    public final TextView tvBtnGround;

    @NonNull
    public final TextView tvBtnQq;

    @NonNull
    public final TextView tvBtnQzone;

    @NonNull
    public final TextView tvBtnSina;

    @NonNull
    public final TextView tvBtnState;

    @NonNull
    public final TextView tvBtnWechat;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWechatOption;

    @NonNull
    public final TextView tvShareTypeOption;

    @NonNull
    public final TextView tvQqOption;

    /**
     * Boxed types allow null, which here means a value never set; code that unboxes a getter
     * result must handle null or it throws NullPointerException.
     */
    @Bindable
    protected Integer mShareType;

    @Bindable
    protected Boolean mShowQq;

    @Bindable
    protected Boolean mShowWechat;

    @Bindable
    protected Boolean mShowSina;

    @Bindable
    protected Boolean mShowQzone;

    /**
     * The same null rule applies as for the other flags; no code here ties this flag to the show
     * flags.
     */
    @Bindable
    protected Boolean mHideOthers;

    /**
     * Arguments are matched by position, not by name, so a caller that swaps two TextViews
     * compiles but wires the wrong view to the field.
     */
    protected DialogFsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView statusMoreDialogTitle,
            TextView tvBtnDingding,
            TextView tvSinaOption,
            TextView tvBtnFriend,
            TextView tvBtnGround,
            TextView tvBtnQq,
            TextView tvBtnQzone,
            TextView tvBtnSina,
            TextView tvBtnState,
            TextView tvBtnWechat,
            TextView tvCancel,
            TextView tvWechatOption,
            TextView tvShareTypeOption,
            TextView tvQqOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusMoreDialogTitle = statusMoreDialogTitle;
        this.tvBtnDingding = tvBtnDingding;
        this.tvSinaOption = tvSinaOption;
        this.tvBtnFriend = tvBtnFriend;
        this.tvBtnGround = tvBtnGround;
        this.tvBtnQq = tvBtnQq;
        this.tvBtnQzone = tvBtnQzone;
        this.tvBtnSina = tvBtnSina;
        this.tvBtnState = tvBtnState;
        this.tvBtnWechat = tvBtnWechat;
        this.tvCancel = tvCancel;
        this.tvWechatOption = tvWechatOption;
        this.tvShareTypeOption = tvShareTypeOption;
        this.tvQqOption = tvQqOption;
    }

    /**
     * Abstract: the subclass defines what storing a share type does, while this base keeps only
     * the field and its getter.
     */
    public abstract void setShareType(@Nullable Integer shareType);

    @Nullable
    public Integer getShareType() {
        return mShareType;
    }

    /**
     * Each Boolean setter below follows the same pattern: abstract here, with a getter that
     * returns the raw field, null included.
     */
    public abstract void setShowQq(@Nullable Boolean showQq);

    @Nullable
    public Boolean getShowQq() {
        return mShowQq;
    }

    public abstract void setShowWechat(@Nullable Boolean showWechat);

    @Nullable
    public Boolean getShowWechat() {
        return mShowWechat;
    }

    public abstract void setShowSina(@Nullable Boolean showSina);

    @Nullable
    public Boolean getShowSina() {
        return mShowSina;
    }

    public abstract void setShowQzone(@Nullable Boolean showQzone);

    @Nullable
    public Boolean getShowQzone() {
        return mShowQzone;
    }

    public abstract void setHideOthers(@Nullable Boolean hideOthers);

    @Nullable
    public Boolean getHideOthers() {
        return mHideOthers;
    }
}
