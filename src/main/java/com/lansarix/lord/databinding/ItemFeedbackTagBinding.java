/*
 * Declares the binding for a feedback tag item: one public TextView, tagText, plus two bindable
 * inputs, a FeedbackTagBean and a selected flag, each stored through an abstract setter that a
 * subclass must implement and bind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FeedbackTagBean;

public abstract class ItemFeedbackTagBinding extends ViewDataBinding {

    @Bindable
    protected FeedbackTagBean mFeedbackTag;
    @Bindable
    protected boolean mSelected;
    @NonNull
    public final TextView tagText;

    protected ItemFeedbackTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    public abstract void setFeedbackTag(@Nullable FeedbackTagBean FeedbackTag);

    public abstract void setSelected(boolean Selected);
}
