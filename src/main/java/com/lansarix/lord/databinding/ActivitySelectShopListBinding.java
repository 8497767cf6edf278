/*
 * Abstract binding base for the shop list selection layout, exposing the bottom button container
 * and the select-type label; layoutFragment and topbar reach the constructor but are not stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivitySelectShopListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomBtn;

    @NonNull
    public final TextView tvSelectType;

    protected ActivitySelectShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomBtn, FrameLayout layoutFragment, Topbar topbar, TextView tvSelectType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtn = bottomBtn;
        this.tvSelectType = tvSelectType;
    }
}
