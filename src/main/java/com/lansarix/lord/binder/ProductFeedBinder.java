/*
 * Shows a feed entry that carries a product. The StatusBean goes to the binding, and the title,
 * image, price and name are set by hand from its content. The row is marked selected when its uid
 * matches the uid saved at construction. A tap on the product area reports its pid; a tap on the
 * check view reports the bean and its current layout position. Each listener call is skipped when
 * the listener is null.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.databinding.ItemProductFeedBinding;

/**
 * 动态的物品.
 */
public class ProductFeedBinder extends BindingItemBinder<StatusBean, ItemProductFeedBinding> {

    private Context context;
    private ProductFeedListener listener;
    /**
     * Read once from UserManager when the binder is created. A later change of user is not picked
     * up by this binder.
     */
    private String currentUid;

    public ProductFeedBinder(Context context, ProductFeedListener listener) {
        this.listener = listener;
        this.context = context;
        new NormalVerGLRVDecoration2(context, 10, 10, R.drawable.transparent_divider);
        currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull final BindingHolder<ItemProductFeedBinding> holder, @NonNull final StatusBean statusBean) {
        ItemProductFeedBinding binding = holder.binding;
        binding.setStatus(statusBean);
        // Selected means the entry's uid equals the current user's uid.
        binding.setSelected(currentUid.equals(statusBean.getUid()));

        // An empty title clears titleView's text.
        if (!TextUtils.isEmpty(statusBean.getContent().getTitle())) {
            // Both branches write the title view, so a recycled row never keeps the previous
            // entry's title.
            binding.titleView.setText(statusBean.getContent().getTitle());
        } else {
            binding.titleView.setText("");
        }

        String url = ImageUrlUtils.getImageUrl(statusBean.getContent().getImage());

        loadImage(url, binding.productImage);
        // Built as "¥ " followed by the price, so a price of 12 shows as "¥ 12".
        binding.priceView.setText("¥ " + statusBean.getContent().getPrice());
        binding.goodsNameView.setText(statusBean.getContent().getName());
        binding.productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the product's pid is passed on, not the whole bean.
                    listener.onPidClick(statusBean.getContent().getPid());
                }
            }
        });

        binding.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(statusBean, holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Loads url into imageView as a Bitmap through Glide, tied to the binder's context.
     * dontAnimate turns off the fade-in. The default_product drawable is shown while loading and
     * also when the load fails.
     */
    private void loadImage(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().dontAnimate()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url); //加载图片
        requestBuilder.apply(options);  //设置参数
        requestBuilder.into(imageView); // 设置Imageview
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_product_feed;
    }

    public interface ProductFeedListener {
        void onPidClick(int pid);

        void onItemClick(StatusBean statusBean, int position);
    }
}
