/*
 * Shows a plain string as a group header through the string_header layout's content variable.
 * isClickDisabled returns true for every header, the same override WordsLikeBinder uses, and no
 * view handlers are set.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.StringHeaderBinding;

/**
 * Group title above the members of the territory member list.
 */
public class TerritoryMemberTitleBinder extends BindingItemBinder<String, StringHeaderBinding> {

    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<StringHeaderBinding> holder, @NonNull String title) {
        holder.getBinding().setContent(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.string_header;
    }
}
