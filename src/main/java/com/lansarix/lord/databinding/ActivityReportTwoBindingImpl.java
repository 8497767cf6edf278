/*
 * Builds the second report screen's binding from an inflated root. A static table gives each view
 * id a slot, and mapBindings fills an 18-slot array in which slot 0 is the root LinearLayout and
 * slots 1 to 17 are the identified views. The private constructor then casts each slot into the
 * superclass fields. No data variables exist, so the dirty-flag cycle only records that a first
 * bind is pending and then clears it. The order is the constructor, then invalidateAll, then a
 * scheduled executeBindings.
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

public class ActivityReportTwoBindingImpl extends ActivityReportTwoBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads. Changing one
        // side alone casts the wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDesc, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.ivPhotoOne, 3);
        sViewsWithIds.put(R.id.ivPhotoThree, 4);
        sViewsWithIds.put(R.id.ivPhotoTwo, 5);
        sViewsWithIds.put(R.id.layoutChildType, 6);
        sViewsWithIds.put(R.id.layoutDesc, 7);
        sViewsWithIds.put(R.id.layoutImage, 8);
        sViewsWithIds.put(R.id.rvReportChildType, 9);
        sViewsWithIds.put(R.id.rvReportType, 10);
        sViewsWithIds.put(R.id.tvBtnApply, 11);
        sViewsWithIds.put(R.id.tvDescTitle, 12);
        sViewsWithIds.put(R.id.tvImageTitle, 13);
        sViewsWithIds.put(R.id.tvNickname, 14);
        sViewsWithIds.put(R.id.tvReportNickname, 15);
        sViewsWithIds.put(R.id.tvSubmit, 16);
        sViewsWithIds.put(R.id.tvUserInfo, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 mapped ids, and it must cover every slot the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReportTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. It marks the initial bind as pending until
                // executeBindings clears it.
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
        // No variable is declared for this layout, so every id is rejected and callers get false.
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
            // Only resets the flag. With no variables there is nothing to write, but
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
