/*
 * Creates the service-radius dialog binding by mapping its views from layout ids and passing them
 * to the superclass. Nothing is bound: executeBindings only clears the dirty flag that
 * invalidateAll sets, and since no observable is registered, onFieldChange returns false.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.lord.R;

public class ActivityServiceRadiusDialogBindingImpl extends ActivityServiceRadiusDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 of the seven-slot array come from these ids; slot 0 is the root
        // LinearLayout captured in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_handle, 1);
        sViewsWithIds.put(R.id.view_handle, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.et_radius, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.mapview, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityServiceRadiusDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceRadiusDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The map view in slot 6 and the handle view in slot 2 go to the superclass with the four
        // other views; 0 declares no observable slots.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (MapView) bindings[6]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; it stays set until executeBindings runs,
                // so hasPendingBindings reports true in between.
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
        // Only id 196 is reported as accepted and routed to setTagBean; any other id returns
        // false.
        if (196 == variableId) {
            setTagBean((TagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagBean(@Nullable TagBean TagBean) {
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
}
