/*
 * Shows an amount string and an income total in two TextViews of a layout that also holds a chart,
 * a list and a Topbar. setAmount and setIncome store their values, set dirty bits 0x1 and 0x2, and
 * schedule a rebind; invalidateAll sets 0x4 to request everything. executeBindings copies and
 * clears the bits under the lock. It then writes only the TextViews whose inputs changed, and it
 * reads income.getTotal() only when income is non-null.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ActivityFudouBindingImpl extends ActivityFudouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_chart_image, 1);
        sViewsWithIds.put(R.id.income_list, 2);
        sViewsWithIds.put(R.id.topbar, 3);
        // These four views are looked up by id. Slots 5 and 6 hold the two TextViews that have no
        // entry in this table, so the array size is 7.
        sViewsWithIds.put(R.id.pie_chart, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView5 shows amount and mboundView6 shows the total of income.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFudouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFudouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is part of both masks in executeBindings, so the
                // first pass fills both TextViews.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type for either id throws ClassCastException. A null value passes
        // the cast, and the matching TextView later shows empty text.
        if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (BR.income == variableId) {
            setIncome((com.lansarix.lord.bean.response.FudouIncomeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAmount(@Nullable java.lang.String amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    public void setIncome(@Nullable com.lansarix.lord.bean.response.FudouIncomeBean income) {
        this.mIncome = income;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.income);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this always returns false
        // and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        com.lansarix.lord.bean.response.FudouIncomeBean income = mIncome;
        java.lang.String incomeTotal = null;
        // Mask 0x6 is the income bit plus the full-rebind bit. Example: after only setIncome,
        // dirtyFlags is 0x2. The total is then read and mboundView6 updated, while mboundView5 is
        // left alone because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null income leaves incomeTotal null, and the text adapter shows that as empty
                // text.
                if (income != null) {
                    // read income.total
                    incomeTotal = income.getTotal();
                }
        }
        // TextViewBindingAdapter.setText skips the underlying setText call when the characters are
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, amount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, incomeTotal);
        }
    }
}
