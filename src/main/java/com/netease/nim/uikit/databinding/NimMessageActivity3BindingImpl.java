/*
 * Concrete binding for nim_message_activity3. sViewsWithIds gives each id'd view an index from 1
 * to 8, and mapBindings fills a nine-slot array with the root LinearLayout at index 0. The private
 * constructor casts each slot into the matching superclass parameter. There are no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.netease.nim.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class NimMessageActivity3BindingImpl extends NimMessageActivity3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: iv_line_gif gets index 1, so bindings[1] becomes ivLineGif, the fourth view
        // argument below. A changed index here must be changed in the constructor casts too.
        sViewsWithIds.put(R.id.iv_line_gif, 1);
        sViewsWithIds.put(R.id.fsHead, 2);
        sViewsWithIds.put(R.id.tvFsContent, 3);
        sViewsWithIds.put(R.id.imgFromUser, 4);
        sViewsWithIds.put(R.id.tvFromUsername, 5);
        sViewsWithIds.put(R.id.imgToUser, 6);
        sViewsWithIds.put(R.id.tvToUsername, 7);
        sViewsWithIds.put(R.id.message_fragment_container, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NimMessageActivity3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NimMessageActivity3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (HeadImageView) bindings[4]
            , (HeadImageView) bindings[6]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, since there are no variables to track.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
