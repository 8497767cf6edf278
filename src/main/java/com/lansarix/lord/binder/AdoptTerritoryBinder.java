/*
 * Binds each adopted-territory card. It first fills location, number, level and an ad checkbox
 * from the territory info, then fills progress, invite count, the buy button and a countdown from
 * the cultivate activity info, and finally wires clicks to a TerritoryBinderListener. Non-owners
 * see the card, but owner-only buttons are hidden and never get handlers. Started countdown views
 * are recorded so release() can stop them all, and updateExchangeState() stores the latest check
 * and rebinds every card so the exchange button uses it.
 */
package com.lansarix.lord.binder;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.EnableToExchangeTerritoryBean;
import com.lansarix.lord.bean.response.MyAdoptTerritoryResponse;
import com.lansarix.lord.databinding.ItemAdoptTerritoryBinding;
import com.lansarix.lord.widget.CountDownTimerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的领养地卡片：领养活动进度、倒计时与各操作按钮；非本人只可查看
 */
public class AdoptTerritoryBinder extends BindingItemBinder<MyAdoptTerritoryResponse, ItemAdoptTerritoryBinding> {
    private final FragmentManager fragmentManager;
    private final Activity activity;
    private final boolean isOwner;
    private final String userId;
    private final TerritoryBinderListener listener;
    /**
     * Holds every countdown view that has been started, each one only once even when a recycled
     * view is rebound; entries stay until release() clears them.
     */
    private final List<CountDownTimerView> timers = new ArrayList<>();
    /**
     * Null until updateExchangeState() runs; while it is null, the exchange button always takes
     * the exchange path.
     */
    private EnableToExchangeTerritoryBean exchangeState;

    public AdoptTerritoryBinder(FragmentManager fragmentManager, Activity activity, boolean isOwner, String userId, TerritoryBinderListener listener) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.isOwner = isOwner;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemAdoptTerritoryBinding> holder, @NonNull MyAdoptTerritoryResponse data) {
        ItemAdoptTerritoryBinding binding = holder.getBinding();
        MyAdoptTerritoryResponse.AdoptTerritoryInfoBean info = data.getTerritoryInfo();
        MyAdoptTerritoryResponse.CultivateActivityInfoBean cultivate = data.getCultivateActivityInfo();
        // The position is read at bind time and captured by the click lambdas, so an insert or
        // removal without a rebind leaves the handlers with a stale index.
        int position = getPosition(holder);
        if (info != null) {
            binding.tvAddress.setText(info.getLocation());
            binding.rlTerritory.setText(info.getTerritorialNumber());
            // Example: level 3 shows "Lv3", while a null level shows an empty string rather than
            // "Lvnull".
            binding.tvTerritoryLevel.setText(info.getTerritoryLevel() == null ? "" : "Lv" + info.getTerritoryLevel());
            // The old listener is removed before setChecked, so restoring the stored state on a
            // recycled view does not report a change against the previous card's data.
            binding.agreeCheckBox.setOnCheckedChangeListener(null);
            // Checked only when adsense is exactly 1; null or any other value leaves it unchecked.
            binding.agreeCheckBox.setChecked(info.getAdsense() != null && info.getAdsense() == 1);
        }
        // Stopped before the null check, so a recycled view whose new data has no cultivate info
        // or no expire time does not keep ticking for the old card.
        binding.countdownView.stop();
        if (cultivate != null) {
            // Null totals and amounts become 0. Example: total 10 and amount 4 give a bar filled 4
            // of 10, while a null total gives a max of 0.
            int total = cultivate.getTotalAmount() == null ? 0 : cultivate.getTotalAmount();
            binding.pictureProgressBar.setMax(total);
            binding.pictureProgressBar.setProgress(cultivate.getAmount() == null ? 0 : cultivate.getAmount());
            binding.tvInvitedCount.setText(String.valueOf(cultivate.getInvitedList() == null ? 0 : cultivate.getInvitedList().size()));
            binding.tvSellManagement.setEnabled(cultivate.getCanBuy() != null && cultivate.getCanBuy() == 1);
            binding.countdownView.stop();
            if (cultivate.getExpireTime() != null) {
                binding.countdownView.setExpireTime(cultivate.getExpireTime());
                binding.countdownView.start();
                if (!timers.contains(binding.countdownView)) timers.add(binding.countdownView);
            }
        }
        // Re-enabled on every bind; the case of too little is handled in the click handler rather
        // than by disabling the button.
        binding.tvExchange.setEnabled(true);

        int ownerOnly = isOwner ? View.VISIBLE : View.GONE;
        binding.tvExchange.setVisibility(ownerOnly);
        binding.tvInvite.setVisibility(ownerOnly);
        binding.tvFinishAdopt.setVisibility(ownerOnly);
        binding.tvSellManagement.setVisibility(ownerOnly);
        binding.agreeCheckBox.setVisibility(ownerOnly);
        binding.layoutAd.setVisibility(ownerOnly);
        // With no listener the card is display-only, and no click handlers are set.
        if (listener == null) return;
        binding.tvAddress.setOnClickListener(v -> listener.onLocationClick(info));
        binding.rlTerritory.setOnClickListener(v -> listener.onLocateClick(data, position));
        binding.tvTerritoryManagement.setOnClickListener(v -> listener.onTerritoryDetailClick(data));
        binding.tvRewardTips.setOnClickListener(v -> listener.onDescriptionClick());
        binding.ivHeader.setOnClickListener(v -> listener.onRefreshClick());
        // Non-owners stop here, so owner-only views get no handlers; those views are already GONE
        // from the visibility step above.
        if (!isOwner) return;
        binding.tvTerritoryLevel.setOnClickListener(v -> listener.onTerritoryActionClick(data));
        binding.tvSellManagement.setOnClickListener(v -> listener.onBuyClick(data, position));
        binding.tvFinishAdopt.setOnClickListener(v -> listener.onEndAdoptionClick(data));
        binding.tvInvite.setOnClickListener(v -> listener.onInviteClick(data));
        binding.tvExchange.setOnClickListener(v -> {
            // Recharge is offered only after a check has reported not enough; before any check,
            // the click goes straight to exchange.
            if (exchangeState != null && !exchangeState.isEnought()) listener.onRechargeClick();
            else listener.onExchangeClick(data);
        });
        binding.layoutAd.setOnClickListener(v -> listener.onAuthClick());
        // Set last, after setChecked, so restoring the stored state never fires this callback.
        binding.agreeCheckBox.setOnCheckedChangeListener((button, checked) -> listener.onOnlineStateChange(data, checked));
    }

    /*重新绑定所有卡片*/
    public void refresh() {
        // Rebinds every adapter item, which restarts countdowns and re-reads exchangeState.
        getAdapter().notifyDataSetChanged();
    }

    /*兑换所需钻石是否足够，不足时兑换按钮转去充值*/
    public void updateExchangeState(EnableToExchangeTerritoryBean bean) {
        exchangeState = bean;
        refresh();
    }

    /*停止所有倒计时*/
    public void release() {
        // Stops each recorded countdown and forgets it; a later bind starts and records them
        // again.
        for (CountDownTimerView timer : timers) timer.stop();
        timers.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adopt_territory;
    }

    public interface TerritoryBinderListener {
        void onLocationClick(MyAdoptTerritoryResponse.AdoptTerritoryInfoBean adoptInfo);

        void onTerritoryActionClick(MyAdoptTerritoryResponse adoptInfo);

        void onRefreshClick();

        void onBuyClick(MyAdoptTerritoryResponse response, int position);

        void onEndAdoptionClick(MyAdoptTerritoryResponse response);

        void onTerritoryDetailClick(MyAdoptTerritoryResponse response);

        void onOnlineStateChange(MyAdoptTerritoryResponse response, boolean online);

        void onRechargeClick();

        void onLocateClick(MyAdoptTerritoryResponse response, int position);

        void onInviteClick(MyAdoptTerritoryResponse response);

        void onExchangeClick(MyAdoptTerritoryResponse response);

        void onDescriptionClick();

        void onAuthClick();
    }
}
