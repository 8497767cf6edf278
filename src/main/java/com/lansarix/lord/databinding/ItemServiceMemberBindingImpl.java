/*
 * Binds a ServiceMemberBean to a member list item and writes only the member's name, into tvName.
 * The other mapped views (root and content layouts, avatar and description) are handed to the
 * parent for screens to fill. setMember sets bit 0x1 and invalidateAll sets bit 0x2 of a
 * lock-guarded mask, and both request a rebind. executeBindings takes and clears the mask and
 * writes the name when either bit is set.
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

public class ItemServiceMemberBindingImpl extends ItemServiceMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order and must match the casts in the private constructor.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass write tvName even when no member has been set, which
                // gives it null text.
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
        if (BR.member == variableId) {
            // Any id other than BR.member returns false. A value that is not a ServiceMemberBean
            // throws on the cast.
            setMember((com.lansarix.lord.bean.ServiceMemberBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable com.lansarix.lord.bean.ServiceMemberBean member) {
        this.member = member;
        synchronized(this) {
            // Example: two calls before a pass leave the mask at 0x1, or 0x3 just after
            // construction. Only the last member is shown, because executeBindings reads the field
            // when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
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
            // The swap under the lock means a setMember that races with this pass sets a new bit
            // and causes another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.ServiceMemberBean member = this.member;
        java.lang.String memberName = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null member sends null to setText, which clears tvName.
                if (member != null) {
                    // read member.name
                    memberName = member.getName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberName);
        }
    }
}
