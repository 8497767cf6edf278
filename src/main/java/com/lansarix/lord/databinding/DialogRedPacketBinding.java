/*
 * Declares the red-packet dialog's opened and unopened layouts, its close text and its open image
 * as fields set once in the constructor. It also holds one bindable value, the excitation result.
 * The value is typed Object, so any type can be set. The implementation only reads it when it is a
 * TaskErrorMsgBean.ExcitationResult.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of dialog_red_packet.xml as the screens use them.
 */
public abstract class DialogRedPacketBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout openedLayout;

    @NonNull
    public final LinearLayout unopenedLayout;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ImageView openButton;

    /**
     * Typed Object, so the type is checked only in the implementation's executeBindings, not when
     * the value is set.
     */
    @Bindable
    protected Object mExcitationResult;

    /**
     * View arguments follow binding slots 1 to 4 of the implementation in this order.
     */
    protected DialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout openedLayout,
            LinearLayout unopenedLayout,
            TextView closeButton,
            ImageView openButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openedLayout = openedLayout;
        this.unopenedLayout = unopenedLayout;
        this.closeButton = closeButton;
        this.openButton = openButton;
    }

    public abstract void setExcitationResult(@Nullable Object excitationResult);

    @Nullable
    public Object getExcitationResult() {
        return mExcitationResult;
    }
}
