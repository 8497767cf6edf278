/*
 * Binds an ArticleVideoBean to an expert article row and passes taps on the row's expert view to
 * OnExpertClickListener with the article's expert id.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.databinding.ItemExpertnoArticleBinding;

public class ArticleVideoBinder extends BindingItemBinder<ArticleVideoBean, ItemExpertnoArticleBinding> {

    private OnExpertClickListener listener;
    public ArticleVideoBinder(OnExpertClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpertnoArticleBinding> holder, @NonNull ArticleVideoBean bean) {
        ItemExpertnoArticleBinding binding = holder.binding;

        binding.setArticle(bean);

        // A new listener is set on every bind, so a recycled row reports the expert id of the bean
        // it now shows rather than an earlier one.
        binding.expertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap a no-op.
                if (listener != null) {
                    listener.onExpertClick(bean.getExpertId());
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expertno_article;
    }

    public interface OnExpertClickListener {
        void onExpertClick(long expertId);
    }
}
