/*
 * Binds a recommended article card. The card's content area is forced to a height derived from the
 * screen width, and the bottom card is tinted with a colour taken from the bean.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.databinding.ItemRecommendArticleBinding;

/**
 * <p>类描述：推荐文章列表item绑定描述</p>
 */
public class RecommendArticleBinder extends BindingItemBinder<RecommendRankBean, ItemRecommendArticleBinding> {

    //根据屏幕宽度给定控件宽高比例自适应
    private int itemHeight =  (ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(39)) / 2 * 142/168;

    public RecommendArticleBinder(Context context) {
    }


    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommendArticleBinding> holder, @NonNull RecommendRankBean recommendRankBean) {
        ItemRecommendArticleBinding binding = holder.binding;
        // The height is fixed when the binder is created, with integer division at each step. On a
        // 1080 px screen where 39 dp is 117 px: (1080 - 117) / 2 = 481, then 481 * 142 / 168 = 406
        // px.
        setItemHeight(binding.contentLayout);
        binding.setItem(recommendRankBean);
        // The colour comes without its "#", which is added before parsing, so "FF5722" becomes
        // "#FF5722". An empty value gives 0, which is a fully transparent colour.
        int color = TextUtils.isEmpty(recommendRankBean.getRecommendTipColor()) ? 0 : Color.parseColor("#" + recommendRankBean.getRecommendTipColor());
        binding.bottomCard.setCardBackgroundColor(color);
    }

    private void setItemHeight(RelativeLayout view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = itemHeight;
        view.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_article;
    }

}
