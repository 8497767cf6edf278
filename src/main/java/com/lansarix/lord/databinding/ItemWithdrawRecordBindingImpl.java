/*
 * Binds one withdrawal-record row: a CashDetailsBean passed to setCashDetails or setVariable is
 * read in executeBindings, and its coin, real-coin, service-fee, note, time and status values are
 * written into eight TextViews under a RelativeLayout. The setters and invalidateAll only set bits
 * in mDirtyFlags under a lock and ask the base class for a rebind. executeBindings later takes and
 * clears those bits, derives the texts and visibilities, and pushes them to the views when the
 * bean bit or the invalidate-all bit is set. The constructor locates every view once, and the slot
 * order of the bindings array decides which view each field gets.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.CashDetailsBean;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    /**
     * Both are null: no included layouts, and no view is looked up by resource id, so each bound
     * view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These three views are kept privately here because the base class does not expose them; the
     * other five TextViews are its public fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCoinNote;
    @NonNull
    private final android.widget.TextView tvRealCoinNote;

    /**
     * mapBindings fills an 8-slot array from the inflated hierarchy, with the root in slot 0, and
     * the private constructor casts each slot to its view type.
     */
    public ItemWithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is none. Slots 7, 2,
        // 6, 3 and 1 go to the base class's TextView fields in the order of its constructor
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find each view, leaving the view's tag free for other
        // code.
        this.rootLayout.setTag(null);
        this.tvCoinNote = (android.widget.TextView) bindings[4];
        this.tvCoinNote.setTag(null);
        this.tvRealCoinNote = (android.widget.TextView) bindings[5];
        this.tvRealCoinNote.setTag(null);
        this.tvRealCoin.setTag(null);
        this.tvCoin.setTag(null);
        this.tvServiceFeeCash.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvStatusNote.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if no bean is ever set; with a
        // null bean, tvRealCoin and tvServiceFeeCash show "0" and are invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing the invalidate-all bit 0x2. Every update branch in
                // executeBindings tests mask 0x3, so this bit alone forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The field starts as all ones, so this reports
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 179 is routed to setCashDetails; a value of another type fails the cast with
        // ClassCastException. Other ids return false.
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
        // The field is assigned before the flag is raised, so a pass that sees bit 0x1 also sees
        // the new bean. Listeners are then notified, and a rebind is requested.
        this.cashDetails = CashDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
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
            // Takes and clears the flags in one locked step. A setter that runs while this pass is
            // binding sets fresh bits and so triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvRealCoinNoteAndroidVisibleTvRoot = 0;
        java.lang.String statusNote = null;
        int tvRealCoinAndroidVisibleTvRoot = 0;
        java.lang.String realCoinNote = null;
        boolean coinGtZeroBoolean = false;
        java.lang.String serviceFeeCash = null;
        boolean realCoinEmpty = false;
        boolean realCoinNull = false;
        boolean serviceFeeCashNull = false;
        int serviceFeeCashAndroidVisibleTvRoot = 0;
        java.lang.String realCoin = null;
        boolean serviceFeeCashEmpty = false;
        java.lang.String tvCoinNoteAndroidTextServiceFeeCashNote = null;
        long cashDetailsCoin = 0;
        java.lang.String createTime = null;
        // Copies the bean into a local so that the whole pass works on a single object even if
        // setCashDetails runs meanwhile.
        CashDetailsBean cashDetails = this.cashDetails;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every string stays null and coin stays 0, so the derived
                // values fall back to their null and zero cases below.
                if (cashDetails != null) {
                    // read cashDetails.serviceFeeCashNote
                    tvCoinNoteAndroidTextServiceFeeCashNote = cashDetails.getServiceFeeCashNote();
                    // read cashDetails.realCoin
                    realCoin = cashDetails.getRealCoin();
                    // read cashDetails.serviceFeeCash
                    serviceFeeCash = cashDetails.getServiceFeeCash();
                    // read cashDetails.realCoinNote
                    realCoinNote = cashDetails.getRealCoinNote();
                    // read cashDetails.createTime
                    createTime = cashDetails.getCreateTime();
                    // read cashDetails.statusNote
                    statusNote = cashDetails.getStatusNote();
                    // read cashDetails.coin
                    cashDetailsCoin = cashDetails.getCoin();
                }


                // read TextUtils.isEmpty(cashDetails.realCoin)
                realCoinEmpty = android.text.TextUtils.isEmpty(realCoin);
                // read (cashDetails.realCoin) == (null)
                realCoinNull = (realCoin) == (null);
                // read (cashDetails.serviceFeeCash) == (null)
                serviceFeeCashNull = (serviceFeeCash) == (null);
                // read TextUtils.isEmpty(cashDetails.serviceFeeCash)
                serviceFeeCashEmpty = android.text.TextUtils.isEmpty(serviceFeeCash);
                // read (cashDetails.coin) > (0)
                coinGtZeroBoolean = (cashDetailsCoin) > (0);


            // Records in the local flags which side of each test was taken, with bits 0x4 to 0x800
            // as the mapping at the end describes. Bits 0x80 and 0x40 then decide which coin text
            // gets built.
            if ((dirtyFlags & 0x3L) != 0) {
                if(realCoinEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(realCoinNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(serviceFeeCashNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(serviceFeeCashEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(coinGtZeroBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(cashDetails.realCoin) ? View.INVISIBLE : View.VISIBLE
                tvRealCoinNoteAndroidVisibleTvRoot = ((realCoinEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(cashDetails.realCoin) ? View.INVISIBLE : View.VISIBLE
                tvRealCoinAndroidVisibleTvRoot = ((realCoinEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(cashDetails.serviceFeeCash) ? View.INVISIBLE : View.VISIBLE
                serviceFeeCashAndroidVisibleTvRoot = ((serviceFeeCashEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }


        // The visibilities above use TextUtils.isEmpty, which is true for both null and "". A null
        // realCoin therefore gives the text "0" while the view is invisible, "" gives an empty,
        // invisible view, and "12.5" is shown.
        java.lang.String realCoinText = null;
        java.lang.String serviceFeeCashText = null;
        java.lang.String coinPlusText = null;
        java.lang.String coinPlainText = null;
        java.lang.String coinText = null;

        // Substitutes "0" only for null. An empty string passes through unchanged and is hidden by
        // the visibility value instead.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (cashDetails.realCoin) == (null) ? ("0") : (cashDetails.realCoin)
                realCoinText = ((realCoinNull) ? ("0") : (realCoin));
                // read (cashDetails.serviceFeeCash) == (null) ? ("0") : (cashDetails.serviceFeeCash)
                serviceFeeCashText = ((serviceFeeCashNull) ? ("0") : (serviceFeeCash));
        }
        // For a positive coin the text gets a sign prefix, for example 5 becomes "+5".
        if ((dirtyFlags & 0x80L) != 0) {
                // read ("+") + (cashDetails.coin)
                coinPlusText = ("+") + (cashDetailsCoin);
        }
        // For zero or negative coins the text is the plain number, for example 0 becomes "0" and
        // -3 becomes "-3".
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(cashDetails.coin)
                coinPlainText = java.lang.String.valueOf(cashDetailsCoin);
        }
        // Chooses the branch text. Only the branch whose bit was set above was built, and the
        // other one stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (cashDetails.coin) > (0) ? (("+") + (cashDetails.coin)) : (String.valueOf(cashDetails.coin))
                coinText = ((coinGtZeroBoolean) ? (coinPlusText) : (coinPlainText));
        }
        // All eight views are updated together whenever the bean changes or everything is
        // invalidated; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinNote, tvCoinNoteAndroidTextServiceFeeCashNote);
            // tvCoinNote's visibility follows whether serviceFeeCash is empty, not its own note
            // text, so the note hides and shows with the fee.
            this.tvCoinNote.setVisibility(serviceFeeCashAndroidVisibleTvRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealCoinNote, realCoinNote);
            // The real-coin note and tvRealCoin share the same realCoin emptiness test, so they
            // appear and disappear as a pair.
            this.tvRealCoinNote.setVisibility(tvRealCoinNoteAndroidVisibleTvRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealCoin, realCoinText);
            this.tvRealCoin.setVisibility(tvRealCoinAndroidVisibleTvRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, coinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeeCash, serviceFeeCashText);
            this.tvServiceFeeCash.setVisibility(serviceFeeCashAndroidVisibleTvRoot);
            // The create time and status note are written unformatted; with a null bean both are
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusNote, statusNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(cashDetails.realCoin) false
        flag 3 (0x8L): TextUtils.isEmpty(cashDetails.realCoin) true
        flag 4 (0x10L): (cashDetails.realCoin) == (null) false
        flag 5 (0x20L): (cashDetails.realCoin) == (null) true
        flag 6 (0x40L): (cashDetails.coin) > (0) false
        flag 7 (0x80L): (cashDetails.coin) > (0) true
        flag 8 (0x100L): (cashDetails.serviceFeeCash) == (null) false
        flag 9 (0x200L): (cashDetails.serviceFeeCash) == (null) true
        flag 10 (0x400L): TextUtils.isEmpty(cashDetails.serviceFeeCash) false
        flag 11 (0x800L): TextUtils.isEmpty(cashDetails.serviceFeeCash) true
    flag mapping end*/
}
