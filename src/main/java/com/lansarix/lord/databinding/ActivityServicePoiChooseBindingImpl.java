/*
 * Creates the concrete binding in two steps. The public constructor lets mapBindings walk the
 * inflated tree into a seven-slot array, and the private constructor casts each slot to its view
 * type and passes it up. The layout binds no expressions, so the dirty-flag cycle only marks the
 * binding as pending in invalidateAll and clears it in executeBindings. setVariable rejects every
 * id.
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

public class ActivityServicePoiChooseBindingImpl extends ActivityServicePoiChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1; for example, R.id.btnEmpty lands in bindings[5] and is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.recyclerPoiList, 3);
        sViewsWithIds.put(R.id.recyclerSearchPoiList, 4);
        sViewsWithIds.put(R.id.btnEmpty, 5);
        sViewsWithIds.put(R.id.rightAddPlace, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServicePoiChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServicePoiChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag now that mapBindings has placed the layout in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
