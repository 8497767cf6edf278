/*
 * Binds a five-view dialog layout that has no binding expressions. The constructor maps the views,
 * hands them to the base class and invalidates, which schedules a rebind. That rebind only clears
 * the dirty flags. The AbleTransformBean variable is accepted through setVariable or its setter
 * but is only stored; nothing reads it while binding, so no view changes with it.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.AbleTransformBean;

public class DialogFsVerifyBindingImpl extends DialogFsVerifyBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        // Views found by id alone go to slots 1 to 4 of the bindings array; slot 0 is the tagged
        // root.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.etVoiceContent, 1);
        viewIndexes.put(R.id.videoplayer, 2);
        viewIndexes.put(R.id.tvAddress, 3);
        viewIndexes.put(R.id.tvVerify, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2;
     * hasPendingBindings stays true until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public DialogFsVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    private DialogFsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.dueeeke.videoplayer.player.VideoView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is recognised; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (19 == variableId) {
            setAbleTransformBean((AbleTransformBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAbleTransformBean(@Nullable AbleTransformBean AbleTransformBean) {
        // No dirty bit is set and no rebind is requested here, so assigning the bean does not
        // refresh any view.
        this.mAbleTransform = AbleTransformBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
