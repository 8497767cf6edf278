/*
 * Declares the linkage item binding, which has no bindable variables and one content text view
 * that it finds by id under the root instead of receiving it from the implementation.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_linkage.xml as the screens use them.
 */
public abstract class ItemLinkageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    protected ItemLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = _root.findViewById(R.id.tv_content);
    }

}
