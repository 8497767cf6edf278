/*
 * Draws the territory header. It shows a count, a tier (crown, title and color), and a progress
 * bar whose width grows toward the next tier. The tiers are below 100, 100 to 999, and 1000 or
 * more. The owner/viewer match sets the mine flag. Three taps (rule, crown, lord) go to an
 * optional listener.
 */
package com.lansarix.lord.binder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemTerritoryHeaderBinding;

public class TerritoryHeaderBinder extends BindingItemBinder<Integer, ItemTerritoryHeaderBinding> {
    private TerritoryHeaderListener listener;
    private final String ownerUid;
    /**
     * Taken from UserManager when the binder is created and compared with ownerUid on every bind.
     */
    private final String currentUid;

    public TerritoryHeaderBinder(String ownerUid, TerritoryHeaderListener listener) {
        this.listener = listener;
        this.ownerUid = ownerUid;
        this.currentUid = UserManager.selectUid();
    }

    @Override
    protected void bind(@NonNull final BindingHolder<ItemTerritoryHeaderBinding> holder, @NonNull final Integer total) {
        final ItemTerritoryHeaderBinding binding = holder.binding;
        binding.setMine(currentUid.equals(ownerUid));
        binding.tvCount.setText(total + ResourceUtils.getString(R.string.kuai));
        // The end label and right crown mark the next tier, so they are hidden once total reaches
        // the top tier at 1000.
        binding.tvLabelEnd.setVisibility(total < 1000 ? View.VISIBLE : View.INVISIBLE);
        binding.ivCrownRight.setVisibility(total < 1000 ? View.VISIBLE : View.INVISIBLE);

        // 根据总数的多少，设置不同的视图及文案
        // 最大宽度
        final int ogWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(holder.getBinding().getRoot().getContext(), 134);
        // Lower bound for the bar, 64 dp. Example at density 3 on a 1080 px screen: ogWidth = 1080
        // - 402 = 678 and miWidth = 192.
        final int miWidth = DensityUtils.dp2px(holder.getBinding().getRoot().getContext(), 64);
        ViewGroup.LayoutParams params = binding.tvCount.getLayoutParams();

        binding.tvRule.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRuleClick();
            }
        });

        binding.ivCrown.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCrownClick();
            }
        });

        binding.tvLord.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLordClick();
            }
        });

        if (total < 100) {
            binding.ivCrown.setImageResource(R.drawable.crown_nor);
            binding.tvLordTitle.setText(R.string.lord);
            binding.tvLordTitle.setTextColor(ResourceUtils.getColor(R.color.color_444444));

            binding.ivCrownLeft.setImageResource(R.drawable.crown_nor);
            binding.tvLabelStart.setText(1 + ResourceUtils.getString(R.string.kuai));
            binding.ivCrownRight.setImageResource(R.drawable.crown_red);
            binding.tvLabelEnd.setText(100 + ResourceUtils.getString(R.string.kuai));

            // Integer arithmetic. With ogWidth 678: total 50 gives 339 px; total 10 gives 67,
            // which is raised to 192.
            params.width = Math.max(total * ogWidth / 100, miWidth);
        } else if (total < 1000) {
            binding.ivCrown.setImageResource(R.drawable.crown_red);
            binding.tvLordTitle.setText(R.string.red_diamond_lord);
            binding.tvLordTitle.setTextColor(ResourceUtils.getColor(R.color.color_FF433B));

            binding.ivCrownLeft.setImageResource(R.drawable.crown_red);
            binding.tvLabelStart.setText(100 + ResourceUtils.getString(R.string.kuai));
            binding.ivCrownRight.setImageResource(R.drawable.crown_blue);
            binding.tvLabelEnd.setText(1000 + ResourceUtils.getString(R.string.kuai));

            // The bar restarts within the tier: total 500 gives 500*678/1000 = 339 px, the same as
            // 50 in the first tier.
            params.width = Math.max(total * ogWidth / 1000, miWidth);
        } else {
            binding.ivCrown.setImageResource(R.drawable.crown_blue);
            binding.tvLordTitle.setText(R.string.blue_diamond_lord);
            binding.tvLordTitle.setTextColor(ResourceUtils.getColor(R.color.color_1DC0FF));

            binding.ivCrownLeft.setImageResource(R.drawable.crown_blue);
            binding.tvLabelStart.setText(1000 + ResourceUtils.getString(R.string.kuai));

            // At 1000 or more the bar is always full width, and the end label and right crown keep
            // the content from their last bind but stay hidden.
            params.width = ogWidth;
        }

        // Setting the params again is what makes the view lay out with the new width.
        binding.tvCount.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_territory_header;
    }

    public interface TerritoryHeaderListener {
        void onRuleClick();

        void onCrownClick();

        void onLordClick();
    }
}
