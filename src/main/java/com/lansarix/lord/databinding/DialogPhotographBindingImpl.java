/*
 * Maps a layout that has no data expressions. The constructor finds five views, hands three text
 * views to the superclass, keeps the root and the button container privately, and schedules one
 * bind. With no variables, executeBindings only clears mDirtyFlags, so the pass changes no views.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class DialogPhotographBindingImpl extends DialogPhotographBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three text views are found by id in slots 2 to 4; slots 0 and 1 hold the root and
        // the button container, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_local_album, 2);
        sViewsWithIds.put(R.id.tv_take_picture, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutButtons;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x1, the only bit
     * in use.
     */
    private long mDirtyFlags = -1L;

    public DialogPhotographBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPhotographBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[3]);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutButtons = (LinearLayout) bindings[1];
        this.layoutButtons.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the bind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass. hasPendingBindings then reports
        // false until invalidateAll sets 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
