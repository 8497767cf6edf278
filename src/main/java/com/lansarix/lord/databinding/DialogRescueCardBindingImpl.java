/*
 * Drives the rescue card dialog from two inputs, type and territoryInfo. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits and updates only the views that depend on them. type picks which of three
 * included layouts is visible, and type 1 also shows the leader icon. territoryInfo feeds the
 * occupied include and the crown drawable. The includes are invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.utils.BadgeDrawables;

public class DialogRescueCardBindingImpl extends DialogRescueCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the array size passed to mapBindings. The three layouts included under
        // the view in slot 1 land in slots 3, 4 and 5, in the order occupied, unoccupied,
        // no-occupy.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_type_occupied", "layout_type_unoccupied", "layout_type_no_occupy"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_type_occupied, R.layout.layout_type_unoccupied, R.layout.layout_type_no_occupy});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 go to views matched by id. Slots 1 and 2 are absent from this map because
        // mapBindings finds those views by their binding tags.
        sViewsWithIds.put(R.id.second_half, 6);
        sViewsWithIds.put(R.id.message_indicator, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogRescueCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRescueCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, matching the three cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.lansarix.lord.databinding.LayoutTypeNoOccupyBinding) bindings[5]
            , (com.lansarix.lord.databinding.LayoutTypeOccupiedBinding) bindings[3]
            , (com.lansarix.lord.databinding.LayoutTypeUnoccupiedBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[8]
            );
        // Clears the binding tags on the views this class writes to, now that mapBindings has
        // found them.
        this.layoutContainer.setTag(null);
        this.ivLeaderIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and is part of both the 0x280 and 0x300 masks, so
                // the next pass recomputes visibility and the territory views. The includes keep
                // their own flags, so each is invalidated separately.
                mDirtyFlags = 0x200L;
        }
        layoutOccupied.invalidateAll();
        layoutUnoccupied.invalidateAll();
        layoutNoOccupy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, because executeBindings runs the includes in the
        // same pass.
        if (layoutOccupied.hasPendingBindings()) {
            return true;
        }
        if (layoutUnoccupied.hasPendingBindings()) {
            return true;
        }
        if (layoutNoOccupy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known ID routes to its setter. The boolean and int IDs unbox the value, so they
        // need a non-null argument. Any other ID returns false, telling the caller the variable
        // was not taken.
        if (8 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (177 == variableId) {
            setVisible((boolean) variable);
        }
        else if (30 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (65 == variableId) {
            setSelected((boolean) variable);
        }
        else if (117 == variableId) {
            setType((int) variable);
        }
        else if (179 == variableId) {
            setTerritoryInfo((com.lansarix.lord.bean.response.TerritoryInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks this binding dirty, and ViewDataBinding then schedules a rebind.
        // Field 0 of the no-occupy, occupied and unoccupied includes raises bit 0x1, 0x2 or 0x4
        // respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeNoOccupy((com.lansarix.lord.databinding.LayoutTypeNoOccupyBinding) object, fieldId);
            case 1 :
                return onChangeOccupied((com.lansarix.lord.databinding.LayoutTypeOccupiedBinding) object, fieldId);
            case 2 :
                return onChangeUnoccupied((com.lansarix.lord.databinding.LayoutTypeUnoccupiedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoOccupy(com.lansarix.lord.databinding.LayoutTypeNoOccupyBinding NoOccupy, int fieldId) {
        // Only fieldId 0 is handled. Any other field change on the include returns false and
        // leaves this binding's flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOccupied(com.lansarix.lord.databinding.LayoutTypeOccupiedBinding Occupied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnoccupied(com.lansarix.lord.databinding.LayoutTypeUnoccupiedBinding Unoccupied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter called while binding runs sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ivLeaderIconDrawable = null;
        int type = mType;
        com.lansarix.lord.bean.response.TerritoryInfoBean territoryInfo = mTerritoryInfo;
        int isLeader = 0;
        int occupiedVisibility = 0;
        int unoccupiedVisibility = 0;
        int noOccupyVisibility = 0;

        // 0x280 covers a type change (0x80) or a full refresh (0x200). Example: type 2 gives
        // occupied GONE, unoccupied VISIBLE and no-occupy GONE. A type other than 1, 2 or 3 hides
        // all three.
        if ((dirtyFlags & 0x280L) != 0) {

                    boolean typeEquals2 = (type) == (2);
                    boolean typeEquals3 = (type) == (3);
                    boolean typeEquals1 = (type) == (1);
                if((dirtyFlags & 0x280L) != 0) {
                    if(typeEquals2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x280L) != 0) {
                    if(typeEquals3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x280L) != 0) {
                    if(typeEquals1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read type == 1 ? View.VISIBLE : View.GONE
                    occupiedVisibility = (typeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read type == 2 ? View.VISIBLE : View.GONE
                    unoccupiedVisibility = (typeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read type == 3 ? View.VISIBLE : View.GONE
                    noOccupyVisibility = (typeEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
            // 0x300 covers a territoryInfo change (0x100) or a full refresh. A null territoryInfo
            // gives isLeader 0, which is still passed to getCrownDrawable.
            if ((dirtyFlags & 0x300L) != 0) {

                    // read territoryInfo.getIs_leader()
                    isLeader = (territoryInfo != null) ? territoryInfo.getIs_leader() : 0;

                    ivLeaderIconDrawable = BadgeDrawables.getCrownDrawable(isLeader);
            }
        if ((dirtyFlags & 0x280L) != 0) {

            // Runs only when type changed or on a full refresh. A territoryInfo-only change leaves
            // the visibilities as they were.
            this.layoutNoOccupy.getRoot().setVisibility(noOccupyVisibility);
            this.layoutOccupied.getRoot().setVisibility(occupiedVisibility);
            this.layoutUnoccupied.getRoot().setVisibility(unoccupiedVisibility);
            // The leader icon shares the occupied visibility, so it shows only when type is 1.
            this.ivLeaderIcon.setVisibility(occupiedVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // Pushes territoryInfo, null included, into the occupied include before that
                // include is executed below, so the include binds the new value in this same pass.
                this.layoutOccupied.setTerritoryInfo(territoryInfo);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeaderIcon, ivLeaderIconDrawable);
        }
        // Runs each include's pending bindings at the end of this pass, after their visibility and
        // inputs were set above.
        executeBindingsOn(layoutOccupied);
        executeBindingsOn(layoutUnoccupied);
        executeBindingsOn(layoutNoOccupy);
    }
    // variables declared by the layout that are not bound to any view
    public void setTitle(@Nullable java.lang.String Title) {
    }
    public void setVisible(boolean Visible) {
    }
    public void setEnabled(boolean Enabled) {
    }
    public void setSelected(boolean Selected) {
    }
    @Override
    public void setType(int Type) {
        // Stores the value and marks bit 0x80 without comparing it to the old one, so setting the
        // same type still causes a rebind. It then notifies property 117.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setTerritoryInfo(@Nullable com.lansarix.lord.bean.response.TerritoryInfoBean TerritoryInfo) {
        // Marks bit 0x100 and notifies property 179, the ID that setVariable routes here. A null
        // value is allowed and reaches the views as null.
        this.mTerritoryInfo = TerritoryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each of the three includes so they follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOccupied.setLifecycleOwner(lifecycleOwner);
        layoutUnoccupied.setLifecycleOwner(lifecycleOwner);
        layoutNoOccupy.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoOccupy
        flag 1 (0x2L): layoutOccupied
        flag 2 (0x4L): layoutUnoccupied
        flag 7 (0x80L): type
        flag 8 (0x100L): territoryInfo
        flag 9 (0x200L): null
        flag 10 (0x400L): type != 3
        flag 11 (0x800L): type == 3
        flag 12 (0x1000L): type != 1
        flag 13 (0x2000L): type == 1
        flag 14 (0x4000L): type != 2
        flag 15 (0x8000L): type == 2
    flag mapping end*/
}
