/*
 * Binds the location dialog layout. mapBindings gathers the root and six id-matched views into a
 * seven-slot array. The constructor passes them to the parent in its parameter order, clears the
 * root tag and schedules one pass. There are no variables or observed fields, so each binding pass
 * only resets the dirty flag.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class DialogSelectLocationBindingImpl extends DialogSelectLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow the put order here: 1 and 2 for the text views, 3 for the address layout,
        // then 4 to 6 for the province, city and area pickers. Slot 0 stays for the root.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.layout_address, 3);
        sViewsWithIds.put(R.id.wheel_province, 4);
        sViewsWithIds.put(R.id.wheel_city, 5);
        sViewsWithIds.put(R.id.wheel_area, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pickers are read in reverse slot order, 6, 5, 4, because the parent takes area, city
        // and province in that order. A mismatch would hand the wrong picker to each field, with
        // no cast error since all three share one type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[6]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so marking it makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only clears the flag, so hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
