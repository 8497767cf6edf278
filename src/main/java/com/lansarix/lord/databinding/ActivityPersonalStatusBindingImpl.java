/*
 * Shows or hides a status ImageView according to the visible variable, and records pending changes
 * in a bit mask. setVisible stores the value, sets bit 0x1, notifies id 141 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings copies and clears the mask under the lock. If
 * either bit was set, it unboxes visible, treating null as false, and sets the icon to VISIBLE or
 * GONE.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityPersonalStatusBindingImpl extends ActivityPersonalStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 2);
        // Slot 0 is the root, slot 1 the icon (which has no entry here), slot 2 the topbar and
        // slot 3 the fragment container, which gives the size of 4 used by mapBindings.
        sViewsWithIds.put(R.id.layout_fragment, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityPersonalStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and falls inside the 0x3 mask, so the first pass
                // always sets the icon's visibility.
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
        if (141 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x1 marks visible as changed, and the notification uses id 141 to match
            // setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        boolean androidxDatabindingViewDataBindingSafeUnboxvisible = false;
        int statusIconVISIBLEViewGONE = 0;

        // 0x3 is 0x1 | 0x2. Worked cases: visible null unboxes to false and gives GONE, and
        // visible TRUE gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read visible
                    androidxDatabindingViewDataBindingSafeUnboxvisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxvisible) {
                        // Bits 0x8 and 0x4 are set only in the local copy and are never written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read visible ? android.view.View.VISIBLE : android.view.View.GONE
                    statusIconVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusIcon.setVisibility(statusIconVISIBLEViewGONE);
        }
    }
}
