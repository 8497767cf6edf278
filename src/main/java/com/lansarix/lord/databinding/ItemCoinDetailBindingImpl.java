/*
 * Shows one coin or cash detail record in a row layout by copying a CashDetailsBean's strings and
 * coin count into seven text views. setCashDetails stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * bits under the object's lock, reads the bean once and writes text and visibility to the views.
 * mDirtyFlags is the state shared between the setter and the binding pass, and after its
 * initializer it is only touched inside synchronized(this) blocks. A missing amount reads as "0",
 * an empty amount hides its value and note views, and a positive coin count gets a leading "+".
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.bean.CashDetailsBean;

/**
 * Of the eight slots in the bindings array, 1, 2, 3, 6 and 7 go to the parent's text views, and 0,
 * 4 and 5 go to the root and the two note views held here.
 */
public class ItemCoinDetailBindingImpl extends ItemCoinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final TextView tvServiceFeeCashNote;
    @NonNull
    private final TextView tvRealCoinNote;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction on. Bit 0x1
     * marks a new bean and bit 0x2 a full invalidation. executeBindings adds higher bits only to
     * its local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemCoinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, no included layouts and no extra id lookups, so every view is found through
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCoinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.layoutRoot = (RelativeLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is held in a field.
        this.layoutRoot.setTag(null);
        this.tvServiceFeeCashNote = (TextView) bindings[4];
        this.tvServiceFeeCashNote.setTag(null);
        this.tvRealCoinNote = (TextView) bindings[5];
        this.tvRealCoinNote.setTag(null);
        this.tvRealCoin.setTag(null);
        this.tvCoin.setTag(null);
        this.tvServiceFeeCash.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvStatusNote.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is written even if no bean is ever set, in which case
        // the null-bean values apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; executeBindings tests mask 0x3, so this bit
                // alone triggers a full rebind.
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
        // Only variable id 179 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows this layout does not use it.
        if (179 == variableId) {
            setCashDetails((CashDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashDetails(@Nullable CashDetailsBean CashDetails) {
        // The field is written before the dirty bit so the pass scheduled below reads the new
        // bean.
        this.mCashDetails = CashDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for id 179, then schedules executeBindings instead of
        // binding right away.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so changes made inside a bean after it is set
        // only show after setCashDetails or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String cashDetailsServiceFeeCashNote = null;
        String cashDetailsRealCoin = null;
        String cashDetailsServiceFeeCash = null;
        String cashDetailsRealCoinNote = null;
        // The bean is read once so a concurrent setCashDetails cannot swap it halfway through the
        // pass.
        CashDetailsBean cashDetails = mCashDetails;
        String cashDetailsCreateTime = null;
        String tvRealCoinText = null;
        String tvCoinSignedText = null;
        String cashDetailsStatusNote = null;
        boolean cashDetailsServiceFeeCashEmpty = false;
        boolean cashDetailsRealCoinEmpty = false;
        String tvServiceFeeCashText = null;
        int cashDetailsRealCoinVisibility = 0;
        boolean cashDetailsRealCoinNull = false;
        String tvCoinText = null;
        long cashDetailsCoin = 0;
        boolean cashDetailsServiceFeeCashNull = false;
        int cashDetailsServiceFeeCashVisibility = 0;
        boolean cashDetailsCoinPositive = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and the coin count stays 0, so both
                // amounts read "0" but are hidden, and the coin view shows "0".
                if (cashDetails != null) {
                    cashDetailsServiceFeeCashNote = cashDetails.getServiceFeeCashNote();
                    cashDetailsRealCoin = cashDetails.getRealCoin();
                    cashDetailsServiceFeeCash = cashDetails.getServiceFeeCash();
                    cashDetailsRealCoinNote = cashDetails.getRealCoinNote();
                    cashDetailsCreateTime = cashDetails.getCreateTime();
                    cashDetailsStatusNote = cashDetails.getStatusNote();
                    cashDetailsCoin = cashDetails.getCoin();
                }

                // TextUtils.isEmpty is true for both null and "", so a null amount counts as empty
                // for visibility as well as null for its text.
                cashDetailsRealCoinEmpty = TextUtils.isEmpty(cashDetailsRealCoin);
                cashDetailsRealCoinNull = cashDetailsRealCoin == null;
                cashDetailsServiceFeeCashNull = cashDetailsServiceFeeCash == null;
                cashDetailsServiceFeeCashEmpty = TextUtils.isEmpty(cashDetailsServiceFeeCash);
                cashDetailsCoinPositive = cashDetailsCoin > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(cashDetailsRealCoinEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cashDetailsRealCoinNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cashDetailsServiceFeeCashNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cashDetailsServiceFeeCashEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Bit 0x80 selects the signed text and 0x40 the plain text for the coin view.
            if((dirtyFlags & 0x3L) != 0) {
                if(cashDetailsCoinPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // INVISIBLE rather than GONE keeps the hidden views' space in the row layout.
            cashDetailsRealCoinVisibility = cashDetailsRealCoinEmpty ? View.INVISIBLE : View.VISIBLE;
            cashDetailsServiceFeeCashVisibility = cashDetailsServiceFeeCashEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        // Examples: a realCoin of null gives text "0" but a hidden view, "" gives "" and a hidden
        // view, and "12.5" gives "12.5" and a visible view. The service fee follows the same
        // rules.
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing amount is shown as "0"
                tvRealCoinText = cashDetailsRealCoinNull ? "0" : cashDetailsRealCoin;
                tvServiceFeeCashText = cashDetailsServiceFeeCashNull ? "0" : cashDetailsServiceFeeCash;
        }
        // positive coin amounts get a leading "+"
        if ((dirtyFlags & 0x80L) != 0) {
                // For a coin count of 30 this yields "+30".
                tvCoinSignedText = "+" + cashDetailsCoin;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Zero or negative counts keep their own form, so 0 gives "0" and -5 gives "-5".
                tvCoinText = String.valueOf(cashDetailsCoin);
        }
        // When the count is positive, the signed text replaces the plain one. If neither 0x1 nor
        // 0x2 is set, the text is null but is not applied, because the view writes below are
        // skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cashDetailsCoinPositive) {
                        tvCoinText = tvCoinSignedText;
                }
        }
        else {
                tvCoinText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // All seven views are written together whenever the bean changed or everything was
                // invalidated. Each note view shares its amount's visibility.
                TextViewBindingAdapter.setText(this.tvServiceFeeCashNote, cashDetailsServiceFeeCashNote);
                this.tvServiceFeeCashNote.setVisibility(cashDetailsServiceFeeCashVisibility);
                TextViewBindingAdapter.setText(this.tvRealCoinNote, cashDetailsRealCoinNote);
                this.tvRealCoinNote.setVisibility(cashDetailsRealCoinVisibility);
                TextViewBindingAdapter.setText(this.tvRealCoin, tvRealCoinText);
                this.tvRealCoin.setVisibility(cashDetailsRealCoinVisibility);
                TextViewBindingAdapter.setText(this.tvCoin, tvCoinText);
                TextViewBindingAdapter.setText(this.tvServiceFeeCash, tvServiceFeeCashText);
                this.tvServiceFeeCash.setVisibility(cashDetailsServiceFeeCashVisibility);
                TextViewBindingAdapter.setText(this.tvCreateTime, cashDetailsCreateTime);
                TextViewBindingAdapter.setText(this.tvStatusNote, cashDetailsStatusNote);
        }
    }
}
