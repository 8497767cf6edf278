/*
 * Holds references to seven views passed in by a subclass constructor, plus six bindable values in
 * protected fields. A subclass writes those values through the abstract setters, and the getters
 * return the fields as stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ObservableInt;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.widget.PLEditText;
import com.lansarix.lord.widget.RoundRelativeLayout;
import java.lang.Integer;
import java.lang.String;

/**
 * Views and variables of activity_forward_expertno_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityForwardExpertnoBinding extends ViewDataBinding {
    @NonNull
    public final PLEditText etContent;

    @NonNull
    public final ImageView ivDeleteAddress;

    @NonNull
    public final RoundRelativeLayout addressLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvLocationSelect;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView submitText;

    /**
     * The two ObservableInt values can change in place without any setter call. The Integer and
     * String values change only when a setter replaces the reference.
     */
    @Bindable
    protected ObservableInt mPageType;

    @Bindable
    protected ObservableInt mTerritoryCount;

    @Bindable
    protected Integer mStatus;

    @Bindable
    protected String mContent;

    @Bindable
    protected String mHint;

    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views must
     * arrive in this parameter order, and addressLayout comes third.
     */
    protected ActivityForwardExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PLEditText etContent,
            ImageView ivDeleteAddress,
            RoundRelativeLayout addressLayout,
            RelativeLayout rootLayout,
            Topbar topbar,
            TextView tvAddressDetail,
            TextView tvLocationSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivDeleteAddress = ivDeleteAddress;
        this.rootLayout = rootLayout;
        this.addressLayout = addressLayout;
        this.topbar = topbar;
        this.tvAddressDetail = tvAddressDetail;
        this.tvLocationSelect = tvLocationSelect;
        // input is the same EditText object as etContent, and submitText is the same TextView
        // object as tvAddressDetail. Either name reaches the same view.
        this.input = etContent;
        this.submitText = tvAddressDetail;
    }

    /**
     * Each setter is left to a subclass. It must store into the matching m-field, or the getter
     * below will not see the value.
     */
    public abstract void setPageType(@Nullable ObservableInt pageType);

    @Nullable
    public ObservableInt getPageType() {
        return mPageType;
    }

    public abstract void setTerritoryCount(@Nullable ObservableInt territoryCount);

    @Nullable
    public ObservableInt getTerritoryCount() {
        return mTerritoryCount;
    }

    public abstract void setStatus(@Nullable Integer status);

    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
