/*
 * Binds the advertisement screen to a product, a duration and a submit flag, tracking each with a
 * bit in mDirtyFlags: 0x1 for the duration, 0x2 for the product, 0x4 for the submit flag and 0x8
 * for a full refresh. Each setter stores its value, sets its bit and requests a rebind. The
 * duration is also registered as an observable, so its own change notices mark 0x1 through
 * onFieldChange. executeBindings copies and clears the bits, refreshes the product image, name,
 * price and the two product-dependent layouts only when 0x2 or 0x8 is set, and recomputes the
 * enabled state of tv3 whenever any bit is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ActivityPlaceAdvertisementBindingImpl extends ActivityPlaceAdvertisementBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are found by view id; slots 0 to 6 are the tagged views bound directly.
        sViewsWithIds.put(R.id.layout_topBar, 7);
        sViewsWithIds.put(R.id.rv_duration, 8);
        sViewsWithIds.put(R.id.iv_box, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Layout from slot 1, shown only while there is no product.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Layout from slot 2, shown only while a product is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView tv1;
    @NonNull
    private final android.widget.TextView tv2;
    /**
     * Text from slot 6 whose enabled state is the submit condition.
     */
    @NonNull
    private final android.widget.TextView tv3;

    public ActivityPlaceAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array matches the seven tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.lansarix.lord.customview.SquareImageView) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.ivProduct.setTag(null);
        // Field names are offset from their slots: mboundView1 is the root in slot 0, mboundView2
        // is slot 1 and mboundView3 is slot 2.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[4];
        this.tv1.setTag(null);
        this.tv2 = (android.widget.TextView) bindings[5];
        this.tv2.setTag(null);
        this.tv3 = (android.widget.TextView) bindings[6];
        this.tv3.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every reference set; it replaces the all-ones start
        // value with 0x8.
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
        // Ids 220, 25 and 201 go to their setters; any other id returns false.
        if (220 == variableId) {
            setDuration((com.lansarix.lord.bean.response.AdvertisementDurationBean) variable);
        }
        else if (25 == variableId) {
            setProduct((com.lansarix.lord.bean.response.ProductBean) variable);
        }
        else if (201 == variableId) {
            setSubmitEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable com.lansarix.lord.bean.response.AdvertisementDurationBean Duration) {
        // Ties observable slot 0 to the new duration, so its whole-object change notices reach
        // onFieldChange.
        updateRegistration(0, Duration);
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.lansarix.lord.bean.response.ProductBean Product) {
        // The product is not registered, so changes made inside an existing ProductBean do not
        // reach the views until setProduct is called again.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSubmitEnabled(@Nullable java.lang.Boolean SubmitEnabled) {
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDurationChanged((com.lansarix.lord.bean.response.AdvertisementDurationBean) object, fieldId);
        }
        return false;
    }
    private boolean onDurationChanged(com.lansarix.lord.bean.response.AdvertisementDurationBean Duration, int fieldId) {
        // fieldId 0 is the whole-object change notice; other field ids return false, so no rebind
        // follows from them.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change during this pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.AdvertisementDurationBean duration = mDuration;
        com.lansarix.lord.bean.response.ProductBean product = mProduct;
        java.lang.Boolean submitEnabled = mSubmitEnabled;
        java.lang.String productPriceDollar = null;
        java.lang.String productName = null;
        java.lang.String productPictureUrl = null;
        boolean productNotNull = false;
        int noProductVisibility = 0;
        int productVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Product fields are read only when the product or a full refresh is dirty; with a
            // null product, the name, price and picture stay null.
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String productPrice = null;
                java.lang.String productPicture = null;
                if (product != null) {
                    productName = product.getName();
                    productPrice = product.getPrice();
                    productPicture = product.getPicture();
                }
                // read product == null
                boolean productEqNull = (product) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(productEqNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The price text is the R.string.dollar text followed by the price string; a price
                // of 12.5 gives that text plus 12.5.
                productPriceDollar = tv2.getResources().getString(R.string.dollar) + productPrice;
                productPictureUrl = ImageUrlUtils.getImageUrl(productPicture);
                noProductVisibility = productEqNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read product != null
            productNotNull = (product) != (null);
            // Bit 0x80 records a non-null product and is read below when the duration check is
            // made.
            if((dirtyFlags & 0xfL) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // A product shows slot 2 and hides slot 1; a null product does the opposite.
                productVisibility = productNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // read duration != null && product != null
        boolean durationNotNullAndProductNotNull = (dirtyFlags & 0x80L) != 0 && duration != null;
        // For example, after setSubmitEnabled(true) alone only 0x4 is set, yet this block still
        // reads the current product and duration, so tv3 is enabled only if both are non-null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (!productNotNull) {
                durationNotNullAndProductNotNull = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(durationNotNullAndProductNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            durationNotNullAndProductNotNull = false;
        }
        // submitEnabled is read once product and duration are both non-null, and a null value
        // counts as false. For example, product, duration and true enable
        // tv3; a missing product or duration disables it.
        boolean submitEnabledValue = (dirtyFlags & 0xfL) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(durationNotNullAndProductNotNull ? androidx.databinding.ViewDataBinding.safeUnbox(submitEnabled) : false)) : false;
        // Product views change only on bit 0x2 or 0x8, so a duration or flag change leaves the
        // image and texts as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindingAdapters.loadStateImage(this.ivProduct, productPictureUrl, null);
            this.mboundView2.setVisibility(noProductVisibility);
            this.mboundView3.setVisibility(productVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, productPriceDollar);
        }
        // tv3 is written for any dirty bit because its state depends on all three inputs.
        if ((dirtyFlags & 0xfL) != 0) {
            this.tv3.setEnabled(submitEnabledValue);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
