/*
 * Binds one String image address to a selfie screen. Setting it, directly or through setVariable
 * id 61, marks dirty bit 0x1 and requests a rebind. executeBindings then loads the image into
 * ivSelfie and enables tvNext only when the string is non-empty. Bit 0x2 stands for a full
 * refresh, which invalidateAll sets from the constructor, and it is the only case that also pushes
 * ivTop down by the status bar height. mDirtyFlags is read and cleared under the object lock, so a
 * setter call made during binding marks the fresh value instead of being lost.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;

public class FragmentCompleteSelfieBindingImpl extends FragmentCompleteSelfieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have layout ids but no binding expressions; the numbers are slots in the
        // 7-entry array that mapBindings fills, after slots 0–3, which hold the root, ivTop,
        // ivSelfie and tvNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.layout_gender, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public FragmentCompleteSelfieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivTop.setTag(null);
        this.ivSelfie.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones initial mDirtyFlags with 0x2,
        // the full-refresh bit; 0x2 lies inside both masks, so the first executeBindings covers
        // every block.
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
        // Any other id returns false, so the caller knows the variable isn't part of this layout;
        // a non-String value for id 61 fails the cast with ClassCastException.
        if (61 == variableId) {
            setSelfie((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelfie(@Nullable String Selfie) {
        this.mSelfie = Selfie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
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
        java.lang.String mSelfie = this.mSelfie;
        boolean selfieValBoo = false;

        // Mask 0x3 means "selfie changed or full refresh". Example: setSelfie("") sets 0x1, so
        // selfieValBoo is false and tvNext is disabled; a null string gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !TextUtils.isEmpty(selfie)
                selfieValBoo = !android.text.TextUtils.isEmpty(mSelfie);
        }

        // The margin depends only on the status bar height, so it is applied on a full refresh
        // (0x2) and skipped when only the selfie changes.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutBindingAdapters.setCustomMarginTop(this.ivTop, ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadBorderedCircleImage(this.ivSelfie, mSelfie, this.ivSelfie.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.ivSelfie, R.drawable.complete_selfie));
            this.tvNext.setEnabled(selfieValBoo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
