/*
 * Binds an ArticleVideoBean into the expert video row and routes taps on the icon view to a
 * VideoClickListener with the article's expert id.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.databinding.ItemExpertnoVideoBinding;

public class ExpertnoVideoBinder extends BindingItemBinder<ArticleVideoBean, ItemExpertnoVideoBinding> {

    private VideoClickListener listener;

    public ExpertnoVideoBinder(VideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpertnoVideoBinding> holder, @NonNull ArticleVideoBean article) {
        holder.binding.setArticle(article);
        // The id comes from the article captured at this bind; with a null listener the tap is
        // ignored, so the binder can be built without one.
        holder.binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpertClick(article.getExpertId());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expertno_video;
    }

    /**
     * Receives the tapped row's expertId as a long.
     */
    public interface VideoClickListener {
        void onExpertClick(long expertId);
    }
}
