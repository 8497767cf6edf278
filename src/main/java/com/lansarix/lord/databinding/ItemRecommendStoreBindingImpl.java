/*
 * Binds one store recommendation row from a RecommendStoreListBean and a separate image URL.
 * setStore and setImageUrl store their values, set bits 0x1 and 0x2 in mDirtyFlags and request a
 * rebind. The store bean is observed at local field 0, and a whole-bean change marks it dirty
 * again. executeBindings clears the bits and rewrites the store texts, cover visibility and title
 * color under mask 5, and the rounded store image under mask 6.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.RecommendStoreListBean;

public class ItemRecommendStoreBindingImpl extends ItemRecommendStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all six views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView storeImage;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView descText;

    public ItemRecommendStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (the store). The cover image comes from slot 4 and the title
        // from slot 2 of the mapped array.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.coverImg.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeImage = (ImageView) bindings[1];
        this.storeImage.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks used in executeBindings (5 and 6), so the next pass
                // writes every view.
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
        // Id 95 routes to the image URL and 179 to the store. Any other id returns false and
        // changes nothing.
        if (95 == variableId) {
            setImageUrl((String) variable);
        }
        else if (179 == variableId) {
            setStore((RecommendStoreListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 affects only the store image, through mask 6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setStore(@Nullable RecommendStoreListBean Store) {
        // Registering at local field 0 moves the change listener from any previous store to this
        // one.
        updateRegistration(0, Store);
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStore((RecommendStoreListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(RecommendStoreListBean Store, int fieldId) {
        // Only field id 0, meaning every property changed, marks the store dirty. A notification
        // for one specific property returns false and does not refresh the row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during binding schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String imageUrl = mImageUrl;
        RecommendStoreListBean store = mStore;
        long storeFlags = dirtyFlags & 5L;
        String storeTypeDesc = null;
        String storeDesc;
        int typeDescVisibility;
        int titleColor;
        String storeName;
        int coverVisibility;
        if (storeFlags != 0L) {
            int storeSource;
            int storeIsRec;
            // A null store gives null texts with source 0 and isRec 0, so the cover is hidden and
            // the title uses the non-recommended color.
            if (store != null) {
                storeTypeDesc = store.getTypeDesc();
                storeSource = store.getSource();
                storeDesc = store.getDesc();
                storeIsRec = store.getIsRec();
                storeName = store.getName();
            } else {
                storeName = null;
                storeDesc = null;
                storeSource = 0;
                storeIsRec = 0;
            }
            boolean storeTypeDescEmpty = TextUtils.isEmpty(storeTypeDesc);
            int recommended = 1;
            int sourceTwo;
            // Only source 2 shows the cover image (0 is VISIBLE, 8 is GONE). Every other source,
            // including the 0 of a null store, hides it.
            if (storeSource == 2) {
                sourceTwo = 1;
            } else {
                sourceTwo = 0;
            }
            // isRec must be exactly 1. Any other value, such as 2, counts as not recommended.
            if (storeIsRec != 1) {
                recommended = 0;
            }
            if (storeFlags != 0L) {
                // These bits only record the chosen branch in the local copy and are never stored
                // back.
                dirtyFlags |= storeTypeDescEmpty ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= sourceTwo != 0 ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= recommended != 0 ? 16L : 8L;
            }
            typeDescVisibility = storeTypeDescEmpty ? 8 : 0;
            coverVisibility = sourceTwo != 0 ? 0 : 8;
            TextView colorView;
            int colorRes;
            // Recommended stores get R.color.colorPrimary, and others get R.color.color_232323.
            // Both are resolved against the title view's resources.
            if (recommended != 0) {
                colorView = this.titleView;
                colorRes = R.color.colorPrimary;
            } else {
                colorView = this.titleView;
                colorRes = R.color.color_232323;
            }
            titleColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            storeName = null;
            storeDesc = null;
            coverVisibility = 0;
            titleColor = 0;
            typeDescVisibility = 0;
        }
        // Every store-derived view is written together under mask 5, which includes the
        // full-refresh bit.
        if ((5L & dirtyFlags) != 0L) {
            this.coverImg.setVisibility(coverVisibility);
            TextViewBindingAdapter.setText(this.typeText, storeTypeDesc);
            this.typeText.setVisibility(typeDescVisibility);
            TextViewBindingAdapter.setText(this.descText, storeDesc);
            TextViewBindingAdapter.setText(this.titleView, storeName);
            this.titleView.setTextColor(titleColor);
        }
        // The image follows the imageUrl variable, not the store bean. It is loaded with a
        // rounding value of 6.0F and the default_store drawable as placeholder.
        if ((dirtyFlags & 6L) != 0L) {
            ImageView image = this.storeImage;
            ImageBindingAdapters.loadRoundImage(image, imageUrl, 6.0F, ViewDataBinding.getDrawableFromResource(image, R.drawable.default_store));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
