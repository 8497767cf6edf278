/*
 * Fills a two-line row from an AMap PoiItem. setPoiItem, called directly or through setVariable
 * with its id, stores the item, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and writes the item's title and snippet.
 * invalidateAll sets bit 0x2, which forces the same write.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPoiBindingImpl extends ItemPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views. Slot 0 is the root LinearLayout kept here, slot 1 becomes
        // titleView and slot 2 becomes snippetView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snippetView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so both text views are written, with null, even if no
        // item is ever set.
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
        // Any other id returns false and stores nothing.
        if (131 == variableId) {
            setPoiItem((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiItem(@Nullable com.amap.api.services.core.PoiItem PoiItem) {
        // Null is accepted. The next pass then writes null into both text views.
        this.mPoiItem = PoiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiItemTitle = null;
        com.amap.api.services.core.PoiItem poiItem = mPoiItem;
        java.lang.String poiItemSnippet = null;

        // 0x3 is the item bit (0x1) plus the invalidate bit (0x2), and either one rewrites both
        // views. A null item leaves the title and snippet null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (poiItem != null) {
                    // read poiItem.title
                    poiItemTitle = poiItem.getTitle();
                    // read poiItem.snippet
                    poiItemSnippet = poiItem.getSnippet();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.snippetView, poiItemSnippet);
            TextViewBindingAdapter.setText(this.titleView, poiItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
