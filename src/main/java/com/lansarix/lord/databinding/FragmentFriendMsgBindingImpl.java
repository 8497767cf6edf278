/*
 * Concrete binding for the message-list layout: it maps the layout's views into an array, hands
 * them to the abstract parent and tracks pending work with a bit mask. Setting androidConfig marks
 * bit 0x1, notifies listeners and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * only clears the mask, because no view here is written from the variable, so a rebind leaves the
 * views untouched.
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

public class FragmentFriendMsgBindingImpl extends FragmentFriendMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so seven ids
        // fill slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noMsgLayout, 1);
        sViewsWithIds.put(R.id.normalRecycler, 2);
        sViewsWithIds.put(R.id.recyclerClose, 3);
        sViewsWithIds.put(R.id.recyclerCloseLord, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tvCloseFriend, 6);
        sViewsWithIds.put(R.id.tvCloseLord, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFriendMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFriendMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.androidConfig is accepted; the object is cast, so a non-AndroidConfigBean throws
        // ClassCastException, while any other id returns false and changes nothing.
        if (BR.androidConfig == variableId) {
            setAndroidConfig((com.lansarix.common.systemconfig.AndroidConfigBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAndroidConfig(@Nullable com.lansarix.common.systemconfig.AndroidConfigBean androidConfig) {
        this.mAndroidConfig = androidConfig;
        synchronized(this) {
            // Bit 0x1 records that androidConfig changed; it is set under the same lock that
            // executeBindings uses to clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.androidConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes every pending flag without touching any view, so hasPendingBindings turns false
        // after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
