/*
 * Shows one keyword in a TextView inside a CardView. setKeyword stores the string, sets dirty bit
 * 0x1, notifies id 67 and requests a rebind, while invalidateAll sets 0x2. When either bit is set,
 * executeBindings clears the bits and writes the keyword, substituting an empty string for null so
 * the TextView is never handed null.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemKeywordBindingImpl extends ItemKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CardView mRootCard;
    @NonNull
    private final TextView tvKeyword;

    private long mDirtyFlags = -1L;

    public ItemKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0 and the keyword TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    private ItemKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the keyword is a plain String. Only setKeyword and
        // invalidateAll trigger redraws.
        super(bindingComponent, root, 0);
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
        this.tvKeyword = (TextView) bindings[1];
        this.tvKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 1 << 0; // make changed dirty bit
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags; // 记录上一次的改变情况
            mDirtyFlags = 0L; // 改变为0
        }

        java.lang.String keyword = this.keyword;
        // get value from dataSource
        if ((dirtyFlags & 0x3L) != 0) {

            dirtyFlags |= keyword != null ?
                    0x8L
                    : 0x4L;
        }

        // For example, setKeyword(null) leaves flags at 0x1, and 0x1 & 0x3 = 1. keywordTextToView
        // then becomes an empty string instead of null.
        java.lang.String keywordTextToView = null;
        if ((dirtyFlags & 0x3L) != 0) {
            keywordTextToView = keyword != null ?
                    keyword
                    : ""; // 无关键词
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, keywordTextToView);
        }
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
    public void invalidateAll() { // 必须重写
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
            // passes the mask of 3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 67 is handled. A non-String value fails the cast with ClassCastException.
        if (67 == variableId) {
            setKeyword((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
