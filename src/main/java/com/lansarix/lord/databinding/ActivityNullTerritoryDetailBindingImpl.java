/*
 * Binds the territory detail screen to one AbleToOccupyTerritoryResponse. setResponse stores the
 * object, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings runs its update block when either bit (mask 0x3) is set and rewrites every bound
 * view from the response at once. No observable fields are registered, so changes made inside the
 * response object appear only after setResponse or invalidateAll is called again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

/**
 * Slots 0 to 8 of the bindings array are tagged views, with slot 0 the root RelativeLayout and
 * slot 7 the demand row; slots 9 to 27 come from the ids in sViewsWithIds.
 */
public class ActivityNullTerritoryDetailBindingImpl extends ActivityNullTerritoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.tv_value, 12);
        sViewsWithIds.put(R.id.fl_layout, 13);
        sViewsWithIds.put(R.id.tv_view, 14);
        sViewsWithIds.put(R.id.tv_territory_description, 15);
        sViewsWithIds.put(R.id.ll_demond, 16);
        sViewsWithIds.put(R.id.tv_zuan, 17);
        sViewsWithIds.put(R.id.iv_go_recharge, 18);
        sViewsWithIds.put(R.id.rb_diamond, 19);
        sViewsWithIds.put(R.id.tv_zsq, 20);
        sViewsWithIds.put(R.id.rb_fudou, 21);
        sViewsWithIds.put(R.id.rb_ticket, 22);
        sViewsWithIds.put(R.id.tv_occupy, 23);
        sViewsWithIds.put(R.id.tv_confirm, 24);
        sViewsWithIds.put(R.id.message_indicator, 25);
        sViewsWithIds.put(R.id.imgGoPublish, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout llDemand;

    public ActivityNullTerritoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-element array, which the private constructor casts by index, so
        // the slot numbers here and in sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityNullTerritoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable slot count, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[27]
            );
        this.ivTerritoryBg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llDemand = (android.widget.LinearLayout) bindings[7];
        this.llDemand.setTag(null);
        this.layoutDiamondDeduction.setTag(null);
        this.tvOccupyStatus.setTag(null);
        this.tvDiamondDeduction.setTag(null);
        this.tvBalance.setTag(null);
        this.tvValue.setTag(null);
        this.tvTicketNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; mask 0x3 includes it, so the next pass
                // refreshes every view even when no response has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 268 is accepted; the cast throws ClassCastException when the object is
        // not an AbleToOccupyTerritoryResponse.
        if (268 == variableId) {
            setResponse((com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse Response) {
        this.response = Response;
        synchronized(this) {
            // Setting the same response again still marks it dirty, so calling setResponse with a
            // changed object refreshes the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setResponse during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse response = this.response;
        java.lang.String responseBalance = null;
        android.graphics.drawable.Drawable territoryLevelDrawable = null;
        java.lang.String responseValue;
        java.lang.String ticketNumText;
        int occupyVisibility;
        java.lang.String diamondDeductionText;
        java.lang.String balanceText;
        int demandVisibility;
        int diamondDeductionVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            int responseMineGoldTicket;
            int responseTerritoryLevel;
            int responseUltivateStatus;
            int responseAvailableDiamondTicket;
            java.lang.String responseMineBalance;
            // A null response makes every string null and every number 0. That hides the demand
            // row and the diamond layout, shows the occupy status and passes level 0 to the
            // drawable provider.
            if(response != null) {
                responseMineGoldTicket = response.getMine_gold_ticket();
                responseBalance = response.getBalance();
                responseTerritoryLevel = response.getTerritory_level();
                responseValue = response.getValue();
                responseUltivateStatus = response.getUltivate_status();
                responseAvailableDiamondTicket = response.getAvalilable_diamond_ticket();
                responseMineBalance = response.getMine_balance();
            }
            else {
                responseMineBalance = null;
                responseValue = null;
                responseMineGoldTicket = 0;
                responseTerritoryLevel = 0;
                responseUltivateStatus = 0;
                responseAvailableDiamondTicket = 0;
            }
            // The counts and balances go through DoubleUtil.format, with a second argument of 0
            // for the gold ticket count and 3 for the two balances.
            java.lang.String mineGoldTicketText = com.lansarix.lord.utils.DoubleUtil.format(responseMineGoldTicket, 0);
            java.lang.String formattedBalance = com.lansarix.lord.utils.DoubleUtil.format(responseBalance, 3);
            territoryLevelDrawable = com.lansarix.lord.utils.LevelDrawableProvider.getInstance().getLevelDrawable(responseTerritoryLevel);
            // Cultivation status 1 shows the demand row and hides the occupy status; any other
            // value, such as 0 or 2, does the reverse, so exactly one of the two is visible.
            boolean notCultivated = (responseUltivateStatus) != (1);
            boolean cultivated = (responseUltivateStatus) == (1);
            // Example: 5 available diamond tickets give the text "-5" and a visible deduction
            // layout; 0 gives "-0" with the layout set to 8 (GONE).
            java.lang.String diamondDeduction = "-" + responseAvailableDiamondTicket;
            boolean hasDiamondTicket = (responseAvailableDiamondTicket) != (0);
            java.lang.String formattedMineBalance = com.lansarix.lord.utils.DoubleUtil.format(responseMineBalance, 3);
            if((dirtyFlags & 0x3L) != 0) {
                if(notCultivated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cultivated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDiamondTicket) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The formatted gold ticket count is inserted into the dialog_ticket_num string
            // resource, which is looked up through the view's resources.
            ticketNumText = this.tvTicketNum.getResources().getString(R.string.dialog_ticket_num, mineGoldTicketText);
            occupyVisibility = ((notCultivated) ? (0) : (8));
            demandVisibility = ((cultivated) ? (0) : (8));
            diamondDeductionText = "" + diamondDeduction;
            diamondDeductionVisibility = ((hasDiamondTicket) ? (0) : (8));
            // The balance text is the formatted balance followed by the dialog_balance_num string
            // filled with the formatted mine balance, so both values appear in one TextView.
            balanceText = formattedBalance + this.tvBalance.getResources().getString(R.string.dialog_balance_num, formattedMineBalance);
        }
        else {
            // These fallbacks are for a pass with neither bit 0x1 nor 0x2 set; they are never
            // applied, because the update block below uses the same mask.
            diamondDeductionVisibility = 0;
            balanceText = null;
            ticketNumText = null;
            diamondDeductionText = null;
            responseValue = null;
            occupyVisibility = 0;
            demandVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight views are refreshed together, since the response itself is not observable
            // and there is no per-property dirty tracking.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTerritoryBg, territoryLevelDrawable);
            this.llDemand.setVisibility(demandVisibility);
            this.layoutDiamondDeduction.setVisibility(diamondDeductionVisibility);
            this.tvOccupyStatus.setVisibility(occupyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondDeduction, diamondDeductionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, responseValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNum, ticketNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
