/*
 * Typed holder for the territory purchase dialog. It exposes the cancel and confirm text views and
 * two bindable values: a status number and the confirm button text. The setters are abstract so
 * that the subclass can mark which value changed and schedule a rebind. The getters return the
 * last stored value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_confirm_buy_territory.xml as the screens use them.
 */
public abstract class DialogConfirmBuyTerritoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Stays 0 until setStatus runs.
     */
    @Bindable
    protected int mStatus;

    @Bindable
    protected String mButtonText;

    /**
     * Takes the two text views from the subclass's scan; they are never reassigned.
     */
    protected DialogConfirmBuyTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setStatus(int status);

    public int getStatus() {
        return mStatus;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }
}
