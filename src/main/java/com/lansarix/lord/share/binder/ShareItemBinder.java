/*
 * Binds a ShareItem into the share_item layout. The item is set as the layout's data-binding
 * variable, and the shareIcon image is set in code from the item's icon resource id.
 */
package com.lansarix.lord.share.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ShareItemBinding;
import com.lansarix.lord.share.ShareItem;

public class ShareItemBinder extends BindingItemBinder<ShareItem, ShareItemBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ShareItemBinding> holder, @NonNull ShareItem item) {
        holder.binding.setItem(item);
        holder.binding.shareIcon.setImageResource(item.getIconRes());
    }

    @Override
    public int getLayoutId() {
        // The layout must declare the item variable and a view with id shareIcon, because bind
        // calls both generated binding members.
        return R.layout.share_item;
    }
}
