/*
 * Shows or hides two option views according to an ObservableBoolean. setVisible registers that
 * observable in local slot 0, and it sets dirty bit 0x1 and requests a rebind. A later set() on
 * the observable reaches onFieldChange and sets the same bit. executeBindings reads the boolean,
 * then gives both option views VISIBLE when it is true and GONE otherwise. invalidateAll uses bit
 * 0x4, and the position variable is stored but never read during binding.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class PopLeadsMoreBindingImpl extends PopLeadsMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the forward, delete and share views to slots 3–5, which go to the base class.
        sViewsWithIds.put(R.id.tv_forward, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PopLeadsMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopLeadsMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setVisible uses.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.firstOptionView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests it together with 0x1 through
                // mask 0x5.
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
        // Id 197 takes an ObservableBoolean and id 209 an Integer. A value of the wrong type
        // throws a ClassCastException at the cast.
        if (197 == variableId) {
            setVisible((ObservableBoolean) variable);
        }
        else if (209 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the visibility observable registered by setVisible.
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanChanged(ObservableBoolean Boolean, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean reports field id 0 when its value is set. That marks the
            // visibility dirty and returns true so a rebind follows.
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
    public void setVisible(@Nullable ObservableBoolean Visible) {
        // Moves the change listener from the previous observable to the new one, so only the
        // current observable drives later rebinds.
        updateRegistration(0, Visible);
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value. It sets no dirty bit, requests no rebind and is not read by
        // executeBindings.
        this.mPosition = Position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a set() arriving during binding sets
        // bit 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean visible = mVisible;
        int isVisibleIntVisibilityGone0Visibility = 0;
        boolean visibleGet = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null observable leaves visibleGet false, which hides both views.
                if (visible != null) {
                    // read visible.get()
                    visibleGet = visible.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 record which branch was taken. The views are written from the
                // computed value below.
                if(visibleGet) {
                        // read isVisible ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x10L;
                }
                else {
                        // read isVisible ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x8L;
                }
            }


                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleIntVisibilityGone0Visibility = ((visibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // Both options always share the same visibility. For example, true shows both
                // views and false makes both GONE.
                this.firstOptionView.setVisibility(isVisibleIntVisibilityGone0Visibility);
                this.secondOptionView.setVisibility(isVisibleIntVisibilityGone0Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 2 (0x4L): null
        flag 3 (0x8L): visible.get()?View.VISIBLE:View.GONE
        flag 4 (0x10L): visible.get()?View.VISIBLE:View.GONE
    flag mapping end*/
}
