/*
 * Sizes the head image of each invite grid cell so that five cells fit across the screen. The size
 * is computed once in the constructor from the screen width and fixed dp spacings. bind then
 * applies it to each recycled image view only the first time that view is seen.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemInviteBinding;

public class InviteBinder extends BindingItemBinder<String, ItemInviteBinding> {

    private Context context;
    private int itemWidth;
    private int itemHeight;

    public InviteBinder(Context context) {
        this.context = context;
        computeItemSize();
    }

    private void computeItemSize() {

        int width = ScreenUtils.getScreenWidth(context);

        int countPerLine = 5;
        int paddingSize = DensityUtils.dp2px(context, 5);
        int sideSpacing = DensityUtils.dp2px(context, 9);
        int spacingSize = DensityUtils.dp2px(context, 16);

        // Example: on a 1080px screen with the spacings at 15, 27 and 48px, (1080 − 15 − 27 − 4 ×
        // 48) / 5 = 169px wide. The height below is then (int)(169 / 0.82) = 206px, so cells are
        // taller than wide.
        itemWidth = (width - paddingSize - sideSpacing - (countPerLine - 1) * spacingSize) / countPerLine;
        itemHeight = (int) (itemWidth / 0.82);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invite;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemInviteBinding> holder, @NonNull String s) {

        ItemInviteBinding binding = holder.getBinding();

        applySize(binding.ivHead);

    }

    private void applySize(ImageView imageView) {

        // 尺寸只设置一次，用tag标记
        Object tag = imageView.getTag();
        // The tag must be unset or a Boolean, and any other tag object makes this cast throw.
        if (tag != null && (boolean) tag) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        imageView.setLayoutParams(layoutParams);
        imageView.setTag(true);
    }
}
