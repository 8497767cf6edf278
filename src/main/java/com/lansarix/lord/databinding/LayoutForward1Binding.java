/*
 * Declares a forwarded post block: a NineGridViewGroup, four LinearLayouts and two labels handed
 * in by the subclass. It also holds five variables: an Integer status, an Integer switchOn and
 * three Strings (selfie, content and title). Each variable has a getter returning the stored field
 * and an abstract setter. The boxed Integers can be null, so code reading them must check before
 * unboxing.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

/**
 * Views and variables of layout_forward1_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutForward1Binding extends ViewDataBinding {
    @NonNull
    public final NineGridViewGroup forwardNineGrid;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout layoutForwardContent;

    @NonNull
    public final LinearLayout statusTagLayout;

    @NonNull
    public final LinearLayout llForwardStatusTag;

    @NonNull
    public final TextView tvForwardContent;

    @NonNull
    public final TextView tvForwardSwitch;

    /**
     * Auto-unboxing a null status into an int throws NullPointerException.
     */
    @Bindable
    protected Integer mStatus;

    /**
     * This is held as a boxed Integer like status, with the same null rule.
     */
    @Bindable
    protected Integer mSwitchOn;

    /**
     * The three String variables are null until their setters run.
     */
    @Bindable
    protected String mSelfie;

    @Bindable
    protected String mContent;

    @Bindable
    protected String mTitle;

    /**
     * The seven view arguments are stored in parameter order; none is looked up by id here.
     */
    protected LayoutForward1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            NineGridViewGroup forwardNineGrid,
            LinearLayout contentLayout,
            LinearLayout layoutForwardContent,
            LinearLayout statusTagLayout,
            LinearLayout llForwardStatusTag,
            TextView tvForwardContent,
            TextView tvForwardSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardNineGrid = forwardNineGrid;
        this.contentLayout = contentLayout;
        this.layoutForwardContent = layoutForwardContent;
        this.statusTagLayout = statusTagLayout;
        this.llForwardStatusTag = llForwardStatusTag;
        this.tvForwardContent = tvForwardContent;
        this.tvForwardSwitch = tvForwardSwitch;
    }

    /**
     * This setter is abstract, so the implementation decides how the value is stored and rebound.
     */
    public abstract void setStatus(@Nullable Integer status);

    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    public abstract void setSwitchOn(@Nullable Integer switchOn);

    @Nullable
    public Integer getSwitchOn() {
        return mSwitchOn;
    }

    public abstract void setSelfie(@Nullable String selfie);

    @Nullable
    public String getSelfie() {
        return mSelfie;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
