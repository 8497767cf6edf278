/*
 * Shows one advertisement duration plan in a TextView under a FrameLayout root. setDuration and
 * setSelected each set a bit and request a rebind. executeBindings then formats the plan text from
 * the bean's period, price and unit through a string resource, and copies the selected flag onto
 * the root view. The bits are 0x1 for duration, 0x2 for selected and 0x4 for a full refresh, and
 * each write checks its own mask, so changing the selection does not reformat the text.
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

public class ItemAdvertisementDurationBindingImpl extends ItemAdvertisementDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id entries, the root and the text view are reached only through slots 0 and 1 of
        // the mapBindings array, so both are kept as private fields here.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAdvertisementDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and its TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAdvertisementDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, and because it is in both the 0x5 and the 0x6
                // masks, one full pass writes both views.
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
        if (BR.duration == variableId) {
            setDuration((com.lansarix.lord.bean.response.AdvertisementDurationBean) variable);
        }
        else if (BR.selected == variableId) {
            // safeUnbox turns a null Boolean into false.
            setSelected(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDuration(@Nullable com.lansarix.lord.bean.response.AdvertisementDurationBean duration) {
        this.mDuration = duration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        com.lansarix.lord.bean.response.AdvertisementDurationBean duration = mDuration;
        boolean selected = mSelected;
        java.lang.String durationPeriod = null;
        // Example: setDuration(bean) sets 0x1. Because 0x1 & 0x5 is nonzero the text is rebuilt,
        // while 0x1 & 0x6 is zero, so the selected state is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null duration leaves durationPeriod null, which clears the text view.
                if (duration != null) {
                    // read duration.period, with the plan's price and its unit below it
                    durationPeriod = mboundView1.getResources().getString(R.string.screens_ad_duration_plan, duration.getPeriod(), duration.getPrice(), duration.getUnit());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The flag is applied to the root FrameLayout, not to the text view.
            this.mboundView0.setSelected(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, durationPeriod);
        }
    }
}
