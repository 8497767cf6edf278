/*
 * Renders a title row whose item is an Integer count, formatting the constructor-supplied title
 * and that count into the string resource about_s_d_content and writing the result into titleText.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemBranchTitleBinding;

public class BranchTitleBinder extends BindingItemBinder<Integer, ItemBranchTitleBinding> {
    private Context context;
    private String title;

    public BranchTitleBinder(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemBranchTitleBinding> holder, @NonNull Integer count) {
        // The title fills the first format argument and the count fills the second; every row this
        // binder binds uses the same title.
        String text = context.getResources().getString(R.string.about_s_d_content, title, count);
        holder.binding.titleText.setText(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_branch_title;
    }
}
