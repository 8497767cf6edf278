/*
 * Binds one income record to a row of three text views: title, creation time and amount. setIncome
 * stores the record, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * pending bits under the lock, reads the three getters when the record is non-null, and writes all
 * three texts. The constructor's call to invalidateAll makes the first pass run even with no
 * record set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLordIncomeBindingImpl extends ItemLordIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: all four slots are bound views kept here, so the parent
        // constructor gets no view references.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView amountText;

    public ItemLordIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the time and 3 the amount, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLordIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings writes the three texts; a null record
        // writes null to each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards other bits, which is harmless because 0x2 triggers the
                // same full write as 0x1.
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
        // Accepts only id 179, casting to LordIncomeBean; a wrong type throws ClassCastException,
        // and any other id returns false.
        if (179 == variableId) {
            setIncome((com.lansarix.lord.bean.response.LordIncomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncome(@Nullable com.lansarix.lord.bean.response.LordIncomeBean Income) {
        this.mIncome = Income;
        synchronized(this) {
            // ORing preserves a pending 0x2; either bit passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setIncome during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeFudou_gift_amountJavaLangString = null;
        java.lang.String incomeCreate_timeJavaLangString = null;
        com.lansarix.lord.bean.response.LordIncomeBean income = mIncome;
        java.lang.String incomeTitleJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null record leaves all three strings null, so title, time and amount
                // all get null text; a non-null record supplies each getter's value.
                if (income != null) {
                    // read income.fudou_gift_amount
                    incomeFudou_gift_amountJavaLangString = income.getFudou_gift_amount();
                    // read income.create_time
                    incomeCreate_timeJavaLangString = income.getCreate_time();
                    // read income.title
                    incomeTitleJavaLangString = income.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together because they share one dirty mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, incomeTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, incomeCreate_timeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, incomeFudou_gift_amountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): income
        flag 1 (0x2L): null
    flag mapping end*/
}
