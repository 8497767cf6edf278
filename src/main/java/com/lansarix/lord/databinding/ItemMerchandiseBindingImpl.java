/*
 * Shows a Merchandise as a name and an "x"-prefixed count: setMerchandise stores the bean and
 * requests a rebind, and executeBindings formats and writes both texts. The bean is not observed,
 * so changes to its fields have no effect until setMerchandise or invalidateAll runs again. The
 * product image and price views are located by id only, and executeBindings never writes to them.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemMerchandiseBindingImpl extends ItemMerchandiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 go to the views found by id; the root, name and count views are tagged
        // slots 0 to 2, for five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView countView;

    /**
     * 0x1 marks a new merchandise and 0x2 a full invalidate; both fall under mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ItemMerchandiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMerchandiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the absence of any observed property.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 overwrites the -1 start value, so the first pass binds both texts even
            // before a merchandise is set.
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
        // Only id 179 is handled; other ids return false.
        if (179 == variableId) {
            setMerchandise((com.lansarix.lord.bean.response.Merchandise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchandise(@Nullable com.lansarix.lord.bean.response.Merchandise Merchandise) {
        this.mMerchandise = Merchandise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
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
        int merchandiseMerchandiseCount = 0;
        java.lang.String stringValueX = null;
        com.lansarix.lord.bean.response.Merchandise merchandise = mMerchandise;
        java.lang.String stringValueMerchandiseMerchandiseCount = null;
        java.lang.String merchandiseMerchandiseName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (merchandise != null) {
                    merchandiseMerchandiseCount = merchandise.getMerchandise_count();
                    merchandiseMerchandiseName = merchandise.getMerchandise_name();
                }

                // Example: a count of 3 becomes "x3"; a null merchandise keeps the count at 0 and
                // gives "x0" with a null name.
                stringValueMerchandiseMerchandiseCount = java.lang.String.valueOf(merchandiseMerchandiseCount);

                stringValueX = ("x") + (stringValueMerchandiseMerchandiseCount);
        }
        // Both texts come from the single merchandise read above, so name and count always match
        // the same bean.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, stringValueX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, merchandiseMerchandiseName);
        }
    }
}
