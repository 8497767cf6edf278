/*
 * Declares a binding that exposes no view fields and carries one bindable String, diamond, which
 * subclasses must accept through setDiamond.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRealPersonAuthenticationDiamondPayBinding extends ViewDataBinding {
    @Bindable
    protected String diamond;

    protected ActivityRealPersonAuthenticationDiamondPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDiamond(@Nullable String diamond);

}
