/*
 * Binds one KycInfoBean.KycItem into item_authentication by handing the whole item to the layout's
 * kycItem variable, so the layout decides what is shown. Taps reach the caller through
 * setOnItemClickListener, which adapts the local listener interface to the base class's
 * setClickListener.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.KycInfoBean;
import com.lansarix.lord.databinding.ItemAuthenticationBinding;

/**
 * One identity authentication level with its status; a tap goes to the item click listener.
 */
public class AuthenticationBinder extends BindingItemBinder<KycInfoBean.KycItem, ItemAuthenticationBinding> {

    private final Context context;

    public AuthenticationBinder(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // A bound method reference on a null receiver throws NullPointerException as soon as it is
        // created, so a null listener is passed on as null instead of being wrapped.
        setClickListener(listener == null ? null : listener::onItemClick);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemAuthenticationBinding> holder, @NonNull KycInfoBean.KycItem item) {
        holder.getBinding().setKycItem(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_authentication;
    }

    public interface OnItemClickListener {
        void onItemClick(BindingHolder<ItemAuthenticationBinding> holder, KycInfoBean.KycItem item);
    }
}
