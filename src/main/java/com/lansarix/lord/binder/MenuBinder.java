/*
 * Binds a menu entry and loads its icon with Glide, centre-cropped into the icon view. A non-empty
 * icon URL is loaded from the network. Otherwise the bean's local image id is loaded instead, so
 * each row gets its image from one of the two sources.
 */
package com.lansarix.lord.binder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.databinding.ItemMenuBinding;

public class MenuBinder extends BindingItemBinder<MenuBean, ItemMenuBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemMenuBinding> holder, @NonNull MenuBean bean) {
        ItemMenuBinding binding = holder.binding;
        binding.setMenu(bean);
        String iconUrl = bean.getIcon();

        // Built on each bind and applied to whichever request runs, so remote and local icons are
        // cropped the same way.
        RequestOptions options = new RequestOptions()
            .transform(new Transformation[]{new CenterCrop()});

        // In the fallback branch the image id is boxed to Integer, which makes Glide treat it as a
        // resource id rather than as a string path.
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(binding.iconView.getContext()).load(bean.getIcon());
            requestBuilder.apply(options);
            requestBuilder.into(binding.iconView);
        } else {
            // 没有图标地址时使用本地图片
            RequestBuilder<Drawable> requestBuilder = Glide.with(binding.iconView.getContext()).load(Integer.valueOf(bean.getImageId()));
            requestBuilder.apply(options);
            requestBuilder.into(binding.iconView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_menu;
    }
}
