/*
 * Binds a RecommendRankBean into an item_recommend_other card whose height is fixed from the
 * screen width. It sets a title and subtitle chosen by recommend type and a tip background color
 * from a hex string. It also sets the first tag's name and the first recommender. The height is
 * computed once in the constructor and applied to the root layout on each bind.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.bean.response.StoreInfo;
import com.lansarix.lord.bean.response.ThirdProductBean;
import com.lansarix.lord.databinding.ItemRecommendOtherBinding;

import java.util.List;

public class RecommendOtherBinder extends BindingItemBinder<RecommendRankBean, ItemRecommendOtherBinding> {

    /**
     * Root layout height in pixels for a two-column card with a 168:224 width-to-height ratio.
     */
    private int imageHeight;

    /**
     * Example at 1080 px width and density 3, with 39 dp as 117 px: itemWidth = (1080 - 117) / 2 =
     * 481, then imageHeight = 481 * 224 / 168 = 641. Multiplying before dividing avoids losing the
     * fraction early.
     */
    public RecommendOtherBinder(Context context) {
        //宽高比=168:224
        int itemWidth = (ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(39)) / 2;
        imageHeight = itemWidth * 224 / 168;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommendOtherBinding> holder, @NonNull RecommendRankBean rankBean) {
        ItemRecommendOtherBinding binding = holder.binding;
        //图片的高
        applyImageHeight(binding.rootLayout);
        binding.setRecommendRank(rankBean);
        //标题
        bindTitle(binding, rankBean);
        // 0 is fully transparent, so a missing tip color leaves the card background clear. A
        // non-empty value must be hex digits without '#', since parseColor throws
        // IllegalArgumentException on anything it cannot read.
        int colorTag = 0;
        if (!TextUtils.isEmpty(rankBean.getRecommendTipColor())) {
            colorTag = Color.parseColor("#" + rankBean.getRecommendTipColor());
        }
        binding.rightCard.setCardBackgroundColor(colorTag);
        //标签
        List<ComprehensiveTag> tagBeans = rankBean.getTags();
        // Only the first tag's name is shown. An empty or null list sets null so a recycled card
        // drops the old tag.
        if (tagBeans != null && tagBeans.size() > 0) {
            binding.setTagName(tagBeans.get(0).getTagName());
        } else {
            binding.setTagName(null);
        }
        //价格
        if (rankBean.getRecommendType() == 3) {
            // The subtitle is set only for type 3 with product info; otherwise the binding keeps
            // whatever it already holds.
            ThirdProductBean productInfo = rankBean.getRecommendProductionInfo();
            if (productInfo != null)
                binding.setSubtitle(productInfo.getPrice());
        }
        //推荐人信息
        binding.setRecommendPerson(rankBean.getFirstPerson());
    }

    /**
     * Type 3 takes the product name, type 4 the store name, and every other case the empty string.
     * A missing info object also leaves the title empty.
     */
    private void bindTitle(ItemRecommendOtherBinding binding, RecommendRankBean rankBean) {
        //标题
        String title = "";
        if (rankBean.getRecommendType() == 3) {
            ThirdProductBean productInfo = rankBean.getRecommendProductionInfo();
            if (productInfo != null)
                title = productInfo.getName();
        } else if (rankBean.getRecommendType() == 4) {
            StoreInfo storeInfo = rankBean.getRecommendStoreInfo();
            if (storeInfo != null)
                title = storeInfo.getName();
        } else if (rankBean.getRecommendType() == 5) {
            rankBean.getRecommendCustomInfo();
        }

        binding.setTitle(title);
    }

    /**
     * getLayoutParams must be non-null, which holds once the root is inflated into its parent.
     */
    private void applyImageHeight(RelativeLayout rootLayout) {
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        params.height = imageHeight;
        rootLayout.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_other;
    }
}
