/*
 * Implements the system notice binding. setSystemNotice stores the bean, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2; executeBindings copies the notice's title into
 * contentView. Fields inside the bean are not observed because onFieldChange always returns false.
 * A changed title reaches the screen only through another setSystemNotice call or invalidateAll.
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

public class DialogSystemNoticeBindingImpl extends DialogSystemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.confirm_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, and close_view, content_view and confirm_view at
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the single variable bit, so the first pass after construction
                // reads mSystemNotice even if it was never set.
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
        if (BR.systemNotice == variableId) {
            setSystemNotice((com.lansarix.lord.bean.response.SystemNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSystemNotice(@Nullable com.lansarix.lord.bean.response.SystemNoticeBean systemNotice) {
        this.mSystemNotice = systemNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.systemNotice);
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
            // Reading and zeroing together under the lock keeps a bit set by a concurrent
            // setSystemNotice for this pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.SystemNoticeBean systemNotice = mSystemNotice;
        java.lang.String systemNoticeTitle = null;
        // Mask 0x3 matches either the setter bit or a full invalidation. Example: a notice titled
        // Maintenance puts Maintenance in contentView, while a null notice leaves the title null
        // and clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (systemNotice != null) {
                    // read systemNotice.title
                    systemNoticeTitle = systemNotice.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // contentView is the parent's public field, so text that callers set on it directly is
            // overwritten on the next pass that has bit 0x1 or 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, systemNoticeTitle);
        }
    }
}
