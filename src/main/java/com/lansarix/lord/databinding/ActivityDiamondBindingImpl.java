/*
 * Binds the diamond screen's layout to a DiamondCountBean. The constructor collects the root
 * FrameLayout and seven id-mapped views into one array, hands them to the superclass and then
 * marks everything dirty. Setting the bean through setDiamondCount or setVariable raises bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. When executeBindings later runs, it
 * takes and clears the flags under the lock on this and, if either bit was set, copies the bean's
 * diamond string into totalText. That lock guards mDirtyFlags, which the setters and the binding
 * pass share.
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

public class ActivityDiamondBindingImpl extends ActivityDiamondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these ids fill slots 1 to 7, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_text, 1);
        sViewsWithIds.put(R.id.unit_text, 2);
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.diamond_list, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.total_text, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // Invalidating at the end of construction makes the first pass write totalText even if no
        // bean is ever set; in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 stands for a full refresh, and together
                // with the bean bit 0x1 it makes up the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.diamondCount is accepted; any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast with ClassCastException.
        if (BR.diamondCount == variableId) {
            setDiamondCount((com.lansarix.lord.bean.DiamondCountBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiamondCount(@Nullable com.lansarix.lord.bean.DiamondCountBean diamondCount) {
        // No listener is registered on the bean, so changes made inside it are not seen; only
        // another call to this setter schedules a new pass.
        this.diamondCount = diamondCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diamondCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.DiamondCountBean diamondCount = this.diamondCount;
        java.lang.String diamondCountDiamond = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the string null, so totalText is cleared rather than
                // throwing.
                if (diamondCount != null) {
                    // read diamondCount.diamond
                    diamondCountDiamond = diamondCount.getDiamond();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setDiamondCount with a bean whose getDiamond returns "120", the flags
            // are 0x1; 0x1 & 0x3 is nonzero, so totalText shows "120".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, diamondCountDiamond);
        }
    }
}
