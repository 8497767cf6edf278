package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_comprehensive_tag_add.xml as the screens use them.
 */
public abstract class ItemComprehensiveTagAddBinding extends ViewDataBinding {

    protected ItemComprehensiveTagAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
