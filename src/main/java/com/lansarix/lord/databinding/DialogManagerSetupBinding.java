/*
 * Exposes five TextViews of the dialog, lord, lord manager, resident, recommend and cancel, as
 * public final fields filled once by the subclass constructor. No bindable variable is declared,
 * so callers act only on these views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Choice of the manager role a sale goes to, or the recommend entry.
 */
public abstract class DialogManagerSetupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLord;

    @NonNull
    public final android.widget.TextView tvLordManager;

    @NonNull
    public final android.widget.TextView tvResident;

    @NonNull
    public final android.widget.TextView tvRecommend;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * The parameter order must match the subclass's casts. All five are TextViews, so a swap would
     * still compile and would wire the wrong views.
     */
    protected DialogManagerSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLord
        , android.widget.TextView tvLordManager
        , android.widget.TextView tvResident
        , android.widget.TextView tvRecommend
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLord = tvLord;
        this.tvLordManager = tvLordManager;
        this.tvResident = tvResident;
        this.tvRecommend = tvRecommend;
        this.tvCancel = tvCancel;
    }
}
