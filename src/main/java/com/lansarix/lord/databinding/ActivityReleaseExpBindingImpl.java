/*
 * Binds counterText to the text "current/total". The setters, and the change listener on the
 * observable current, OR a bit into mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the object lock, builds the string and writes it into counterText.
 * The constructor maps the views from the root through sViewsWithIds, clears the tags of the bound
 * views and calls invalidateAll, so the first pass writes the text even before any variable is
 * set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityReleaseExpBindingImpl extends ActivityReleaseExpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.rv_photo, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_album, 7);
    }

    public ActivityReleaseExpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseExpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only current, registered at id 0, is observed.
        super(bindingComponent, root, 1
            , (com.lansarix.lord.widget.PLEditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lansarix.common.customview.Topbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every expression block masks 0x7 and bit 0x4
                // alone reaches all of them.
                mDirtyFlags = 0x4L;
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
        // An id this binding does not own returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (210 == variableId) {
            setCurrent((ObservableInt) variable);
        }
        else if (144 == variableId) {
            setTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrent(@Nullable ObservableInt Current) {
        // Moves the change listener from the previous ObservableInt to this one, so a later set()
        // on it reaches onCurrentChanged and marks bit 0x1.
        updateRegistration(0, Current);
        this.current = Current;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable Integer Total) {
        // Not registered: total is an immutable Integer, so only another setTotal call marks bit
        // 0x2.
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCurrentChanged(ObservableInt Current, int fieldId) {
        // Only field id 0, the whole-value change that ObservableInt reports from set(), marks the
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer total = this.total;
        androidx.databinding.ObservableInt current = this.current;
        java.lang.String stringFormatJavaLangStringJavaLangString = null;
        int currentGet = 0;

        // Any of the three bits rebuilds the same string. Example: current 3 and total 9 give
        // "3/9". A null current reads as 0 and a null total appends "null", giving "0/null".
        if ((dirtyFlags & 0x7L) != 0) {



                if (current != null) {
                    // read current.get()
                    currentGet = current.get();
                }


                // read java.lang.String.valueOf(current.get()) + "/"
                stringFormatJavaLangStringJavaLangString = java.lang.String.valueOf(currentGet) + "/";


                // read (java.lang.String.valueOf(current.get()) + "/") + (total)
                stringFormatJavaLangStringJavaLangString = stringFormatJavaLangStringJavaLangString + (total);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, stringFormatJavaLangStringJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): current
        flag 1 (0x2L): total
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
