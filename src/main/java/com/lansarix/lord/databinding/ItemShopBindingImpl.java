/*
 * Binds a ProductBean and an editable flag to a product item. The product's name goes into a
 * private text view, and the flag sets editView and deleteView to VISIBLE or GONE. Each setter
 * sets its own bit in a lock-guarded mask (0x1 for product, 0x2 for editable), and invalidateAll
 * sets 0x4. executeBindings tests the masks 0x5 and 0x6, so each setter rewrites only the views
 * that depend on it, while a full refresh rewrites both.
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

public class ItemShopBindingImpl extends ItemShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order and must match the casts in the private constructor. Slot
        // 6, the name view, has no id and is filled by mapBindings.
        sViewsWithIds.put(R.id.edit_view, 1);
        sViewsWithIds.put(R.id.delete_view, 2);
        sViewsWithIds.put(R.id.hour_view1, 3);
        sViewsWithIds.put(R.id.hour_view2, 4);
        sViewsWithIds.put(R.id.hour_view3, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five id-mapped views at 1 to 5 and the bound name view
        // at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so the first pass writes the name and the
                // visibility. Because mEditable is still false, both views start out GONE.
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
        if (BR.product == variableId) {
            setProduct((com.lansarix.lord.bean.response.ProductBean) variable);
        }
        else if (BR.editable == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null hides the two views
            // instead of throwing.
            setEditable(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.lansarix.lord.bean.response.ProductBean product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            // Example: setEditable(true) on its own leaves 0x2. Since 0x2 & 0x6 is non-zero and
            // 0x2 & 0x5 is zero, only the two visibilities change and the name text is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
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
        com.lansarix.lord.bean.response.ProductBean product = mProduct;
        // Both fields are read once here, so a value set after this point waits for the next pass.
        boolean editable = mEditable;
        java.lang.String productName = null;
        int editableVisibility = 0;

        // The name is read only when 0x1 or 0x4 is set, so a flag-only change never touches the
        // text view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    // read product.name
                    productName = product.getName();
                }
        }
        // editableVisibility starts at 0, the same value as View.VISIBLE. It is used only under
        // this same mask test, so it has always been assigned by the time it is used.
        if ((dirtyFlags & 0x6L) != 0) {

                // read editable ? View.VISIBLE : View.GONE
                editableVisibility = ((editable) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.deleteView.setVisibility(editableVisibility);
            this.editView.setVisibility(editableVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productName);
        }
    }
}
