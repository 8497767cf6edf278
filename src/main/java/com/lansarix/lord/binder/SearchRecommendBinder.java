/*
 * Shows a search recommendation. The item's object JSON is parsed with fastjson into a
 * RecommendRankBean and bound. Then two derived values are picked: the tag name and the person to
 * display.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ComprehensiveBean;
import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.databinding.ItemSearchRecommendBinding;

import java.util.List;

/**
 * 搜索推荐
 */
public class SearchRecommendBinder extends BindingItemBinder<ComprehensiveBean, ItemSearchRecommendBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemSearchRecommendBinding> holder, @NonNull ComprehensiveBean comprehensiveBean) {
        String content = comprehensiveBean.getObject();
        RecommendRankBean recommendRank = JSON.parseObject(content, RecommendRankBean.class);
        holder.binding.setRecommendRank(recommendRank);
        List<ComprehensiveTag> tags = recommendRank.getTags();
        // Only the first tag's name is shown. When there are no tags, null is bound, so a recycled
        // row does not show an old tag.
        if (tags != null && tags.size() > 0) {
            holder.binding.setTagName(tags.get(0).getTagName());
        }else{
            holder.binding.setTagName(null);
        }

        int recommendType = recommendRank.getRecommendType();
        // Recommend types 1 and 2 show recommendPerson; any other type, such as 0 or 3, shows
        // firstPerson.
        if (recommendType == 1 || recommendType == 2) {
            holder.binding.setRecommendPerson(recommendRank.getRecommendPerson());
        }else{
            holder.binding.setRecommendPerson(recommendRank.getFirstPerson());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_recommend;
    }
}
