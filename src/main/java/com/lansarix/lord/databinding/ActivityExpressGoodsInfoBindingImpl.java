/*
 * Binds a counter ObservableInt and an Integer unit to the text of commentFragment, in the form
 * "count/unit". setCounter and setUnit set bits 0x1 and 0x2 and request a rebind. A set() call on
 * the registered counter also sets bit 0x1, through onFieldChange. executeBindings takes and
 * clears the flags under the lock, and rebuilds and writes the text if the counter, unit or
 * full-refresh bit 0x8 is set. invalidateAll and the constructor set 0x8, so the first pass always
 * writes the text.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.ExpressOrderDetailsBean;

public class ActivityExpressGoodsInfoBindingImpl extends ActivityExpressGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each listed view id to its slot, 2 to 24, in the 25-slot array that mapBindings
        // returns; slot 0 is the root layout.
        sViewsWithIds.put(R.id.layout_topbar, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.recyclerGoodsNames, 4);
        sViewsWithIds.put(R.id.rlSelectedGoodType, 5);
        sViewsWithIds.put(R.id.tvSelectedGoodsTypeName, 6);
        sViewsWithIds.put(R.id.imgDeleteChooseType, 7);
        sViewsWithIds.put(R.id.amountViewWeight, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.volumeSwitch, 10);
        sViewsWithIds.put(R.id.amountViewVolume, 11);
        sViewsWithIds.put(R.id.tvVolumeTip, 12);
        sViewsWithIds.put(R.id.llCubatureFormula, 13);
        sViewsWithIds.put(R.id.etLength, 14);
        sViewsWithIds.put(R.id.etWidth, 15);
        sViewsWithIds.put(R.id.etHeight, 16);
        sViewsWithIds.put(R.id.relAmountViewUnit, 17);
        sViewsWithIds.put(R.id.amountViewUnit, 18);
        sViewsWithIds.put(R.id.tvContent1, 19);
        sViewsWithIds.put(R.id.tvContent2, 20);
        sViewsWithIds.put(R.id.etToCourierWord, 21);
        sViewsWithIds.put(R.id.imgDelToCourierWord, 22);
        sViewsWithIds.put(R.id.recyclerToCourierWords, 23);
        sViewsWithIds.put(R.id.submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExpressGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityExpressGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which setCounter registers the counter on.
        super(bindingComponent, root, 1
            , (com.lansarix.lord.widget.AmountView) bindings[18]
            , (com.lansarix.lord.widget.VolumeAmountDecimalsView) bindings[11]
            , (com.lansarix.lord.widget.KGAmountDecimalsView) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (com.lansarix.common.customview.Topbar) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the text view's tag to null once the view sits in its slot, so the marker used to
        // find it is not left behind.
        this.commentFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb mask, which forces the text to be rebuilt on the next
                // pass.
                mDirtyFlags = 0x8L;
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
        // Each id goes to its typed setter. An unknown id returns false, while a value of the
        // wrong type fails at the cast with ClassCastException.
        if (338 == variableId) {
            setCounter((ObservableInt) variable);
        }
        else if (215 == variableId) {
            setUnit((Integer) variable);
        }
        else if (19 == variableId) {
            setOrderDetails((ExpressOrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable Integer Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setCounter(@Nullable ObservableInt Counter) {
        // Moves listener slot 0 onto the new counter, so later set() calls reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Counter);
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    public void setOrderDetails(@Nullable ExpressOrderDetailsBean OrderDetails) {
        this.mOrderDetails = OrderDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCounter((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounter(ObservableInt Counter, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer unit = mUnit;
        androidx.databinding.ObservableInt counter = mCounter;
        java.lang.String counterText = null;
        java.lang.String stringValueOfCounter = null;
        int counterGet = 0;

        // Example: a counter holding 3 and unit 10 give "3/10". A null counter counts as 0, giving
        // "0/10", and a null unit gives "3/null", since String.valueOf of a null object returns
        // "null". The unit string is made first, but the counter comes first in the text.
        if ((dirtyFlags & 0xbL) != 0) {
                if (counter != null) {
                    counterGet = counter.get();
                }
                stringValueOfCounter = java.lang.String.valueOf(unit);

                counterText = androidx.databinding.ViewDataBinding.safeUnbox(counterGet) + "/";

                counterText = counterText + stringValueOfCounter;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Written under the same 0xb mask it was built under, so a pass that changed
                // neither value leaves the text alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentFragment, counterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
