/*
 * Binds a member row by writing the member's nickname into the nickname label; executeBindings
 * writes nothing to the avatar or add views. setMember stores the value, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets the full-refresh bit 0x2. executeBindings snapshots and clears
 * the mask under the lock and writes the text when either bit is set.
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

public class ItemTerritoryAddMemberBindingImpl extends ItemTerritoryAddMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTerritoryAddMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one binding slot is mapped, the root LinearLayout; the other views come from
        // findViewById in the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTerritoryAddMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x2, so the first pass sets the nickname, as
        // null text if no member has been set yet.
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
        if (BR.member == variableId) {
            // A value that is not a WorkStationPeopleBean makes this cast throw
            // ClassCastException, while null is stored and clears the nickname.
            setMember((com.lansarix.lord.bean.WorkStationPeopleBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable com.lansarix.lord.bean.WorkStationPeopleBean member) {
        this.mMember = member;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.WorkStationPeopleBean member = mMember;
        java.lang.String memberNickname = null;
        // 0x3 covers the member bit and the full-refresh bit. For example, setMember(null) sets
        // 0x1, memberNickname stays null and the label text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (member != null) {
                    // read member.nickname
                    memberNickname = member.getNickname();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, memberNickname);
        }
    }
}
