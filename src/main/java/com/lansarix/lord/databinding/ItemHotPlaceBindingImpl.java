/*
 * Binds the hot place item, which has two variables, a store recommendation and an image URL, and
 * takes a cover image and a recommend list from the layout. Each setter stores its value, sets its
 * own dirty bit (0x1 for the store, 0x2 for the URL), notifies listeners and requests a rebind.
 * invalidateAll sets 0x4. executeBindings clears the flags under the lock. Only when bit 0x2 or
 * 0x4 is set does it pass the cover image and URL to ImageBindingAdapters.loadRecommendImage, with
 * null as the third argument.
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

public class ItemHotPlaceBindingImpl extends ItemHotPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.recommend_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHotPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root LinearLayout, the cover image and the recommend list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending 0x1 and 0x2; 0x4 alone still passes the 0x6 test, so the
                // image is loaded again.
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
        // Each id goes to its own setter and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.storeInfo == variableId) {
            setStoreInfo((com.lansarix.lord.bean.response.TerritoryCardInfoBean.PoiHotStoreRecommendInfo) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStoreInfo(@Nullable com.lansarix.lord.bean.response.TerritoryCardInfoBean.PoiHotStoreRecommendInfo storeInfo) {
        this.mStoreInfo = storeInfo;
        synchronized(this) {
            // The store bit lies outside the 0x6 mask, so a store change alone, flags 0x1, writes
            // nothing in the next pass because 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeInfo);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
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
        java.lang.String imageUrl = mImageUrl;
        // Example: after setImageUrl the flags are 0x2, and 0x2 & 0x6 = 0x2, so the cover image is
        // loaded; the store value is not read here.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lansarix.lord.image.ImageBindingAdapters.loadRecommendImage(this.coverImage, imageUrl, null);
        }
    }
}
