/*
 * Shows the bindable url string in the URL text view of the web security center layout. setUrl
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits and, when either bit is set, writes the current url to
 * the view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityWebSecurityCenterBindingImpl extends ActivityWebSecurityCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by these ids. Slot 0 (root) and slot 1 (URL text view) have no
        // entry here, and the constructor's casts rely on these positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.img_security, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityWebSecurityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebSecurityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since a String cannot be observed; url changes arrive only through
        // setUrl.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlView.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes the URL text even if setUrl is never called, in which
        // case a null url is written.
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
        if (363 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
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
        java.lang.String url = this.url;

        // 0x3 covers a url change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.urlView, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
