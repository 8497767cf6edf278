/*
 * Drives a contact row in which the checked value chooses the check image and the type value
 * decides whether that image is shown. setChecked and setType each set their own dirty bit (0x1
 * and 0x2), notify listeners and request a rebind, while invalidateAll sets 0x8 to force
 * everything. executeBindings copies and clears the flags under the lock. It recomputes the image
 * only when 0x1 or 0x8 is set, and the visibility only when 0x2 or 0x8 is set. The contact
 * variable is accepted by setVariable but changes nothing in the views.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemContactBindingImpl extends ItemContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 2 to 6 of the array mapBindings returns. Slots 0 and 1 hold the
        // root layout and the check image, whose tags are cleared after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 2);
        sViewsWithIds.put(R.id.ll_item_view, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.ImageView checkView;
    private long mDirtyFlags = -1L;

    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // 7 slots, covering indexes 0 to 6 read in the constructor below.
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingObjects) {
        // Slot 3 becomes the base class's rootLayout, which is a different view from rootLayout2
        // at slot 0.
        super(bindings, root, 0
            , (android.widget.LinearLayout) bindingObjects[3]
            , (android.widget.TextView) bindingObjects[2]
            , (android.widget.TextView) bindingObjects[6]
            , (android.widget.TextView) bindingObjects[4]
            , (android.widget.TextView) bindingObjects[5]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindingObjects[0];
        this.rootLayout2.setTag(null);
        this.checkView = (android.widget.ImageView) bindingObjects[1];
        this.checkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Ids 39, 173 and 179 route to the three setters. A value of the wrong type for a matching
        // id fails the cast with a ClassCastException.
        if (39 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (173 == variableId) {
            setType((Integer) variable);
        }
        else if (179 == variableId) {
            setContact((com.lansarix.lord.bean.ContactBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setContact(@Nullable com.lansarix.lord.bean.ContactBean Contact) {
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
        java.lang.Boolean checked = this.checked;
        android.graphics.drawable.Drawable checkViewAndroidDrawablePayCheckSelectCheckViewAndroidDrawablePayCheckSelectNo = null;
        java.lang.Integer type = this.type;
        int typeInt1ViewVISIBLEViewGONE = 0;

        boolean typeInt1 = false;
        boolean checkedSafeUnboxChecked = false;

        // 0x9 is the checked bit 0x1 plus the invalidate bit 0x8. A null checked value unboxes to
        // false, which selects the pay_check_select_no drawable.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(checked)
                checkedSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedSafeUnboxChecked) {
                        // Bits 0x10 and 0x20 only record the chosen branch in the local copy. No
                        // later test reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(checked) ? pay_check_select : pay_check_select_no
                checkViewAndroidDrawablePayCheckSelectCheckViewAndroidDrawablePayCheckSelectNo = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.checkView, checkedSafeUnboxChecked ? R.drawable.pay_check_select : R.drawable.pay_check_select_no);
        }
        // 0xa combines the type bit 0x2 with 0x8. Only type 1 shows the image. A null type unboxes
        // to 0, so null, 0 and 2 all give GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read type == 1
                    typeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1);
                if((dirtyFlags & 0xaL) != 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read type == 1 ? View.VISIBLE : View.GONE
                typeInt1ViewVISIBLEViewGONE = ((typeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is touched only when its own inputs changed. After setType alone the flags are
        // 0x2, so the drawable is left as it was and only the visibility is reset.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkView, checkViewAndroidDrawablePayCheckSelectCheckViewAndroidDrawablePayCheckSelectNo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkView.setVisibility(typeInt1ViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
