/*
 * Binds one product row with up to three business-hour lines, plus edit and delete buttons whose
 * taps go to ShopClickListener. The editable flag is fixed for each binder instance and is passed
 * to the layout on every bind.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.databinding.ItemShopBinding;

import java.util.ArrayList;
import java.util.List;

public class ShopBinder extends BindingItemBinder<ProductBean, ItemShopBinding> {

    /**
     * Set from the constructor's editable argument, so every row bound by this instance gets the
     * same value.
     */
    private boolean selectable;

    private Context context;
    private ShopClickListener listener;

    public ShopBinder(Context context, boolean editable, ShopClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.selectable = editable;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemShopBinding> holder, @NonNull ProductBean productBean) {
        holder.binding.setProduct(productBean);
        holder.binding.setEditable(selectable);

        // The hours are copied into a new list, so a null or empty list simply gives no lines.
        List<ProductBean.BusinessHoursBean> businessHours = new ArrayList<>();
        if (null != productBean.getBusiness_hours() && productBean.getBusiness_hours().size() > 0) {
            businessHours.addAll(productBean.getBusiness_hours());
        }

        List<TextView> hourViews = new ArrayList<>();
        hourViews.add(holder.binding.hourView1);
        hourViews.add(holder.binding.hourView2);
        hourViews.add(holder.binding.hourView3);
        // All three lines are hidden first, so a recycled row does not keep hours from its
        // previous product.
        for (TextView hourView : hourViews) {
            hourView.setVisibility(View.GONE);
        }

        for (int index = 0; index < businessHours.size(); ++index) {
            hourViews.get(index).setVisibility(View.VISIBLE);
            // Each shown line reads as the day-type label, a space, then the time string, filled
            // from the first view onward.
            hourViews.get(index).setText(getBusinessTypeText(businessHours.get(index).getTypes()) + " " + businessHours.get(index).getTime());
        }

        holder.binding.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(productBean);
                }
            }
        });

        holder.binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Delete reports the position read at click time. Edit reports only the
                    // product.
                    listener.onItemPositionClick(productBean, holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Maps types 1, 2 and 3 to the every-day, holidays and working-days strings. Any other value
     * throws IllegalStateException, and that exception escapes bind.
     */
    private String getBusinessTypeText(int type) {
        String str = "";
        switch (type) {
            case 1:
                str = context.getString(R.string.every_day);
                break;
            case 2:
                str = context.getString(R.string.holidays);
                break;
            case 3:
                str = context.getString(R.string.working_days);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }

        return str;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop;
    }

    public interface ShopClickListener {
        void onItemClick(ProductBean productBean);

        void onItemPositionClick(ProductBean productBean, int position);
    }

}
