/*
 * Binds one exchange-territory bean to a dialog layout. The bean's diamond ticket amount becomes a
 * minus-prefixed label, and the same amount decides whether a container is shown. Setting the bean
 * or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits under a lock, derives the text and visibility, and writes them only when a
 * relevant bit was set. No observable is registered, so changes made inside the bean reach the
 * views only when the bean is set again or invalidateAll runs.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class DialogExchangeTerritoryBindingImpl extends DialogExchangeTerritoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have no bound expression are found by id and placed in slots 3 to 9. Slots 0
        // to 2 hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_territory_info, 3);
        sViewsWithIds.put(R.id.rb_diamond, 4);
        sViewsWithIds.put(R.id.tv_recharge, 5);
        sViewsWithIds.put(R.id.cbDiamondCoupons, 6);
        sViewsWithIds.put(R.id.tv_zsq, 7);
        sViewsWithIds.put(R.id.tv_info1, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DialogExchangeTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 10 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogExchangeTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false. The casts hand slots to the parent constructor in
        // its parameter order, so they must stay in step with the slot numbering above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping, leaving the view's tag empty for later use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDiamondTicketAmount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the views even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit, and 0x1 is the bean bit; executeBindings tests the
                // two together as mask 0x3. The flags are assigned rather than ORed because this
                // bit already covers every view.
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
        // 19 is the bean's variable id. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (19 == variableId) {
            setExchangeTerritory((com.lansarix.lord.bean.EnableToExchangeTerritoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeTerritory(@Nullable com.lansarix.lord.bean.EnableToExchangeTerritoryBean ExchangeTerritory) {
        this.mExchangeTerritory = ExchangeTerritory;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is snapshotting and
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset together under the lock. A setter that runs
            // during the pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE = 0;
        boolean exchangeTerritoryDiamondTicketAmountGt00 = false;
        com.lansarix.lord.bean.EnableToExchangeTerritoryBean exchangeTerritory = mExchangeTerritory;
        java.lang.String javaLangStringConcatDiamondTicketAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                double exchangeTerritoryDiamondTicketAmount = 0.0;

                // A null bean leaves the amount at 0.0, giving the label "-0.0" and a hidden
                // container. An amount of 12.5 gives "-12.5" and VISIBLE, while 0.0 or a negative
                // amount gives GONE.
                if (exchangeTerritory != null) {
                    // read exchangeTerritory.diamond_ticket_amount
                    exchangeTerritoryDiamondTicketAmount = exchangeTerritory.getDiamond_ticket_amount();
                }

                // read ("-") + (exchangeTerritory.diamond_ticket_amount)
                javaLangStringConcatDiamondTicketAmount = "-" + exchangeTerritoryDiamondTicketAmount;


                // read exchangeTerritory.diamond_ticket_amount > 0.0
                exchangeTerritoryDiamondTicketAmountGt00 = (exchangeTerritoryDiamondTicketAmount) > (0.0);
            if((dirtyFlags & 0x3L) != 0) {
                if(exchangeTerritoryDiamondTicketAmountGt00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read exchangeTerritory.diamond_ticket_amount > 0.0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((exchangeTerritoryDiamondTicketAmountGt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container's visibility follows the amount, and the label is written with the
            // minus-prefixed text even while the container is hidden.
            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondTicketAmount, javaLangStringConcatDiamondTicketAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
