/*
 * A reward dialog where the user picks an amount from a three-column grid of cached integers or
 * types one in. It then passes the asset, recipient id and amount to an OnRewardConfirmListener.
 * The grid's selected position is kept in the static FudouRewardSelection, which the item binder
 * reads when drawing and the confirm handler reads to look up the amount. setReward must be called
 * before confirm is pressed, because the listener is invoked without a null check. Confirming does
 * not dismiss the dialog; only cancel does.
 */
package com.lansarix.lord.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.common.divider.GridSpacingItemDecoration;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AssetResponse;
import com.lansarix.lord.cache.IntegerListCache;
import com.lansarix.lord.databinding.DialogFudouRewardBinding;
import com.lansarix.lord.databinding.ItemFudouRewardBinding;

import java.util.List;

public class FudouRewardDialog extends BasicDialog<DialogFudouRewardBinding> {

    /**
     * Set only through setReward, and passed back unchanged in onReward.
     */
    private AssetResponse asset;
    private int recipientId;

    public static FudouRewardDialog newInstance() {

        Bundle args = new Bundle();

        FudouRewardDialog fragment = new FudouRewardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fudou_reward;
    }

    @Override
    protected int getDialogWidth() {
        double screenWidth = getScreenWidth(getActivity());
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initViews() {

    }

    private OnRewardConfirmListener rewardListener;

    @Override
    protected void configureCancelOnTouchOutside() {
        super.configureCancelOnTouchOutside();
        // All list setup happens here, including clearing the static selection before the items
        // are set.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rewardList.setLayoutManager(layoutManager);
        binding.rewardList.addItemDecoration(new GridSpacingItemDecoration(3, R.dimen.dimen15, true));
        PowerAdapter adapter = new PowerAdapter();
        binding.rewardList.setAdapter(adapter);
        FudouRewardBinder fudouRewardBinder = new FudouRewardBinder();
        adapter.register(Integer.class, fudouRewardBinder);
        fudouRewardBinder.setClickListener(new BindingItemBinder.ItemClickListener<Integer, ItemFudouRewardBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFudouRewardBinding> holder, @NonNull Integer integer) {
                // This stores the tapped position, then rebinds every item so the old choice loses
                // its selected state and the new one gains it.
                FudouRewardSelection.setSelected(holder.getAdapterPosition());
                adapter.notifyDataSetChanged();
            }

        });
        // The confirm handler looks amounts up in this same list, so grid positions index into it.
        List<Integer> rewards = IntegerListCache.getInstance().getIds();
        FudouRewardSelection.clearSelection();
        adapter.setItems(rewards);
        binding.cancelView.setOnClickListener(v -> {
            // Cancel clears the static selection. Setting up the list clears it too, so it does
            // not carry into the next instance.
            FudouRewardSelection.clearSelection();
            dismiss();
        });

        binding.confirmView.setOnClickListener(v -> {
            String input = binding.amountInput.getText().toString().trim();
            int amount = 0;
            // Typed text wins over a grid choice. With rewards [10, 50, 100], empty input and
            // position 1 selected, the amount is 50; input "abc" fails to parse and falls back to
            // 0.
            if (!TextUtils.isEmpty(input)) {
                try {
                    amount = Integer.parseInt(input);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
            } else if (FudouRewardSelection.getSelected() != -1) {
                amount = rewards.get(FudouRewardSelection.getSelected());
            }
            // Zero covers no selection, empty or unparseable input, and an explicit 0; each shows
            // a toast and leaves the dialog open.
            if (amount == 0) {
                ToastUtils.showToast(BaseApplication.getInstance(), "请选择打赏的数量");
                return;
            }
            rewardListener.onReward(asset, recipientId, amount);
        });

        binding.amountInput.setBackgroundResource(R.drawable.et_underline_unselected);
        // This swaps the underline drawable to show whether the amount field has focus.
        binding.amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.et_underline_selected);
                } else {
                    v.setBackgroundResource(R.drawable.et_underline_unselected);
                }
            }
        });
    }

    /**
     * Stores the target and the callback used by the confirm button; it has to be called before
     * the user confirms.
     */
    public void setReward(AssetResponse asset, int toUserId, OnRewardConfirmListener listener) {
        this.rewardListener = listener;
        this.asset = asset;
        this.recipientId = toUserId;
    }


    public static class FudouRewardSelection {

        /**
         * A value of -1 means nothing is selected. Because the field is static and shared by every
         * instance, both the list setup and cancel clear it.
         */
        private static int selectedPosition = -1;

        public static void setSelected(int position) {
            selectedPosition = position;
        }

        public static int getSelected() {
            return selectedPosition;
        }

        public static void clearSelection() {
            selectedPosition = -1;
        }
    }

    private static class FudouRewardBinder extends BindingItemBinder<Integer, ItemFudouRewardBinding> {

        @Override
        protected void bind(@NonNull BindingHolder<ItemFudouRewardBinding> holder, @NonNull Integer fudou) {
            // This compares against the adapter position, the same value stored on click, so once
            // the list is rebound only the clicked item is marked.
            if (FudouRewardSelection.getSelected() == holder.getAdapterPosition()) {
                holder.binding.rewardView.setSelected(true);
            } else {
                holder.binding.rewardView.setSelected(false);
            }
            // The label is the amount followed by the fudou string resource.
            holder.binding.rewardView.setText(fudou + ResourceUtils.getString(R.string.fudou));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fudou_reward;
        }
    }

    public interface OnRewardConfirmListener {
        void onReward(AssetResponse asset, int toUserId, int amount);
    }
}
