/*
 * Maps the four views of one layout into the base fields: the root in slot 0 and three id-mapped
 * views in slots 1 to 3. It tracks a single full-refresh bit. With no variables there is nothing
 * to bind, so a binding pass only clears the bit that invalidateAll set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityLivingAreaHelpBindingImpl extends ActivityLivingAreaHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.message_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityLivingAreaHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }

    private ActivityLivingAreaHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Topbar) bindings[1]
                , (MagicIndicator) bindings[2]
                , (CustomViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit; hasPendingBindings reports true until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock that the other accessors of dirtyFlags take.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
