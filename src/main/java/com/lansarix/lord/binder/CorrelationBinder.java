/*
 * Binds one keyword string into layout_leads_correlation_binder through its binderText variable;
 * the binder keeps no state and sets no listeners.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutLeadsCorrelationBinderBinding;

/**
 * A related keyword shown as a plain text chip.
 */
public class CorrelationBinder extends ItemBinder<String, LayoutLeadsCorrelationBinderBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<LayoutLeadsCorrelationBinderBinding> holder, @NonNull String text) {
        // The text is bound as it is; any styling is done by the layout.
        holder.getBinding().setBinderText(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_leads_correlation_binder;
    }
}
