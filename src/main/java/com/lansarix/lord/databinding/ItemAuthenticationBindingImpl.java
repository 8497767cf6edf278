/*
 * Implements the KycItem binding: setKycItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then copies the item's title and content into two text views.
 * invalidateAll sets bit 0x2, so the first pass after the constructor writes the texts even when
 * no item was set. Only titleText and contentText receive values; the other views are looked up by
 * id and passed to the superclass untouched.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ItemAuthenticationBindingImpl extends ItemAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 3 to 7; slots 0 to 2 hold the root and the two bound
        // text views.
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.kycInfoLevelOneLayout, 5);
        sViewsWithIds.put(R.id.kycInfoLevelOneTxt, 6);
        sViewsWithIds.put(R.id.kycInfoImg, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the array indices 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both checks in executeBindings use mask 0x3, so
                // either bit rewrites the texts.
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
        // Id 19 maps to setKycItem; any other id returns false and changes nothing.
        if (19 == variableId) {
            setKycItem((com.lansarix.lord.bean.KycInfoBean.KycItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKycItem(@Nullable com.lansarix.lord.bean.KycInfoBean.KycItem KycItem) {
        this.mKycItem = KycItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a concurrent setKycItem is picked up by
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.KycInfoBean.KycItem kycItem = mKycItem;
        java.lang.String kycItemContent = null;
        java.lang.String kycItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which blanks the two text views.
                if (kycItem != null) {
                    // read kycItem.content
                    kycItemContent = kycItem.content;
                    // read kycItem.title
                    kycItemTitle = kycItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, kycItemContent);
            TextViewBindingAdapter.setText(this.titleText, kycItemTitle);
        }
    }
}
