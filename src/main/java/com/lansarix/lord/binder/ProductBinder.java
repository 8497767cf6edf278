/*
 * Binds a ProductBean into item_product and sends taps to ProductListener. The price tag reports
 * only the product, while the delete view also reports the row position read at tap time. Whether
 * actions show comes from one flag, fixed at construction for every row.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.databinding.ItemProductBinding;

public class ProductBinder extends BindingItemBinder<ProductBean, ItemProductBinding> {

    private ProductListener listener;
    private boolean showActions;

    public ProductBinder(Context context, boolean showActions, ProductListener listener) {
        this.listener = listener;
        this.showActions = showActions;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemProductBinding> holder, @NonNull final ProductBean product) {
        holder.binding.setProduct(product);
        // showActions goes to the binding's selected variable unchanged, so all rows from one
        // binder share it; changing it needs a new binder.
        holder.binding.setSelected(showActions);
        holder.binding.priceTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProductClick(product);
                }
            }
        });

        holder.binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the tap is ignored.
                if (listener != null) {
                    listener.onProductPositionClick(product, holder.getLayoutPosition()); }
            }
        });
    }

    public interface ProductListener {
        void onProductClick(ProductBean product);
        void onProductPositionClick(ProductBean product, int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product;
    }
}
