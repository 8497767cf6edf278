/*
 * Base binding for a country row. It keeps the name and code TextViews handed in by a subclass,
 * along with a bindable CountryCodeInfo item. setItem is abstract, so storing the item and
 * redrawing belong to the subclass, and getItem returns whatever was stored, or null before the
 * first set.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.CountryCodeInfo;

/**
 * One country row: its name and its phone code.
 */
public abstract class ItemCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;

    @Bindable
    protected CountryCodeInfo mItem;

    protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
    }

    public abstract void setItem(@Nullable CountryCodeInfo item);

    @Nullable
    public CountryCodeInfo getItem() {
        return mItem;
    }
}
