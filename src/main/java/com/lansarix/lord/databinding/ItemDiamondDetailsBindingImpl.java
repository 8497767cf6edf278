/*
 * Shows one diamond record: a signed amount, a creation time and a status note taken from the
 * details bean. setDetails stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and reads the
 * three bean values. It then uses branch bits 0x4 and 0x8 in its local copy so it builds the
 * amount text only for the branch taken.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.bean.DiamondDetailsBean;

public class ItemDiamondDetailsBindingImpl extends ItemDiamondDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemDiamondDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // 4 slots. The constructor reads indexes 0 to 3, and no view is located by id.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDiamondDetailsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        // Slot order differs from argument order: slot 3 becomes numberText, slot 2 timeText and
        // slot 1 noteText.
        super(bindings, root, 0
            , (android.widget.TextView) bindingObjects[3]
            , (android.widget.TextView) bindingObjects[2]
            , (android.widget.TextView) bindingObjects[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindingObjects[0];
        this.mboundView0.setTag(null);
        this.numberText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (179 == variableId) {
            setDetails((com.lansarix.lord.bean.DiamondDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable DiamondDetailsBean Details) {
        this.details = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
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
        // Starts at 0, so a null bean yields an amount of 0.
        long detailsDiamond = 0;
        com.lansarix.lord.bean.DiamondDetailsBean details = this.details;
        boolean detailsDiamond0 = false;
        java.lang.String detailsCreateTime = null;
        java.lang.String detailsDiamondPlus = null;
        java.lang.String detailsStatusNote = null;
        java.lang.String detailsDiamondJavaLangString = null;
        java.lang.String javaLangStringLong = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, time and note stay null and the amount stays 0, so the number
                // view shows 0.
                if (details != null) {
                    // read details.diamond
                    detailsDiamond = details.getDiamond();
                    // read details.createTime
                    detailsCreateTime = details.getCreateTime();
                    // read details.statusNote
                    detailsStatusNote = details.getStatusNote();
                }

                // read details.diamond > 0
                detailsDiamond0 = (detailsDiamond) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsDiamond0) {
                        // 0x8 selects the plus form and 0x4 the plain form. Exactly one is set
                        // whenever 0x3 matched, and the two checks below rely on that.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read ("+") + (details.diamond)
                detailsDiamondPlus = ("+") + (detailsDiamond);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read String.valueOf(details.diamond)
                javaLangStringLong = java.lang.String.valueOf(detailsDiamond);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read details.diamond > 0 ? "+" + details.diamond : String.valueOf(details.diamond)
                detailsDiamondJavaLangString = detailsDiamond0 ? detailsDiamondPlus : javaLangStringLong;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the reads, so all three texts are rewritten together,
            // including a null time or note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, detailsDiamondJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailsCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, detailsStatusNote);
        }
    }
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
