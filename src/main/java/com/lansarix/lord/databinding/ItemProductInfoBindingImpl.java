/*
 * Binds one ImgInfoBean variable to the product ImageView inside a FrameLayout row. setImgInfo
 * stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full
 * pass. executeBindings takes and clears the flags, and when either bit is present it hands the
 * bean's image URL to ImageBindingAdapters.loadProductImage.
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

public class ItemProductInfoBindingImpl extends ItemProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout and slot 1 the product image, hence a bindings array of
        // 2.
        sViewsWithIds.put(R.id.image_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which calls
        // the image adapter even if no variable was ever set.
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
        // Any other id returns false; a value for imgInfo that is not an ImgInfoBean fails at the
        // cast.
        if (BR.imgInfo == variableId) {
            setImgInfo((com.lansarix.lord.bean.response.LinkProductBean.ImgInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImgInfo(@Nullable com.lansarix.lord.bean.response.LinkProductBean.ImgInfoBean imgInfo) {
        this.mImgInfo = imgInfo;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so 0x2|0x1 = 0x3 still loads the image just once
            // in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setImgInfo call during the pass sets 0x1 again and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.LinkProductBean.ImgInfoBean imgInfo = mImgInfo;
        java.lang.String imgInfoImgUrl = null;
        // The 0x3 mask covers both bits; with neither set, nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
                if (imgInfo != null) {
                    // read imgInfo.imgUrl
                    imgInfoImgUrl = imgInfo.getImgUrl();
                }
            // This call sits outside the null check, so a null bean hands a null URL to the
            // adapter.
            com.lansarix.lord.image.ImageBindingAdapters.loadProductImage(this.imageView, imgInfoImgUrl);
        }
    }
}
