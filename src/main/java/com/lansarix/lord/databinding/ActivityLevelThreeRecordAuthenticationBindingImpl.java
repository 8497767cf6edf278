/*
 * Implements the recording binding. A static table maps ten view ids to slots 1 to 10 of the array
 * that mapBindings fills from the inflated layout, and slot 0 holds the root LinearLayout. State
 * is kept in a bit set: 0x1 means oaid changed and 0x2 means a full invalidation. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings later clears them. No view
 * reads oaid, so a rebind only resets the flags.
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

public class ActivityLevelThreeRecordAuthenticationBindingImpl extends ActivityLevelThreeRecordAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is the slot index in the bindings array. There are 11 slots with the root at
        // 0, so a new id here also needs the count passed to mapBindings raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRecorded, 1);
        sViewsWithIds.put(R.id.layoutRecording, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.btnRerecord, 4);
        sViewsWithIds.put(R.id.btnStartRecord, 5);
        sViewsWithIds.put(R.id.btnStopRecord, 6);
        sViewsWithIds.put(R.id.btnUpload, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tvCountdown, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLevelThreeRecordAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 11-element array filled according to
        // sViewsWithIds. The private constructor then casts each slot to its declared view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLevelThreeRecordAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.lansarix.common.customview.Topbar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag below then attaches this binding to root, so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; the all-ones start value of the flags is replaced by 0x2
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.oaid is accepted, and the value must be a String or null, or the cast throws
        // ClassCastException. Any other id returns false.
        if (BR.oaid == variableId) {
            setOaid((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOaid(@Nullable String oaid) {
        this.mOaid = oaid;
        synchronized(this) {
            // Bit 0x1 records the change; for example, flags 0x0 become 0x1, and 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oaid);
        // requestRebind batches the work, so several setter calls before the next frame lead to
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since nothing in this layout is written from a variable;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
