/*
 * Binds one normal-list entry to a row with a circular avatar and a nickname. setNormalList stores
 * the entry, sets bit 0x1 and requests a rebind. executeBindings takes the pending bits and clears
 * them under the lock, reads nickname and selfie, turns the selfie into an image address, and
 * writes both views. The constructor finishes with invalidateAll, so the row is filled on the
 * first pass even before an entry arrives.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemLordGentlemanNormalBindingImpl extends ItemLordGentlemanNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers iv_chat by id at slot 3; slots 0 to 2 hold the root, the avatar and the
        // nickname.
        sViewsWithIds.put(R.id.iv_chat, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Filled from slot 1, this is the view the avatar is loaded into, separate from the parent's
     * chatImage, which comes from slot 3.
     */
    @NonNull
    private final android.widget.ImageView chatImage2;
    @NonNull
    private final android.widget.TextView nicknameText;

    public ItemLordGentlemanNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLordGentlemanNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 goes to the parent; the 0 is the local field count, so onFieldChange never
        // receives a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatImage2 = (android.widget.ImageView) bindings[1];
        this.chatImage2.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Without this call the flags would keep their initial all-ones value; this call sets them
        // to exactly 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; it is assigned outright, dropping any earlier
                // bits, because a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setNormalList or from invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 179 is the only variable accepted; any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (179 == variableId) {
            setNormalList((com.lansarix.lord.bean.response.LordGentlemanBean.NormalListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalList(@Nullable com.lansarix.lord.bean.response.LordGentlemanBean.NormalListBean NormalList) {
        this.mNormalList = NormalList;
        synchronized(this) {
            // Example: after the first pass the flags are 0, this sets them to 0x1, and 0x1 & 0x3
            // is non-zero, so the next pass reads the new entry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock so that a concurrent setter's bit is either in
        // this snapshot or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String normalListSelfieJavaLangStringImageUrlUtilsImageUrlSelfieJavaLangString = null;
        java.lang.String normalListNicknameJavaLangString = null;
        com.lansarix.lord.bean.response.LordGentlemanBean.NormalListBean normalList = mNormalList;
        java.lang.String normalListSelfieJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both strings stay null, so the text is cleared and getImageUrl
                // receives null.
                if (normalList != null) {
                    // read normalList.nickname
                    normalListNicknameJavaLangString = normalList.getNickname();
                    // read normalList.selfie
                    normalListSelfieJavaLangString = normalList.getSelfie();
                }


                // read ImageUrlUtils.getImageUrl(normalList.selfie)
                normalListSelfieJavaLangStringImageUrlUtilsImageUrlSelfieJavaLangString = ImageUrlUtils.getImageUrl(normalListSelfieJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that sees bit 0x1 or 0x2; the trailing
            // arguments to the image adapter are fixed.
            ImageBindingAdapters.loadBorderedCircleImage(this.chatImage2, normalListSelfieJavaLangStringImageUrlUtilsImageUrlSelfieJavaLangString, 0.0f, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, normalListNicknameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalList
        flag 1 (0x2L): null
    flag mapping end*/
}
