/*
 * Renders one product card: picture, name, price text, a status image, a selection layout, a
 * divider and a price tag. setProduct and setSelected, called directly or through setVariable,
 * store their value, raise bit 0x1 or 0x2 in mDirtyFlags and request a rebind. invalidateAll sets
 * bit 0x4. executeBindings takes and clears the flags, recomputes only the values whose bits are
 * set, and writes the product-driven views and the selection layout as separate groups.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tv_delete is found by its id and stored in slot 8. It becomes deleteView in the base
        // class and is the one view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.tv_delete, 8);
    }

    // views
    @NonNull
    private final android.widget.ImageView statusImage;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.RelativeLayout selectLayout;
    @NonNull
    private final android.view.View divider;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots, indices 0 to 8, which the private constructor assigns by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.lansarix.lord.customview.SquareImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.cardView.setTag(null);
        this.productImage.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[2];
        this.statusImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        this.selectLayout = (android.widget.RelativeLayout) bindings[5];
        this.selectLayout.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.priceTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the product mask 0x5 and the selection mask 0x6, so a full
            // invalidation rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 131 and 141 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (131 == variableId) {
            setProduct((com.lansarix.lord.bean.response.ProductBean) variable);
        } else if (141 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.lansarix.lord.bean.response.ProductBean Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Bits above 0x4 are set only on this
            // local copy, to record which branch each condition took.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String productPicture = null;
        java.lang.String productName = null;
        int productStatus = 0;
        java.lang.String productPrice = null;
        int boolean_selectLayout = 0;
        boolean boolean_ProductAppId = false;
        boolean boolean_ProductPriceIs = false;
        boolean boolean_ProductStatusIs = false;
        int productAppId = 0;
        java.lang.String productPictureUrl = null;
        int statusImageVisibility = 0;
        int appIdVisibility = 0;
        java.lang.String priceText = null;

        com.lansarix.lord.bean.response.ProductBean product = mProduct;
        // This runs when the product changed (0x1) or everything was invalidated (0x4). A null
        // product leaves picture, name and price null and status and app_id at 0. The status image
        // then shows, the price reads as the dashed placeholder, and the divider and price tag are
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {


            // ImageUrlUtils.getImageUrl is still called afterwards when the picture is null.
            if (product != null) {
                // read Product.picture
                productPicture = product.getPicture();
                // read Product.name
                productName = product.getName();
                // read Product.status
                productStatus = product.getStatus();
                // read Product.price
                productPrice = product.getPrice();
                // read Product.app_id
                productAppId = product.getApp_id();
            }

            // read ImageUrlUtils.getImageUrl(Product.picture)
            productPictureUrl = ImageUrlUtils.getImageUrl(productPicture);
            // read Product.status == 0
            boolean_ProductStatusIs = (productStatus) == (0);
            // read TextUtils.isEmpty(Product.price)
            boolean_ProductPriceIs = android.text.TextUtils.isEmpty(productPrice);
            // read Product.app_id != 0
            boolean_ProductAppId = (productAppId) != (0);
            // Each condition's outcome is recorded as a local bit: 0x400 or 0x200 for status, 0x40
            // or 0x20 for app_id, and 0x100 or 0x80 for a non-empty or empty price. 0x100 later
            // decides whether the price text is built.
            if ((dirtyFlags & 0x5L) != 0) {
                if (boolean_ProductStatusIs) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (boolean_ProductAppId) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (!boolean_ProductPriceIs) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read Product.status == 0 ? View.VISIBLE : View.GONE
            statusImageVisibility = boolean_ProductStatusIs ? android.view.View.VISIBLE : android.view.View.GONE;
            // read Product.app_id != 0 ? View.VISIBLE : View.GONE
            appIdVisibility = boolean_ProductAppId ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Selection is handled apart from the product, under mask 0x6. safeUnbox turns a null
        // Boolean into false, so an unset selection hides selectLayout.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read Selected ? View.VISIBLE : View.GONE
            boolean_selectLayout = safeUnboxSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x100 is set only when the product pass above found a non-empty price; for example,
        // price "12.50" gives "¥ 12.50". A selection-only pass skips this step.
        if ((dirtyFlags & 0x100L) != 0) {
            // read ("¥ ") + (Product.price)
            priceText = "¥ " + productPrice;
        }
        // An empty or null price replaces the text with the fixed placeholder. As a result,
        // priceText is never null when the product views are written.
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.isEmpty(Product.price) ? "¥ ----" : ("¥ ") + (Product.price)
            if (boolean_ProductPriceIs) {
                priceText = "¥ ----";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the selection layout depends on mSelected, so a selection change touches
            // nothing else.
            this.selectLayout.setVisibility(boolean_selectLayout);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // divider and priceTag share one visibility and are shown only when app_id is nonzero.
            // statusImage is shown only when status is 0.
            ImageBindingAdapters.loadProductImage(this.productImage, productPictureUrl);
            this.statusImage.setVisibility(statusImageVisibility);
            TextViewBindingAdapter.setText(this.nameView, productName);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            this.divider.setVisibility(appIdVisibility);
            this.priceTag.setVisibility(appIdVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
