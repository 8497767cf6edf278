/*
 * Binds the record screen and keeps its album image in step with the imageUrl variable.
 * setImageUrl or setVariable stores the URL, sets dirty bit 0x1, notifies property listeners and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the
 * bits. If either bit is set, it passes ivAlbum, the current URL and the icon_album_green drawable
 * to ImageBindingAdapters.loadImage.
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

public class ActivityMainRecordBindingImpl extends ActivityMainRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_album, 1);
        sViewsWithIds.put(R.id.iv_switch_camera, 2);
        sViewsWithIds.put(R.id.layout_finish, 3);
        sViewsWithIds.put(R.id.size_surface_view, 4);
        sViewsWithIds.put(R.id.recorder_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 holds the root at index 0 and the five id slots 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.SurfaceView) bindings[4]
            , (com.lansarix.lord.widget.recordlib.view.RecordStartView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks every binding stale. Through mask 0x3 in executeBindings, it makes
                // the album image load even if imageUrl was never set.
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
        if (BR.imageUrl == variableId) {
            // Any non-null value that is not a String makes this cast throw ClassCastException.
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding for imageUrl react to the new value.
        notifyPropertyChanged(BR.imageUrl);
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
        // Reads the field after the lock is released. A set that lands after the snapshot also
        // sets 0x1 and requests another rebind, so the newer URL is bound then.
        java.lang.String imageUrl = mImageUrl;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the image
        // loads with whatever URL is set, or null if none. After setImageUrl alone the flags are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lansarix.lord.image.ImageBindingAdapters.loadImage(this.ivAlbum, imageUrl, getDrawableFromResource(this.ivAlbum, R.drawable.icon_album_green));
        }
    }
}
