/*
 * Declares a permission dialog's views: two option texts, a content text and a title text, with
 * the title and content strings kept in bindable fields. Subclasses implement setContent and
 * setTitle. In the Impl shown, each setter stores its string, marks its own dirty bit and requests
 * a rebind, so the matching text view is refreshed on the next pass.
 */
package com.lansarix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView titleView;

    protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView contentView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public abstract void setContent(@Nullable String Content);
    public abstract void setTitle(@Nullable String Title);

}
