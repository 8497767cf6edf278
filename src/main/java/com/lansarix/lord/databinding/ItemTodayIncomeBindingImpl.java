/*
 * Writes a TodayIncomeItem's title, creation time and reward into three private text views.
 * setIncomeItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets the full-rebind bit 0x2. executeBindings copies and clears the flags under the lock, reads
 * all three fields, and writes all three views whenever either bit is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.bean.response.TodayIncomeItem;

public class ItemTodayIncomeBindingImpl extends ItemTodayIncomeBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemTodayIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTodayIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so this class keeps the root and the text views in its
        // own private fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x2 alone is enough, because the 0x3 mask in
                // executeBindings accepts it.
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
        // Id 179 routes to setIncomeItem; any other id sets nothing and returns false.
        if (179 == variableId) {
            setIncomeItem((TodayIncomeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeItem(@Nullable TodayIncomeItem IncomeItem) {
        this.mIncomeItem = IncomeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String IncomeItemReward = null;
        String IncomeItemCreateTime = null;
        String IncomeItemTitle = null;
        TodayIncomeItem incomeItem = mIncomeItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three strings null, which clears the text views.
                if (incomeItem != null) {
                    // read incomeItem.reward
                    IncomeItemReward = incomeItem.getReward();
                    // read incomeItem.create_time
                    IncomeItemCreateTime = incomeItem.getCreate_time();
                    // read incomeItem.title
                    IncomeItemTitle = incomeItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot order fixes the display order: title in 1, creation time in 2, reward in 3.
            TextViewBindingAdapter.setText(this.mboundView1, IncomeItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, IncomeItemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, IncomeItemReward);
        }
    }
    // dirty flags: 0x1 income item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
