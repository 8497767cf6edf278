/*
 * Holds the views of a guide dialog layout (a close icon, a help icon, a hint icon and the guide
 * container) plus two bindable boolean flags. A subclass passes the views in from its mapped array
 * and writes the flags. Unlike the permission and list bindings, it declares no abstract setters
 * for its flags.
 */
package com.lansarix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCallFunctionGuideBinding extends ViewDataBinding {
    @Bindable
    protected boolean mShowSecond;
    @Bindable
    protected boolean mShowFirst;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final ImageView hintIcon;
    @NonNull
    public final RelativeLayout guideLayout;

    protected DialogCallFunctionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeIcon
            , ImageView helpIcon
            , ImageView hintIcon
            , RelativeLayout guideLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.hintIcon = hintIcon;
        this.guideLayout = guideLayout;
    }

}
