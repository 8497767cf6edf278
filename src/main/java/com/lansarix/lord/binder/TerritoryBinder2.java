/*
 * Binds a territory card: its fields, a price label, an expanded flag, and a nested horizontal
 * list of the territory's managers. Each bind builds a new PowerAdapter for that list with two
 * binders: filled members go through LordSmallRoleBinder and empty slots through
 * LordMiniInviteBinder. Their callbacks, the card's taps and the checkbox touch go to
 * TerritoryListener with the territory attached. The adapter and nested binder fields are replaced
 * on every bind, so they hold the last bound card's objects.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.TerritoryFeed;
import com.lansarix.lord.databinding.ItemLordSmallRoleBinding;
import com.lansarix.lord.databinding.ItemTerritoriesBinding;
import com.lansarix.lord.utils.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

public class TerritoryBinder2 extends BindingItemBinder<TerritoryFeed, ItemTerritoriesBinding> {
    private final Context context;
    /**
     * Holds the uid given to the constructor; it drives the checked flag, the ownership check and
     * the role filters.
     */
    private final String ownerUid;
    /**
     * Read once in the constructor, so a later change of signed-in user is not seen here.
     */
    private final String currentUid;
    private PowerAdapter adapter;
    private LordSmallRoleBinder smallRoleBinder;
    private LordMiniInviteBinder inviteBinder;
    private TerritoryListener listener;

    public interface TerritoryListener {

        void onBuyClick(TerritoryFeed territory);

        void onItemClick(TerritoryFeed territory, int position);

        void onMemberSelected(TerritoryFeed territory, LordMemberBean member);

        void onMemberInvite(String territory_id, LordMemberBean member, int tilex, int tiley);

        void onMemberAction(String territory_id, LordMemberBean member, int tilex, int tiley, int position);

        void onLongPress(TerritoryFeed territory);

        void onMemberClick(TerritoryFeed territory, LordMemberBean lordMemberBean);

        void onSecondaryAction(TerritoryFeed territory);

        void onTerritoryClick(TerritoryFeed territory);

        void onDetailClick(TerritoryFeed territory);
    }

    /**
     * The second parameter, though named currentUid, is stored as ownerUid, while the field
     * currentUid comes from UserManager. When the two match, every card binds with checked true.
     * The listener is mostly called without null checks, so it must be non-null.
     */
    public TerritoryBinder2(Context context, String currentUid, TerritoryListener listener) {
        this.context = context;
        this.listener = listener;
        this.currentUid = UserManager.selectUid();
        this.ownerUid = currentUid;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bind(@NonNull BindingHolder<ItemTerritoriesBinding> holder, @NonNull TerritoryFeed territory) {
        holder.binding.setTerritory(territory);
        holder.binding.setChecked(TextUtils.equals(currentUid, ownerUid));
        holder.binding.setTerritoryName(formatPrice(territory));
        // Only territory_status 1 binds expanded; any other value, such as 0 or 2, binds false.
        holder.binding.setExpanded(territory.getTerritory_status() == 1);

        // The position is read here at bind time and captured for onMemberAction. The card's own
        // taps instead read getLayoutPosition when tapped.
        setupLists(holder.binding.rvTerritories, territory, holder.getAdapterPosition());

        holder.binding.tvDate.setOnClickListener(v -> listener.onTerritoryClick(territory));
        holder.binding.tvStatus.setOnClickListener(view -> listener.onDetailClick(territory));
        holder.binding.tvLeader.setOnClickListener(view -> listener.onDetailClick(territory));

        holder.binding.tvCount.setOnClickListener(v -> listener.onItemClick(territory, holder.getLayoutPosition()));

        holder.binding.tvSummary.setOnClickListener(v -> listener.onLongPress(territory));
        // Acts on ACTION_DOWN only but returns true for every event, consuming the gesture so the
        // checkbox does not handle it itself. Adsense 1 or 2 calls onBuyClick, 3 calls
        // onSecondaryAction, and any other value does nothing; for example, adsense 2 gives
        // onBuyClick on press, and the up event is swallowed.
        holder.binding.cbSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int after = territory.getAdsense();
                    if (after == 1 || after == 2) {
                        if (listener != null)
                            listener.onBuyClick(territory);
                    } else if (after == 3) {
                        if (listener != null)
                            listener.onSecondaryAction(territory);
                    }
                }
                return true;
            }
        });
    }

    /**
     * sell_type 1 uses territory_price with the fudou string, and 2 uses diamond_price with the
     * lingzhu_diamond string. Each is formatted by DoubleUtil.formatGrouped with 0 as the second
     * argument and joined with half_char_empty. Any other sell_type yields an empty label.
     */
    private String formatPrice(TerritoryFeed territory) {
        if (territory.getSell_type() == 1) {
            return DoubleUtil.formatGrouped(territory.getTerritory_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.fudou);
        } else if (territory.getSell_type() == 2) {
            return DoubleUtil.formatGrouped(territory.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.lingzhu_diamond);
        }
        return "";
    }

    /**
     * Each call installs a fresh layout manager, adapter and binders on the nested list, with
     * callbacks that capture this territory and position, so a recycled card never reports the
     * previous territory.
     */
    private void setupLists(RecyclerView recyclerView, TerritoryFeed territory, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);

        smallRoleBinder = new LordSmallRoleBinder(context, new LordSmallRoleBinder.LordSmallRoleListener() {
            @Override
            public void onItemClick(int position, LordMemberBean member) {
                NimUIKit.startP2PSession(context, member.getYunchat_id());
            }

            @Override
            public void onFirstOption(int position, LordMemberBean member) {
                ActivityRouter.openLordIncome(context, member, territory.getTerritory_id());
            }

            @Override
            public void onSecondOption(int position, LordMemberBean member) {
                listener.onMemberInvite(territory.getTerritory_id(), member, territory.getTilex(), territory.getTiley());
            }
        });

        // Opens the member's personal page by uid, while the role listener above starts a NimUIKit
        // P2P session by yunchat id on its own onItemClick.
        smallRoleBinder.setClickListener(new ItemClickListener<LordMemberBean, ItemLordSmallRoleBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLordSmallRoleBinding> holder, @NonNull LordMemberBean member) {
                ActivityRouter.openPersonalDetailsByUid(context, member.getUid());
            }
        });

        inviteBinder = new LordMiniInviteBinder(context, new LordMiniInviteBinder.MiniInviteListener() {
            @Override
            public void onMemberInvite(LordMemberBean member) {
                listener.onMemberAction(territory.getTerritory_id(), member, territory.getTilex(), territory.getTiley(), position);
            }

            @Override
            public void onMemberRemove(LordMemberBean member) {
                listener.onMemberSelected(territory, member);
            }

            @Override
            public void onMemberOpen(LordMemberBean member) {
                listener.onMemberClick(territory, member);
            }
        });

        // Filled members use the role binder, empty slots the invite binder
        adapter.register(LordMemberBean.class)
                .to(smallRoleBinder, inviteBinder)
                .withClassLinker(new ClassLinker<LordMemberBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<LordMemberBean, ?>> index(@NonNull LordMemberBean user) {
                        // For a list of filled, filled and empty members, the first two rows use
                        // LordSmallRoleBinder and the last uses LordMiniInviteBinder, in list
                        // order.
                        if (!user.isEmpty())
                            return LordSmallRoleBinder.class;
                        else
                            return LordMiniInviteBinder.class;
                    }
                });

        bindManagers(territory.getManagers());
    }

    /**
     * A null list becomes an empty one, which clears the adapter and leaves managerUid null.
     * Otherwise the first manager's uid goes to setFilters. Ownership and filters are set before
     * setItems, so both binders hold them when rows are drawn.
     */
    private void bindManagers(List<LordMemberBean> managers) {
        if (managers == null)
            managers = new ArrayList<>();

        inviteBinder.updateOwnership(ownerUid, managers);
        String managerUid = managers.isEmpty() ? null : managers.get(0).getUid();
        smallRoleBinder.setFilters(ownerUid, managerUid);
        adapter.setItems(managers);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_territories;
    }
}
