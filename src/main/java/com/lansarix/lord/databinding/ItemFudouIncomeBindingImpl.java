/*
 * Fills the fudou income item from its bean. setIncome stores the bean, sets dirty bit 0x1,
 * notifies listeners of BR.income and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the object lock. It then shows the income list only when the bean is open
 * and writes the bean's total into a text view. invalidateAll runs at the end of construction and
 * sets bit 0x2, so the first pass writes the views even before any bean is set.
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

public class ItemFudouIncomeBindingImpl extends ItemFudouIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_icon, 1);
        sViewsWithIds.put(R.id.income_list, 2);
        sViewsWithIds.put(R.id.date_view, 3);
        sViewsWithIds.put(R.id.expand_text, 4);
        sViewsWithIds.put(R.id.pie_chart, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFudouIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, the five views with ids and the total
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFudouIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first binding pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which does no harm because 0x2 alone
                // passes the 0x3 test and rewrites every view.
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
        // Any other id leaves the binding unchanged and returns false; a non-FudouIncomeBean value
        // for BR.income throws ClassCastException at the cast.
        if (BR.income == variableId) {
            setIncome((com.lansarix.lord.bean.response.FudouIncomeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIncome(@Nullable com.lansarix.lord.bean.response.FudouIncomeBean income) {
        this.mIncome = income;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either sees this bit or has
            // already cleared the flags, leaving the bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.income);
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
            // Reads and clears the flags in one locked step; any set arriving after this point
            // starts a new pending pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.FudouIncomeBean income = mIncome;
        java.lang.String incomeTotal = null;
        int incomeOpenVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean incomeOpen = false;

                // With a null bean the total stays null and open stays false, so the list becomes
                // GONE and the text view is given null; for example, an open bean with total "12"
                // shows the list and the text 12.
                if (income != null) {
                    // read income.total, income.open
                    incomeTotal = income.getTotal();
                    incomeOpen = income.isOpen();
                }
                // read income.open ? View.VISIBLE : View.GONE
                incomeOpenVisibility = ((incomeOpen) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes share one dirty test, so any change rewrites the list visibility and the
            // total together.
            this.incomeList.setVisibility(incomeOpenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, incomeTotal);
        }
    }
}
