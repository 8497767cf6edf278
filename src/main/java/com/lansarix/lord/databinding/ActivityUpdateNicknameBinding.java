/*
 * Holds typed references to the nickname editing screen's input, clear icon, top bar and text
 * views, plus a nullable Integer nickname status. Most views arrive as constructor arguments.
 * tvSave repeats tvFinish, and tvRule is looked up from the root by id.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.NullMenuEditText;

/**
 * Views and variables of activity_update_nickname_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityUpdateNicknameBinding extends ViewDataBinding {
    @NonNull
    public final NullMenuEditText etNickname;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvRule;

    /**
     * A boxed Integer, null until setNicknameStatus is called.
     */
    @Bindable
    protected Integer mNicknameStatus;

    protected ActivityUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NullMenuEditText etNickname,
            ImageView ivClear,
            Topbar layoutTopbar,
            TextView tvError,
            TextView tvFinish,
            TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickname = etNickname;
        this.ivClear = ivClear;
        this.layoutTopbar = layoutTopbar;
        this.tvError = tvError;
        this.tvFinish = tvFinish;
        this.tvTip = tvTip;
        // tvSave and tvFinish are the same TextView.
        this.tvSave = tvFinish;
        // findViewById searches the root and its descendants and returns null when no view carries
        // R.id.tv_rule, so in that case tvRule holds null.
        this.tvRule = _root.findViewById(R.id.tv_rule);
    }

    public abstract void setNicknameStatus(@Nullable Integer nicknameStatus);

    @Nullable
    public Integer getNicknameStatus() {
        return mNicknameStatus;
    }
}
