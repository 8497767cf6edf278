/*
 * Declares the views of a two-row permission list dialog and two bindable booleans that say which
 * row is enabled. Each row has a container and a label, and there is a header icon.
 * setFirstEnabled and setSecondEnabled are abstract; the Impl flags the matching row dirty and
 * restyles it on the next binding pass. The per-row icons whose visibility changes are held
 * privately by the Impl, not here.
 */
package com.lansarix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionsListBinding extends ViewDataBinding {
    @Bindable
    protected boolean mFirstEnabled;
    @Bindable
    protected boolean mSecondEnabled;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;

    protected DialogPermissionsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView headerIcon
            , RelativeLayout secondRow
            , RelativeLayout firstRow
            , TextView secondText
            , TextView firstText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.secondRow = secondRow;
        this.firstRow = firstRow;
        this.secondText = secondText;
        this.firstText = firstText;
    }

    public abstract void setSecondEnabled(boolean SecondEnabled);
    public abstract void setFirstEnabled(boolean FirstEnabled);

}
