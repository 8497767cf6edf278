/*
 * Exposes typed references to the selfie layout's views, plus a bindable selfie string whose
 * setter is left to a subclass. The constructor stores each passed view once, then publishes two
 * of them under second field names, so the same view can be reached through either field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views and variables of fragment_complete_selfie_binding.xml; the implementation class writes the views.
 */
public abstract class FragmentCompleteSelfieBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelfie;

    @NonNull
    public final ImageView layoutRoot;

    @NonNull
    public final LinearLayout layoutGender;

    @NonNull
    public final RelativeLayout ivTop;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvConfirm;

    @Bindable
    protected String mSelfie;

    protected FragmentCompleteSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelfie,
            ImageView layoutRoot,
            LinearLayout layoutGender,
            RelativeLayout ivTop,
            View line,
            TextView tvNext,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelfie = ivSelfie;
        this.layoutRoot = layoutRoot;
        this.layoutGender = layoutGender;
        this.ivTop = ivTop;
        this.line = line;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        // ivBack and tvConfirm are not separate views: they hold the same objects as layoutRoot
        // and tvNext, so a change made through one field shows through the other.
        this.ivBack = layoutRoot;
        this.tvConfirm = tvNext;
    }

    /**
     * Abstract, so the subclass decides how mSelfie is stored and whether views refresh; getSelfie
     * only reads mSelfie back, which is null until a setter assigns it.
     */
    public abstract void setSelfie(@Nullable String selfie);

    @Nullable
    public String getSelfie() {
        return mSelfie;
    }
}
