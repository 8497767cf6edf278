/*
 * Binds one info entry's title to a text view in a row that also carries delete, edit and top
 * icons. setInfo stores the entry, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the pending bits under the lock, then writes the title. The constructor ends with
 * invalidateAll, so the first pass writes the title even before any entry is set. Only the title
 * changes with the data; the icons are looked up by id and handed to the parent.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemLordInfoBindingImpl extends ItemLordInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three icons are registered by id at slots 2, 3 and 4 of the five-slot array; slots 0
        // and 1 are the root and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_info_del, 2);
        sViewsWithIds.put(R.id.iv_info_edit, 3);
        sViewsWithIds.put(R.id.iv_info_top, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemLordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slots 2, 3 and 4 in that order; the root and the title stay private
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs; with no entry the title is set to null.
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
        // Only id 179 is accepted; anything else returns false, and a non-LordInfoBean value fails
        // at the cast.
        if (179 == variableId) {
            setInfo((com.lansarix.lord.bean.response.LordInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.lansarix.lord.bean.response.LordInfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks the entry as changed without dropping a pending 0x2.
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
        // Snapshot-and-clear under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitleJavaLangString = null;
        com.lansarix.lord.bean.response.LordInfoBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the title null, which clears the text view.
                if (info != null) {
                    // read info.title
                    infoTitleJavaLangString = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit 0x1 or 0x2, since 0x3 covers both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoTitleJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
