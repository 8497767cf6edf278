/*
 * Binds the layout to six variables and keeps its views in step with them through a bit mask of
 * pending changes. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind; the three observable variables also register a listener, and onFieldChange sets the same
 * bit when their contents change. executeBindings later takes and clears the mask under the lock,
 * recomputes only the values whose bits are set and writes them to the views. invalidateAll sets a
 * bit that every check in executeBindings includes, forcing a full pass.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.ProductBean;

public class ActivityPublishFeedBindingImpl extends ActivityPublishFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    
    static {
        // Slots 10 to 15 of the bindings array are filled through these ids; the lower slots hold
        // the other views cast in the constructor.
        viewIdMap.put(R.id.topbar, 10);
        viewIdMap.put(R.id.et_content, 11);
        viewIdMap.put(R.id.rv_photo, 12);
        viewIdMap.put(R.id.spinner, 13);
        viewIdMap.put(R.id.switch_location, 14);
        viewIdMap.put(R.id.iv_delete, 15);
    }
    
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    @NonNull
    private final android.widget.LinearLayout footerContainer;
    @NonNull
    private final android.widget.TextView productAddText;

    public ActivityPublishFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one past the highest index used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private ActivityPublishFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the indices 0 to 2 passed to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (com.lansarix.lord.widget.PLEditText) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (com.lansarix.common.customview.Topbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.productContainer.setTag(null);
        this.productImage.setTag(null);
        this.footerContainer = (android.widget.LinearLayout) bindings[0];
        this.footerContainer.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.productAddText = (android.widget.TextView) bindings[4];
        this.productAddText.setTag(null);
        this.productHint.setTag(null);
        this.photoCountText.setTag(null);
        this.locationText.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set by no setter but is part of every mask in executeBindings, so the
                // next pass recomputes and writes every bound view.
                mDirtyFlags = 0x40L;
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
        // Routes an id to the matching setter and casts the value to that setter's type, so a
        // value of the wrong type throws ClassCastException; an unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (210 == variableId) {
            setPhotoCount((androidx.databinding.ObservableInt) variable);
        }
        else if (154 == variableId) {
            setProductSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (150 == variableId) {
            setProduct((com.lansarix.lord.bean.response.ProductBean) variable);
        }
        else if (6 == variableId) {
            setLocationEnabled((androidx.databinding.ObservableInt) variable);
        }
        else if (194 == variableId) {
            setMaxPhotos((java.lang.Integer) variable);
        }
        else if (105 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoCount(@Nullable androidx.databinding.ObservableInt PhotoCount) {
        // Registering under slot 0 makes later changes to the held int reach onFieldChange with
        // localFieldId 0, which sets the same 0x1 bit as this setter.
        updateRegistration(0, PhotoCount);
        this.photoCount = PhotoCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this variable, and requestRebind schedules
        // executeBindings; several setter calls before that pass simply add up their bits.
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setProductSelected(@Nullable androidx.databinding.ObservableBoolean ProductSelected) {
        updateRegistration(1, ProductSelected);
        this.productSelected = ProductSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.lansarix.lord.bean.response.ProductBean Product) {
        // product is not registered as an observable, so changing fields of the same ProductBean
        // later does not refresh the views; setProduct has to be called again.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setLocationEnabled(@Nullable androidx.databinding.ObservableInt LocationEnabled) {
        updateRegistration(2, LocationEnabled);
        this.locationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMaxPhotos(@Nullable java.lang.Integer MaxPhotos) {
        this.maxPhotos = MaxPhotos;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.locationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is photoCount, 1 is
        // productSelected and 2 is locationEnabled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProductSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLocationEnabled((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoCount(androidx.databinding.ObservableInt PhotoCount, int fieldId) {
        // fieldId 0 is the notification for the whole observable value; only that one marks the
        // bit and returns true, so the base requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProductSelected(androidx.databinding.ObservableBoolean ProductSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLocationEnabled(androidx.databinding.ObservableInt LocationEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt photoCount = this.photoCount;
        ObservableBoolean productSelected = this.productSelected;
        ProductBean product = this.product;
        ObservableInt locationEnabled = this.locationEnabled;
        Integer maxPhotos = this.maxPhotos;
        String locationName = this.locationName;
        boolean locationEnabledBoolean = false;

        String photoCountValue;
        // 0x51 covers photoCount, maxPhotos and full refresh; a count of 3 with maxPhotos 9 gives
        // "3/9", a null holder gives "0/9", and a null maxPhotos gives "3/null" through string
        // concatenation.
        if ((dirtyFlags & 0x51L) != 0) {
            photoCountValue = (photoCount != null ? photoCount.get() : 0) + "/" + maxPhotos;
        } else {
            photoCountValue = null;
        }

        Drawable productAddDrawable;
        String productAddTextValue;
        int productContainerVisibility;
        int productHintVisibility;
        if ((dirtyFlags & 0x42L) != 0) {
            boolean productSelectedGet = productSelected != null ? productSelected.get() : false;
            if ((dirtyFlags & 0x42L) != 0) {
                if (productSelectedGet) {
                    // These bits go only into the local copy after mDirtyFlags was cleared, so
                    // they do not carry into the next pass.
                    dirtyFlags |= 0x100L | 0x4000L | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L | 0x8000L | 0x20000L;
                }
            }
            // Selected shows the product container with the added-product label and icon and hides
            // the hint; not selected does the reverse.
            productAddDrawable = ViewDataBinding.getDrawableFromResource(productAddText, productSelectedGet ? R.drawable.ic_product_nor : R.drawable.ic_product_default);
            productAddTextValue = productAddText.getResources().getString(productSelectedGet ? R.string.has_add_product : R.string.recommend_goods);
            productContainerVisibility = productSelectedGet ? View.VISIBLE : View.GONE;
            productHintVisibility = productSelectedGet ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because the block that applies them
            // checks the same 0x42 mask.
            productAddTextValue = null;
            productHintVisibility = 0;
            productContainerVisibility = 0;
            productAddDrawable = null;
        }

        String productPicture;
        String productNameValue;
        String productPriceText;
        if ((dirtyFlags & 0x48L) != 0) {
            String productPriceValue;
            if (product != null) {
                productNameValue = product.getName();
                productPriceValue = product.getPrice();
                productPicture = product.getPicture();
            } else {
                productPicture = null;
                productNameValue = null;
                productPriceValue = null;
            }
            // Formats the price into the dollar_prefix string resource; with no product, a null
            // price is passed as the format argument.
            productPriceText = this.productPrice.getResources().getString(R.string.dollar_prefix, productPriceValue);
        } else {
            productNameValue = null;
            productPriceText = null;
            productPicture = null;
        }

        Drawable locationDrawable;
        if ((dirtyFlags & 0x64L) != 0) {
            // Only the value 1 counts as enabled; 0, any other number and a null holder all read
            // as disabled.
            locationEnabledBoolean = (locationEnabled != null ? locationEnabled.get() : 0) == 1;
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= locationEnabledBoolean ? 0x400L : 0x200L;
            }
            // The icon depends only on locationEnabled, so it uses the narrower 0x44 mask; a
            // locationName change alone (0x20) leaves the icon as it is.
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= locationEnabledBoolean ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                locationDrawable = ViewDataBinding.getDrawableFromResource(this.locationText, locationEnabledBoolean ? R.drawable.ic_location_logo : R.drawable.ic_location_defult);
            } else {
                locationDrawable = null;
            }
        } else {
            locationDrawable = null;
        }

        String locationTextValue = null;
        // Mask 0x64 covers locationName, locationEnabled and full refresh, and
        // locationEnabledBoolean was computed above under that same mask, so it is current here: a
        // name of "Park" shows when the holder is 1, and the text is empty when it is 0.
        if ((dirtyFlags & 0x64L) != 0) {
            // the location name is shown only while location is enabled
            locationTextValue = locationEnabledBoolean ? locationName : "";
        }

        // Each write checks the same mask that computed its value, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x42L) != 0) {
            this.productContainer.setVisibility(productContainerVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.productAddText, productAddDrawable);
            TextViewBindingAdapter.setText(this.productAddText, productAddTextValue);
            this.productHint.setVisibility(productHintVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageBindingAdapters.loadFeedImage(this.productImage, productPicture);
            TextViewBindingAdapter.setText(this.productName, productNameValue);
            TextViewBindingAdapter.setText(this.productPrice, productPriceText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.photoCountText, photoCountValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.locationText, locationDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationTextValue);
        }
    }
    /**
     * Pending-change bits are 0x1 photoCount, 0x2 productSelected, 0x4 locationEnabled, 0x8
     * product, 0x10 maxPhotos, 0x20 locationName and 0x40 full refresh, read and written under
     * this object's lock; invalidateAll in the constructor replaces the all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
