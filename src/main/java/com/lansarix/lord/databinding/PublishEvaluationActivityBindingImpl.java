/*
 * Shows a "current/total" counter in one TextView. setTotal stores a plain Integer under bit 0x2,
 * and setCurrent registers an ObservableInt in slot 0 under bit 0x1. A later set() on that
 * observable sets bit 0x1 through onFieldChange. invalidateAll uses bit 0x4, and executeBindings
 * rebuilds the text whenever any of the three bits is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;

public class PublishEvaluationActivityBindingImpl extends PublishEvaluationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2–4 hold the top bar, editor and photo list. Slot 1 is the count view, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.rv_photo, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PublishEvaluationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PublishEvaluationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the current value.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (Topbar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, tested with the other two through mask 0x7.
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
        // Id 338 expects an ObservableInt and id 216 an Integer. A value of the wrong type throws
        // a ClassCastException at the cast.
        if (338 == variableId) {
            setCurrent((ObservableInt) variable);
        }
        else if (216 == variableId) {
            setTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable Integer total) {
        this.mTotal = total;
        synchronized(this) {
            // Sets only the total's bit. The total is not observed, so later changes to the boxed
            // value need another setTotal call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable ObservableInt Current) {
        // Moves the change listener to the new observable, so set() calls on it mark bit 0x1 and
        // trigger a rebind.
        updateRegistration(0, Current);
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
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
        switch (fieldId) {
            // ObservableInt reports field id 0 when its value is set. That marks the current value
            // dirty and requests a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change made during binding
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt current = mCurrent;
        int currentGet = 0;
        String tString = null;
        Integer total = mTotal;
        String tString3 = null;

        // Any of the three bits rebuilds the whole text, because both parts end up in one string.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null observable counts as 0.
                if (current != null) {
                    // read current.get()
                    currentGet = current.get();
                }


                // read (current)+"/"
                tString = (currentGet) + "/";


                // read ((current)+"/")+(total)
                tString3 = (tString) + (total);
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.countView, tString3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): current
        flag 1 (0x2L): total
        flag 2 (0x4L): null
    flag mapping end*/
}
