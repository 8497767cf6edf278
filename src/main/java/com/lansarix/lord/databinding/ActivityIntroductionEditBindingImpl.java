/*
 * Keeps the count label of the text-entry screen in step with two values: tvCount shows the
 * current count, a slash and the total. Setters and listener callbacks only record what changed in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those flags under the
 * object lock, then rewrites the label. The current count is an ObservableInt registered for
 * change events, so calling set on it refreshes the label without calling the setter again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityIntroductionEditBindingImpl extends ActivityIntroductionEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slot 0 is the root and slot 1 is
        // tvCount, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.et_intro, 3);
        sViewsWithIds.put(R.id.btn_Submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityIntroductionEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry for each index 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntroductionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed-field slot, which setCurrentCount fills at index 0; the views are
        // cast from their array slots in the order the superclass constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Root and tvCount are reached by array index rather than id, so their tags are cleared
        // once mapping is done.
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Schedules the first binding so the label is filled before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, but executeBindings tests the mask 0x7, so this alone
                // recomputes the label from both values.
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
        // Unknown ids fall through to false so the caller can tell the variable was not taken; 338
        // and 215 match the ids each setter passes to notifyPropertyChanged.
        if (338 == variableId) {
            setCurrentCount((androidx.databinding.ObservableInt) variable);
        }
        else if (215 == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentCount(@Nullable androidx.databinding.ObservableInt CurrentCount) {
        // Moves the change listener to the new object, or drops it for null, so later set calls on
        // the ObservableInt reach onFieldChange with local id 0.
        updateRegistration(0, CurrentCount);
        this.currentCount = CurrentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.totalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentCount(androidx.databinding.ObservableInt CurrentCount, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableInt sends on set; any other id returns
        // false, so the change is not treated as needing a rebind.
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
        // Copying and clearing the flags in one locked step means a change that lands during
        // binding sets fresh flags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt currentCount = this.currentCount;
        java.lang.Integer totalCount = this.totalCount;
        java.lang.String javaLangStringCurrentCountGetJavaLangObjectNullCurrentCountGetIntValueZeroTotalCountIsMutable = null;
        int javaLangObjectNullCurrentCountGetIntValue = 0;
        java.lang.String javaLangStringCurrentCountGetJavaLangObjectNullCurrentCountGetIntValueZero = null;
        java.lang.Integer totalCountIsMutable = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null ObservableInt leaves the count at 0, so the label begins with "0/".
                if (currentCount != null) {
                    // read currentCount.get()
                    javaLangObjectNullCurrentCountGetIntValue = currentCount.get();
                }


                // read (currentCount.get()) + ("/")
                javaLangStringCurrentCountGetJavaLangObjectNullCurrentCountGetIntValueZero = (javaLangObjectNullCurrentCountGetIntValue) + ("/");
                // read totalCount
                totalCountIsMutable = totalCount;
                // read ((currentCount.get()) + ("/")) + (totalCount)
                javaLangStringCurrentCountGetJavaLangObjectNullCurrentCountGetIntValueZeroTotalCountIsMutable = (javaLangStringCurrentCountGetJavaLangObjectNullCurrentCountGetIntValueZero) + (totalCountIsMutable);
        }
        // Example: currentCount holding 12 and totalCount 200 give "12/200"; a null totalCount
        // gives "12/null" through string concatenation.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringCurrentCountGetJavaLangObjectNullCurrentCountGetIntValueZeroTotalCountIsMutable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentCount
        flag 1 (0x2L): totalCount
        flag 2 (0x4L): null
    flag mapping end*/
}
