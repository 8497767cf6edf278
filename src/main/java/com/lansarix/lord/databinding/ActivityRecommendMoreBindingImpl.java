/*
 * Binds the recommend-more screen: four views are located through the static id table and cast
 * into place, and one integer observable can be registered in slot 0. Setting or changing a
 * variable only marks bits in mDirtyFlags, which is guarded by the binding's lock. A binding pass
 * resets those bits without writing to any view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.lansarix.lord.R;

public class ActivityRecommendMoreBindingImpl extends ActivityRecommendMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by id and slot 0 is the root, which is why the array size below
        // is 4.
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.message_indicator, 2);
        sViewsWithIds.put(R.id.rv_category, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRecommendMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local field: slot 0, the index observable, the only slot that onFieldChange
        // accepts.
        super(bindingComponent, root, 1
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root LinearLayout stays private; its tag is cleared, and the root itself is then
        // tagged with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and it replaces any pending bits rather than adding to
                // them.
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
            // Id 210 selects the index observable and id 194 the current index; any other id
            // returns false, so the caller learns that the layout has no such variable.
            if (210 == variableId) {
                setIndexObservable((androidx.databinding.ObservableInt) variable);
            }
            else if (194 == variableId) {
                setCurrentIndex((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIndexObservable(@Nullable androidx.databinding.ObservableInt IndexObservable) {
    }
    public void setCurrentIndex(@Nullable java.lang.Integer CurrentIndex) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIndexObservable((ObservableInt) object, propertyId);
    }

    private boolean onChangeIndexObservable(ObservableInt indexObservable, int propertyId) {
        // property id 0 means the whole observable changed
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is what lets hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
