/*
 * Binds a member entry and a flag for showing rights to an invite row. Each of the two setters
 * sets its own dirty bit (0x1 member, 0x2 rightsShown) and requests a rebind; invalidateAll sets
 * 0x4. executeBindings masks the bits with 0x5 to redo the member-driven views (the two status
 * labels and the type text) and with 0x6 to redo the rights-driven views (rightsLayout and
 * tvTypeArrow). A change to one input leaves the other group's views untouched. The constructor's
 * call to invalidateAll makes the first pass set both groups.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemLordInviteBindingImpl extends ItemLordInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers tv_rights by id at slot 6; the other six slots are the bound views below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rights, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLordInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLordInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go to the parent; only the root stays private here. The parent's rightsLayout,
        // statusAccepted, statusPending, tvType and tvTypeArrow fields are then used directly.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rightsLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusAccepted.setTag(null);
        this.statusPending.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeArrow.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which passes both the 0x5 and the 0x6 masks, so the first pass sets every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 179 takes the member; id 65 unboxes the value to boolean, so a null for 65 throws
        // NullPointerException and a non-Boolean throws ClassCastException. Any other id returns
        // false.
        if (179 == variableId) {
            setMember((com.lansarix.lord.bean.response.LordMemberBean) variable);
        }
        else if (65 == variableId) {
            setRightsShown((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.lansarix.lord.bean.response.LordMemberBean Member) {
        this.mMember = Member;
        synchronized(this) {
            // Only member-driven views will change: 0x1 passes the 0x5 mask but not the 0x6 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setRightsShown(boolean RightsShown) {
        this.mRightsShown = RightsShown;
        synchronized(this) {
            // Example: with flags at 0, this makes them 0x2; then 0x2 & 0x5 is 0 and 0x2 & 0x6 is
            // 2, so only the rights views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int memberApplyStatus = 0;
        java.lang.String memberTypeNameJavaLangString = null;
        boolean memberApplyStatus1 = false;
        boolean memberApplyStatus2 = false;
        com.lansarix.lord.bean.response.LordMemberBean member = mMember;
        boolean rightsShown = mRightsShown;
        int statusAcceptedVisibility = 0;
        int statusPendingVisibility = 0;
        int rightsLayoutVisibility = 0;
        int rightsTextVisibility = 0;

        // A null member leaves apply_status at 0 and the type name null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (member != null) {
                    // read member.apply_status
                    memberApplyStatus = member.getApply_status();
                    // read member.typeName
                    memberTypeNameJavaLangString = member.getTypeName();
                }


                // read member.apply_status == 1
                memberApplyStatus1 = (memberApplyStatus) == (1);
                // read member.apply_status != 1
                memberApplyStatus2 = (memberApplyStatus) != (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(memberApplyStatus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(memberApplyStatus2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (member.apply_status == 1) ? View.VISIBLE : View.GONE
                statusAcceptedVisibility = memberApplyStatus1 ? View.VISIBLE : View.GONE;
                // read (member.apply_status != 1) ? View.VISIBLE : View.GONE
                statusPendingVisibility = memberApplyStatus2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The two visibilities are opposite: true hides rightsLayout and shows
                // tvTypeArrow, and false shows rightsLayout and hides tvTypeArrow.
                if (rightsShown) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }


                // read RightsShown ? View.GONE : View.VISIBLE
                rightsLayoutVisibility = rightsShown ? View.GONE : View.VISIBLE;

                // read RightsShown ? View.VISIBLE : View.GONE
                rightsTextVisibility = rightsShown ? View.VISIBLE : View.GONE;
        }

        // The visibilities computed from rightsShown are applied only under the same 0x6 mask that
        // computed them, so stale zeros are never written.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rightsLayout.setVisibility(rightsLayoutVisibility);
            this.tvTypeArrow.setVisibility(rightsTextVisibility);
        }
        // The two status labels and the type text are written together under the 0x5 mask; with a
        // null member, tvType gets null text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.statusAccepted.setVisibility(statusAcceptedVisibility);
            this.statusPending.setVisibility(statusPendingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, memberTypeNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): rightsShown
        flag 2 (0x4L): null
    flag mapping end*/
}
