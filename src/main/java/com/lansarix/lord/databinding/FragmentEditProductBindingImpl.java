/*
 * Fills an edit-product form from a LinkProductBean and shows a position label built from an
 * observable current index and a total. Setters and observable callbacks set dirty bits
 * (currentIndex 0x2, total 0x4, product 0x8, full refresh 0x20) and request a rebind, and
 * executeBindings snapshots and clears them under the lock. Mask 0x26 rebuilds the "index/total"
 * text of tvIndex. Mask 0x28 copies the product's content, goods name, category, brand and price
 * into five text views, so a change to one variable leaves the other group untouched.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class FragmentEditProductBindingImpl extends FragmentEditProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions occupy slots 7–9 of the 10-entry array; slots 0–6 hold
        // the root scroll view and the six text fields written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_head, 7);
        sViewsWithIds.put(R.id.rv_image, 8);
        sViewsWithIds.put(R.id.tv_recommend_head, 9);
    }
    // views
    @NonNull
    private final com.lansarix.lord.customview.ScrollViewCompat scrollRoot;
    @NonNull
    private final android.widget.TextView goodsNameView;
    @NonNull
    private final android.widget.TextView categoryView;
    @NonNull
    private final android.widget.TextView brandNameView;
    @NonNull
    private final android.widget.TextView priceView;

    public FragmentEditProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: setCurrentIndex registers slot 1, and onFieldChange also
        // handles slot 0.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.etContent.setTag(null);
        this.scrollRoot = (com.lansarix.lord.customview.ScrollViewCompat) bindings[0];
        this.scrollRoot.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[1];
        this.goodsNameView.setTag(null);
        this.categoryView = (android.widget.TextView) bindings[2];
        this.categoryView.setTag(null);
        this.brandNameView = (android.widget.TextView) bindings[3];
        this.brandNameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones mDirtyFlags with 0x20; 0x20 is
        // inside both 0x26 and 0x28, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id routes to one setter. Ids 147 and 166 go to setters with empty bodies, so the
        // value is not stored, yet setVariable still returns true. Unknown ids return false.
        if (17 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (150 == variableId) {
            setProduct((com.lansarix.lord.bean.response.LinkProductBean) variable);
        }
        else if (147 == variableId) {
            setCurrentIndexHandler((androidx.databinding.ObservableInt) variable);
        }
        else if (166 == variableId) {
            setTotalHandler((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setCurrentIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        // Total is a plain Integer with no registration, so the label changes only when setTotal
        // is called again.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.lansarix.lord.bean.response.LinkProductBean Product) {
        // The bean is not registered either, so changes inside the same LinkProductBean show only
        // after setProduct or invalidateAll is called again.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setCurrentIndex(@Nullable androidx.databinding.ObservableInt CurrentIndex) {
        // Registers the ObservableInt in slot 1, so its later set() calls mark bit 0x2 through
        // onChangeCurrentIndex.
        updateRegistration(1, CurrentIndex);
        this.mCurrentIndex = CurrentIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setCurrentIndexHandler(@Nullable androidx.databinding.ObservableInt CurrentIndexHandler) {
    }
    public void setTotalHandler(@Nullable java.lang.Integer TotalHandler) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; returning true from a handler makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentIndexHandlerCurrentIndexHandler((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentIndex(androidx.databinding.ObservableInt CurrentIndex, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrentIndexHandlerCurrentIndexHandler(androidx.databinding.ObservableInt CurrentIndexHandler, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer total = mTotal;
        java.lang.String currentIndexAppended = null;
        java.lang.String currentIndexText = null;
        com.lansarix.lord.bean.response.LinkProductBean product = mProduct;
        java.lang.String productPrice = null;
        java.lang.String productBrandName = null;
        java.lang.String productThirdGoodsName = null;
        java.lang.String productContent = null;
        java.lang.String productCategoryName = null;
        java.lang.String productPriceText = null;
        boolean productPriceEmpty = false;
        androidx.databinding.ObservableInt currentIndex = mCurrentIndex;

        // Mask 0x26 means index, total or full refresh. Example: index 2 and total 5 give "2/5"; a
        // null index observable gives "0/5", and a null total is appended by string concatenation
        // as "null", giving "2/null".
        if ((dirtyFlags & 0x26L) != 0) {

            // read (currentIndex.get() + "/")
            currentIndexAppended = (currentIndex != null ? currentIndex.get() : 0) + "/";
            // read (currentIndex.get() + "/") + total
            currentIndexText = (currentIndexAppended) + (total);
        }
        // Mask 0x28 means product changed or full refresh. Example: a price of null or "" is shown
        // as "0", while "12.5" is shown unchanged.
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null product every string stays null, the price counts as empty, and the
                // other four text views receive null.
                if (product != null) {
                    // read product.getBrandName()
                    productBrandName = product.getBrandName();
                    // read product.getThirdGoodsName()
                    productThirdGoodsName = product.getThirdGoodsName();
                    // read product.getPrice()
                    productPrice = product.getPrice();
                    // read product.getContent()
                    productContent = product.getContent();
                    // read product.getCategoryName()
                    productCategoryName = product.getCategoryName();
                }

                // read TextUtils.isEmpty(product.getPrice())
                productPriceEmpty = android.text.TextUtils.isEmpty(productPrice);
            if((dirtyFlags & 0x28L) != 0) {
                if(productPriceEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(product.getPrice()) ? "0" : product.getPrice()
                productPriceText = ((productPriceEmpty) ? ("0") : (productPrice));
        }

        // TextViewBindingAdapter.setText compares with the current text and skips unchanged
        // values, so a rebind with the same content leaves etContent as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, productContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, productThirdGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, productCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameView, productBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productPriceText);
        }
        // tvIndex is written only when index, total or a full refresh is pending, independent of
        // the product block.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, currentIndexText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
