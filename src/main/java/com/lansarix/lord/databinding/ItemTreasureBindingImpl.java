/*
 * Binds a product row. setSelected and setProduct store their value, set bit 0x1 or 0x2 and
 * request a rebind, then executeBindings writes the selection icon, picture, price and name into
 * the views. Bit 0x4 marks a full invalidation and is part of both masks, 0x5 for selection and
 * 0x6 for the product, so invalidateAll refreshes every view. After construction, mDirtyFlags is
 * always read and written under the object's lock.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemTreasureBindingImpl extends ItemTreasureBinding {

    /**
     * No includes are used. Only the view at index 6 is found by id; the others are found by their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 6 becomes rightLayout, which executeBindings never writes.
        sViewsWithIds.put(R.id.layout_right, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout
            mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTreasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views, and the index of each one decides which constructor argument it
        // becomes; for example, index 1 is cover and index 3 is nameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTreasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so edits inside a ProductBean do not rebind by themselves;
        // only setProduct does.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.lansarix.lord.customview.SquareImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.cover.setTag(null);
        this.pictureView.setTag(null);
        this.priceLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so every group reruns.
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
        // 44 and 179 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (44 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setProduct((com.lansarix.lord.bean.response.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.lansarix.lord.bean.response.ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a setter called during this pass
            // schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.lansarix.lord.bean.response.ProductBean product = mProduct;
        android.graphics.drawable.Drawable selectedIconDrawable = null;
        // read product.getPrice()
        java.lang.String productPrice = null;
        // read ImageUrlUtils.getImageUrl(product.getPicture())
        java.lang.String productPictureImageUrl = null;
        // read product.getName()
        java.lang.String productName = null;
        // read TextUtils.isEmpty(product.getPrice()) ? View.INVISIBLE : View.VISIBLE
        int productGetPriceIsEmptyViewINVISIBLEViewVISIBLE = 0;

        // Selection group, run on bit 0x1 or 0x4. safeUnbox makes a null Boolean false, so null
        // shows icon_gray just like false.
        if ((dirtyFlags & 0x5L) != 0) {

            // read selected == true
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        // The branch bits 0x8, 0x10, 0x20 and 0x40 are set on the local copy only;
                        // here 0x8 does not mean invalidation.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selected == true ? @drawable/icon_green : @drawable/icon_gray
                selectedIconDrawable  = getDrawableFromResource(cover, selectedBoolean ? R.drawable.icon_green : R.drawable.icon_gray);
        }

        // Product group, run on bit 0x2 or 0x4. A null product leaves price, picture and name
        // null, so the price layout turns INVISIBLE and both texts get null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(product.getPrice())
                boolean productGetPriceIsEmpty1 = false;
                // read product.getPicture()
                java.lang.String productPicture = null;

                if (product != null) {
                    // read product.getPrice()
                    productPrice = product.getPrice();
                    // read product.getPicture()
                    productPicture = product.getPicture();
                    // read product.getName()
                    productName = product.getName();
                }

                // read TextUtils.isEmpty(product.getPrice())
                productGetPriceIsEmpty1 = TextUtils.isEmpty(productPrice);
                // read ImageUrlUtils.getImageUrl(product.getPicture())
                productPictureImageUrl = ImageUrlUtils.getImageUrl(productPicture);
                if((dirtyFlags & 0x6L) != 0) {
                    // A null or empty price makes the price layout INVISIBLE, which hides it but
                    // keeps its space, unlike GONE.
                    if(!productGetPriceIsEmpty1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read TextUtils.isEmpty(product.getPrice()) ? View.INVISIBLE : View.VISIBLE
                productGetPriceIsEmptyViewINVISIBLEViewVISIBLE = ((productGetPriceIsEmpty1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Writes come after both groups are computed and reuse their masks, so a group that was
        // not dirty leaves its views as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cover, selectedIconDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The picture value passes through ImageUrlUtils.getImageUrl before it is handed to
            // loadFeedImage.
            ImageBindingAdapters.loadFeedImage(this.pictureView, productPictureImageUrl);
            this.priceLayout.setVisibility(productGetPriceIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productName);
        }
    }
}
