/*
 * Sizes each add-photo grid cell as a square. Every constructor fixes one side length in pixels,
 * and bind applies it to the row's image view as both width and height.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemAddPhotoBinding;

public class AddPhotoBinder extends BindingItemBinder<Integer, ItemAddPhotoBinding> {

    private int itemSize;

    public AddPhotoBinder(Context context) {
        int screenWidth = DensityUtils.getScreenWidth();
        int spaceSize = DensityUtils.dp2px(context, 42.0F);
        // Three columns share the screen width after 42dp of total spacing, and integer division
        // drops any remainder. For example, a 1080px screen with the spacing at 126px gives (1080
        // − 126) / 3 = 318px.
        itemSize = (screenWidth - spaceSize) / 3;
    }

    public AddPhotoBinder(Context context, int itemWidth) {
        // The given width is used as is, and no spacing is subtracted.
        this.itemSize = itemWidth;
    }

    /**
     * spanCount square cells per row: screen width minus spaceDp of spacing, split by spanCount.
     */
    public AddPhotoBinder(Context context, int spanCount, int spaceDp) {
        // A spanCount of 0 throws ArithmeticException here.
        itemSize = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(context, spaceDp)) / spanCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_photo;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemAddPhotoBinding> holder, @NonNull Integer s) {
        ImageView imageView = holder.binding.imageView;
        resizeImage(imageView);
    }

    private void resizeImage(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        imageView.setLayoutParams(params);
    }

}
