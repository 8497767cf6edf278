/*
 * Draws one claimed place: name, tag and a cover taken from the first image. The action text shows
 * only when isOperation is true. Place taps report the bean alone, while action taps also report
 * the row position read at tap time.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyClaimPlaceBean;
import com.lansarix.lord.databinding.ItemMyClaimPlaceBinding;

/**
 * A place the user claimed: first image, name and tag. The place part opens the claim, the action
 * text (shown when the place allows an operation) reports onActionClick with the row position.
 */
public class MyClaimPlaceBinder extends ItemBinder<MyClaimPlaceBean, ItemMyClaimPlaceBinding> {

    private final Context context;
    private final MyClaimPlaceListener listener;

    public MyClaimPlaceBinder(Context context, MyClaimPlaceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemMyClaimPlaceBinding> holder, @NonNull MyClaimPlaceBean bean) {
        ItemMyClaimPlaceBinding binding = holder.getBinding();
        binding.tvName.setText(bean.getName());
        binding.tvTag.setText(bean.getTag());
        // A null or empty image list gives a null cover. Otherwise only the first image's url is
        // used, so a list of three shows image 0.
        String cover = bean.getImages() == null || bean.getImages().isEmpty() ? null : bean.getImages().get(0).getUrl();
        ImageLoader.loadImage(binding.ivImage, cover);
        // GONE rather than INVISIBLE, so rows without an operation give the space back to the
        // layout.
        binding.tvAction.setVisibility(bean.isOperation() ? View.VISIBLE : View.GONE);
        binding.layoutPlace.setOnClickListener(v -> {
            // This callback gets no position, unlike onActionClick, because it only needs the
            // bean.
            if (listener != null) listener.onPlaceClick(bean);
        });
        binding.tvAction.setOnClickListener(v -> {
            if (listener != null) listener.onActionClick(bean, holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_claim_place;
    }

    public interface MyClaimPlaceListener {
        void onPlaceClick(MyClaimPlaceBean bean);

        void onActionClick(MyClaimPlaceBean bean, int position);
    }
}
