/*
 * Binds a RecommendRankBean into item_recommend_video the same way RecommendUserBinder does. The
 * picture layout gets a fixed height, the bean goes to the layout, and the picture card takes the
 * bean's tip colour, or transparent when that colour is empty.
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
import com.lansarix.lord.databinding.ItemRecommendVideoBinding;

/**
 * {@link RecommendUserBinder}
 */
public class RecommendVideoBinder extends BindingItemBinder<RecommendRankBean, ItemRecommendVideoBinding> {

    /**
     * Uses the same formula as RecommendUserBinder, so video and user cards come out the same
     * height. Integer division truncates at each step.
     */
    private int itemHeight = (ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(39.0F)) / 2 * 142 / 168;

    public RecommendVideoBinder(Context context) {
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommendVideoBinding> holder, @NonNull RecommendRankBean entity) {
        ItemRecommendVideoBinding binding = holder.binding;
        applyHeight(binding.picLayout);
        binding.setRecommendRankBean(entity);
        int tipColorInt = Color.TRANSPARENT;
        if (!TextUtils.isEmpty(entity.getRecommendTipColor())) {
            tipColorInt = Color.parseColor("#" + entity.getRecommendTipColor());
        }
        binding.cardPic.setCardBackgroundColor(tipColorInt);

    }


    /**
     * 根据拿到的宽度，动态设置item的大小(按照指定图片的宽高比)
     */
    private void applyHeight(RelativeLayout layout) {
        // The existing LayoutParams are changed and set back, so the parent lays the view out
        // again at the new height. getLayoutParams returns null for a view that has none.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = itemHeight;
        layout.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_video;
    }

}
