package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.lord.bean.response.LordMemberBean;

/**
 * Views and variables of item_card_empty_manager_binding.xml; the implementation class writes the views.
 */
public abstract class ItemCardEmptyManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView tertiaryText;

    @Bindable
    protected Integer count;

    @Bindable
    protected LordMemberBean member;

    protected ItemCardEmptyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView secondaryText,
            TextView primaryText,
            TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return count;
    }

    public abstract void setMember(@Nullable LordMemberBean member);

    @Nullable
    public LordMemberBean getMember() {
        return member;
    }
}
