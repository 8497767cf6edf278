/*
 * Lays out a RecommendRankBean as a card in item_recommend_user. It fixes the card height, binds
 * the bean, colours the tip card from the bean's hex string, and passes the layout only the first
 * tag's name and the recommending person.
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
import com.lansarix.lord.databinding.ItemRecommendUserBinding;

import java.util.List;

/**
 * <pre>
 *     explain: 推荐用户binder
 * </pre>
 * <p>
 *     {@link RecommendVideoBinder}
 */
public class RecommendUserBinder extends BindingItemBinder<RecommendRankBean, ItemRecommendUserBinding> {


    /**
     * Computed once per binder from half the screen width minus 39dp, scaled by 142/168 with
     * integer division. For a 1080 px screen where dp2px(39) returns 117: (1080 - 117) / 2 = 481,
     * 481 * 142 = 68302, and 68302 / 168 = 406 px.
     */
    private int itemHeight = (ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(39.0F)) / 2 * 142 / 168;

    public RecommendUserBinder(Context context) {
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommendUserBinding> holder, @NonNull RecommendRankBean entity) {
        ItemRecommendUserBinding binding = holder.binding;
        applyHeight(binding.layout);
        binding.setRecommendRank(entity);
        int tipColorInt = Color.TRANSPARENT;
        if (!TextUtils.isEmpty(entity.getRecommendTipColor())) {
            // The colour string is expected without '#'. A value that parseColor cannot read makes
            // it throw IllegalArgumentException.
            tipColorInt = Color.parseColor("#" + entity.getRecommendTipColor());
        }
        binding.tipCard.setCardBackgroundColor(tipColorInt);
        // 标签
        List<ComprehensiveTag> tags = entity.getTags();
        if (tags != null && tags.size() > 0) {
            binding.setTagName(tags.get(0).getTagName());
        } else {
            // Set to null explicitly so a recycled row does not keep the previous item's tag.
            binding.setTagName(null);
        }

        binding.setRecommendPerson(entity.getRecommendPerson());
    }


    /**
     * 根据拿到的宽度，动态设置item的大小(按照指定图片的宽高比)
     */
    private void applyHeight(RelativeLayout layout) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = itemHeight;
        layout.setLayoutParams(layoutParams);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_user;
    }

}
