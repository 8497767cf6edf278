/*
 * Binds a category's icon and content text into a cell. setCategory stores the category, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the instance lock. When either bit is set, it loads the icon and writes
 * the text together.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.CategoryBean;

public class ItemChildCategoryBindingImpl extends ItemChildCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x2, so the first pass binds
     * both the icon and the text.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mIconView;
    @NonNull
    private final android.widget.TextView mContentView;

    public ItemChildCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives no views here; all three slots are kept privately, with 0 the root
     * layout, 1 the icon image and 2 the content text.
     */
    private ItemChildCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mContentView = (android.widget.TextView) bindings[2];
        this.mContentView.setTag(null);
        setRootTag(root);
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
        // Only id 179 is routed, to setCategory; other ids return false, and a value of another
        // type fails the cast.
        if (179 == variableId) {
            setCategory((CategoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryBean Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; only the setter or
        // invalidateAll leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.CategoryBean category = this.category;

        java.lang.String field0 = null;
        java.lang.String field1;

        // Content and icon are read together, only when a bit is set and the category is non-null;
        // otherwise both stay null.
        if ((dirtyFlags & 0x3L) != 0 && category != null) {
            // read category.content
            field0 = category.getContent();
            // read category.icon
            field1 = category.getIcon();
        }
        else {
            field1 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is resolved through the icon view's own resources, and with a null
            // icon the loader is still called with a null source.
            android.widget.ImageView iconView = this.mIconView;
            // white placeholder while the icon loads
            ImageBindingAdapters.loadStateImage(iconView, field1, getDrawableFromResource(iconView, R.drawable.glide_default_white));
            TextViewBindingAdapter.setText(this.mContentView, field0);
        }
    }
}
