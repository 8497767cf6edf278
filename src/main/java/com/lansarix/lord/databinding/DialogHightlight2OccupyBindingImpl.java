/*
 * Binds an AbleToOccupyTerritoryResponse onto the occupy dialog: the territory level image, the
 * shop count, GDP and value rows, three payment radio buttons for balance, diamond and ticket, and
 * the buy tip. setOccupyResponse stores the response, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll replaces the flags with 0x2 and does the same. executeBindings takes and clears
 * mDirtyFlags under the object lock and, when 0x1 or 0x2 is set, works out every text, color,
 * visibility and clickable state. It then writes them all to the views in one block. mDirtyFlags
 * is the state shared between the setters and the binding pass, and it is read and written inside
 * synchronized(this) blocks.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.utils.CardDrawableProvider;
import com.lansarix.lord.utils.DoubleUtil;

public class DialogHightlight2OccupyBindingImpl extends DialogHightlight2OccupyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to their slots in the bindings array; these views take indexes 11 to 24,
        // after the slots 0 to 10 used by tagged views, so the array needs at least 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 11);
        sViewsWithIds.put(R.id.view_left, 12);
        sViewsWithIds.put(R.id.view_force, 13);
        sViewsWithIds.put(R.id.tv_load_level, 14);
        sViewsWithIds.put(R.id.lord_level, 15);
        sViewsWithIds.put(R.id.view_right, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
        sViewsWithIds.put(R.id.tv_buy_title, 18);
        sViewsWithIds.put(R.id.tv_territory_description, 19);
        sViewsWithIds.put(R.id.rl_buy_type, 20);
        sViewsWithIds.put(R.id.tv_type, 21);
        sViewsWithIds.put(R.id.tv_recharge, 22);
        sViewsWithIds.put(R.id.tv_cancel, 23);
        sViewsWithIds.put(R.id.tv_confirm, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout gdpLayout;
    @NonNull
    private final android.widget.TextView gdpView;
    @NonNull
    private final android.widget.TextView shopNumberView;
    @NonNull
    private final android.widget.TextView territoryValueView;

    public DialogHightlight2OccupyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array that mapBindings fills; it must stay one more
        // than the highest index used, 24 for tv_confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogHightlight2OccupyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds or the layout's tags, and the argument
        // order must match the base constructor's parameter order; a wrong index throws
        // ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.ivTerritoryLevel.setTag(null);
        this.layoutTerritoryInfo.setTag(null);
        this.layoutRoot.setTag(null);
        // The views at indexes 2 to 5 carry bindings but have no base-class field, so this class
        // keeps its own references to them.
        this.shopNumberView = (android.widget.TextView) bindings[2];
        this.shopNumberView.setTag(null);
        this.gdpLayout = (android.widget.RelativeLayout) bindings[3];
        this.gdpLayout.setTag(null);
        this.gdpView = (android.widget.TextView) bindings[4];
        this.gdpView.setTag(null);
        this.territoryValueView = (android.widget.TextView) bindings[5];
        this.territoryValueView.setTag(null);
        this.rbBalance.setTag(null);
        this.rbDiamond.setTag(null);
        this.rbTicket.setTag(null);
        this.tvBuyTip.setTag(null);
        // Registers this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first binding pass, so the views show the null-response state before any
        // response is set: the info block is invisible and the payments are unclickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because bit 0x2 alone is enough: executeBindings treats
            // 0x1 and 0x2 alike through the mask 0x3.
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
        // Only id 215, the id setOccupyResponse notifies, is accepted. The cast throws
        // ClassCastException if the object is not an AbleToOccupyTerritoryResponse, and any other
        // id returns false with nothing stored.
        if (215 == variableId) {
            setOccupyResponse((AbleToOccupyTerritoryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOccupyResponse(@Nullable AbleToOccupyTerritoryResponse OccupyResponse) {
        this.occupyResponse = OccupyResponse;
        synchronized(this) {
            // Bit 0x1 marks a new response; the field is written before the flag, so the next
            // executeBindings sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field changes are observed, and the local field count passed up
        // is 0. Changing the response object in place redraws nothing until setOccupyResponse is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass adds
        // its bit for the next pass instead of having it wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbleToOccupyTerritoryResponse OccupyResponse = this.occupyResponse;
        // 0x3 covers both the new-response bit 0x1 and the invalidate-all bit 0x2.
        long responseDirty = dirtyFlags & 0x3L;
        String shopNumberText;
        String balanceText;
        String ticketText;
        int gdpLayoutVisibility;
        int shopNumberVisibility;
        String diamondText;
        int ticketColor;
        Drawable levelDrawable;
        boolean ticketEnough;
        int infoVisibility;
        boolean diamondEnough;
        int diamondColor;
        String buyTipText;
        String territoryValueText;
        int territoryValueVisibility;
        int balanceColor;
        boolean balanceEnough;
        String gdp;

        if (responseDirty != 0) {
            CardDrawableProvider cardDrawableProvider = CardDrawableProvider.getInstance();
            int mineDiamond;
            int mineGoldTicket;
            String balance;
            int territoryLevel;
            String mineBalance;
            int shopNumber;
            String value;
            int diamond;
            if (OccupyResponse != null) {
                mineDiamond = OccupyResponse.getMine_diamond();
                mineGoldTicket = OccupyResponse.getMine_gold_ticket();
                diamondEnough = OccupyResponse.isDiamond_enough();
                balance = OccupyResponse.getBalance();
                territoryLevel = OccupyResponse.getTerritory_level();
                shopNumber = OccupyResponse.getShop_number();
                value = OccupyResponse.getValue();
                mineBalance = OccupyResponse.getMine_balance();
                diamond = OccupyResponse.getDiamond();
                balanceEnough = OccupyResponse.isBalance_enough();
                ticketEnough = OccupyResponse.isTicketEnough();
                gdp = OccupyResponse.getGdp();
            }
            else {
                // A null response yields zeros, nulls and false, so all three payment buttons
                // become unclickable with color_999999 text, and the info block turns invisible.
                balance = null;
                mineDiamond = 0;
                mineGoldTicket = 0;
                diamondEnough = false;
                balanceEnough = false;
                ticketEnough = false;
                gdp = null;
                shopNumber = 0;
                value = null;
                mineBalance = null;
                diamond = 0;
                territoryLevel = 0;
            }
            // record which branch of each conditional expression was taken
            if (responseDirty != 0) {
                dirtyFlags |= diamondEnough ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= balanceEnough ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ticketEnough ? 0x8000L : 0x4000L;
            }
            boolean responseMissing = OccupyResponse == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= responseMissing ? 0x2000L : 0x1000L;
            }
            // Counts are formatted with 0 as the second argument, while the balance strings at the
            // balance and mine-balance steps use 3.
            String mineDiamondText = DoubleUtil.formatGrouped(mineDiamond, 0);
            String mineGoldTicketText = DoubleUtil.formatGrouped(mineGoldTicket, 0);
            diamondColor = diamondEnough
                ? getColorFromResource(this.rbDiamond, R.color.color_333333)
                : getColorFromResource(this.rbDiamond, R.color.color_999999);
            String balanceValueText = DoubleUtil.formatGrouped(balance, 3);
            // Example: shop_number 0 sets noShops, so the shop count view gets visibility 8
            // (View.GONE). With shop_number 5 its text is the shop_number_m string, then "5", then
            // the jia string appended further down.
            boolean noShops = shopNumber == 0;
            String shopNumberPrefix = shopNumberView.getResources().getString(R.string.shop_number_m) + shopNumber;
            // With a null value this concatenation yields the prefix followed by "null", but
            // valueEmpty is then true and the view is set to GONE.
            territoryValueText = territoryValueView.getResources().getString(R.string.territory_value_m) + value;
            boolean valueEmpty = TextUtils.isEmpty(value);
            String mineBalanceText = DoubleUtil.formatGrouped(mineBalance, 3);
            String diamondPriceText = DoubleUtil.formatGrouped(diamond, 0);
            // The tip passes the raw diamond count as an Integer format argument, unlike the
            // grouped diamondPriceText shown on the diamond button.
            buyTipText = this.tvBuyTip.getResources().getString(R.string.lord_buy_tip, Integer.valueOf(diamond));
            balanceColor = balanceEnough
                ? getColorFromResource(this.rbBalance, R.color.color_333333)
                : getColorFromResource(this.rbBalance, R.color.color_999999);
            ticketColor = ticketEnough
                ? getColorFromResource(this.rbTicket, R.color.color_333333)
                : getColorFromResource(this.rbTicket, R.color.color_999999);
            boolean gdpEmpty = TextUtils.isEmpty(gdp);
            // 4 is View.INVISIBLE, which hides the info block but keeps its space while no
            // response is set; 0 is View.VISIBLE.
            infoVisibility = responseMissing ? 4 : 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noShops ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= valueEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= gdpEmpty ? 0x8L : 0x4L;
            }
            // Level 0 is used when the response is null; if getInstance returns null, the image is
            // cleared instead.
            levelDrawable = cardDrawableProvider != null ? cardDrawableProvider.getCardDrawable(territoryLevel) : null;
            // Each holding string is the user's own amount formatted into a dialog_*_num string.
            // The ticket text shows only this holding, while the balance and diamond texts put the
            // price in front of it.
            String mineDiamondHoldText = this.rbDiamond.getResources().getString(R.string.dialog_diamond_num, mineDiamondText);
            ticketText = this.rbTicket.getResources().getString(R.string.dialog_ticket_num, mineGoldTicketText);
            shopNumberVisibility = noShops ? 8 : 0;
            shopNumberText = shopNumberPrefix + shopNumberView.getResources().getString(R.string.jia);
            territoryValueVisibility = valueEmpty ? 8 : 0;
            String mineBalanceHoldText = this.rbBalance.getResources().getString(R.string.dialog_balance_num, mineBalanceText);
            // The GDP row is shown only for a non-empty gdp, although the gdp text is written to
            // gdpView either way.
            gdpLayoutVisibility = !gdpEmpty ? 0 : 8;
            // Example: diamond 1200 with mine_diamond 300 gives formatGrouped(1200, 0) followed by
            // dialog_diamond_num filled with formatGrouped(300, 0).
            diamondText = diamondPriceText + mineDiamondHoldText;
            balanceText = balanceValueText + mineBalanceHoldText;
        }
        else {
            // These defaults exist so every local is definitely assigned. When neither bit is set,
            // the block that writes the views is skipped as well.
            levelDrawable = null;
            infoVisibility = 0;
            shopNumberText = null;
            shopNumberVisibility = 0;
            gdpLayoutVisibility = 0;
            gdp = null;
            territoryValueText = null;
            territoryValueVisibility = 0;
            balanceEnough = false;
            balanceText = null;
            balanceColor = 0;
            diamondEnough = false;
            diamondText = null;
            diamondColor = 0;
            ticketEnough = false;
            ticketText = null;
            ticketColor = 0;
            buyTipText = null;
        }
        // This uses the same mask as the computing block, so the views are written exactly when
        // their values were worked out.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTerritoryLevel, levelDrawable);
            this.layoutTerritoryInfo.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.shopNumberView, shopNumberText);
            this.shopNumberView.setVisibility(shopNumberVisibility);
            this.gdpLayout.setVisibility(gdpLayoutVisibility);
            TextViewBindingAdapter.setText(this.gdpView, gdp);
            TextViewBindingAdapter.setText(this.territoryValueView, territoryValueText);
            this.territoryValueView.setVisibility(territoryValueVisibility);
            // Each payment button is clickable only when its enough flag is true, so an option
            // flagged as not enough cannot be picked by tapping it.
            this.rbBalance.setClickable(balanceEnough);
            TextViewBindingAdapter.setText(this.rbBalance, balanceText);
            this.rbBalance.setTextColor(balanceColor);
            this.rbDiamond.setClickable(diamondEnough);
            TextViewBindingAdapter.setText(this.rbDiamond, diamondText);
            this.rbDiamond.setTextColor(diamondColor);
            this.rbTicket.setClickable(ticketEnough);
            TextViewBindingAdapter.setText(this.rbTicket, ticketText);
            this.rbTicket.setTextColor(ticketColor);
            TextViewBindingAdapter.setText(this.tvBuyTip, buyTipText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
