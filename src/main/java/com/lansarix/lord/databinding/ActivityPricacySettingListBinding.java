/*
 * Exposes the Topbar of the setting-list layout; the subclass finds that view and passes it here,
 * where it is stored after ViewDataBinding's own setup.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityPricacySettingListBinding extends ViewDataBinding {
    @NonNull
    public final Topbar topbar;

    protected ActivityPricacySettingListBinding(Object _bindingComponent, View _root, int _localFieldCount, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }
}
