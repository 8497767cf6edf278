package com.lansarix.lord.binder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.bean.response.ArticleVideoDraftBean;
import com.lansarix.lord.databinding.ItemExpertnoArticleDraftBinding;

public class ArticleDraftBinder extends BindingItemBinder<ArticleVideoDraftBean, ItemExpertnoArticleDraftBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpertnoArticleDraftBinding> holder, @NonNull ArticleVideoDraftBean bean) {
        // content holds an ArticleVideoBean as JSON and is parsed with fastjson on every bind.
        // Empty content clears the article; malformed JSON makes parseObject throw.
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            ArticleVideoBean articleBean = JSON.parseObject(content, ArticleVideoBean.class);
            holder.binding.setArticle(articleBean);
        } else {
            holder.binding.setArticle(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expertno_article_draft;
    }
}
