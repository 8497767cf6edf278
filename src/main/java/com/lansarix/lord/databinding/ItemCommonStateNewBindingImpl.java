/*
 * Shows a StatusTag as an icon and a line of text. setStatusTag stores the tag, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears both bits
 * under the object's lock, reads the tag's content and url, and writes both views. The url is
 * converted with ImageUrlUtils.getImageUrl before the image is loaded.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.StatusTag;

public class ItemCommonStateNewBindingImpl extends ItemCommonStateNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvContent;

    /**
     * All bits are set at start, so work is reported pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCommonStateNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root, the icon and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommonStateNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivStatus.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so it forces a full pass.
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
        // Only id 179 is accepted; other ids return false.
        if (179 == variableId) {
            setStatusTag((StatusTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusTag(@Nullable StatusTag StatusTag) {
        // The tag is not observed, so edits made to it after this call show only when setStatusTag
        // or invalidateAll runs again.
        this.mStatusTag = StatusTag;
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
            // Copying and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String statusTagContent = null;
        String statusTagUrl = null;
        StatusTag statusTag = mStatusTag;
        String statusTagImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null tag both content and url stay null, and the null url is still passed
                // to getImageUrl.
                if (statusTag != null) {
                    statusTagContent = statusTag.getContent();
                    statusTagUrl = statusTag.getUrl();
                }

                statusTagImageUrl = ImageUrlUtils.getImageUrl(statusTagUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, since the tag is the only input.
            ImageBindingAdapters.loadStateImage(this.ivStatus, statusTagImageUrl, null);
            TextViewBindingAdapter.setText(this.tvContent, statusTagContent);
        }
    }
}
