/*
 * Binds a member entry and a boolean for showing rights to a compact invite row. setMember sets
 * dirty bit 0x1, setRightsShown sets 0x2, and invalidateAll sets 0x4. executeBindings splits the
 * work: bits matching 0x5 recompute the accepted/pending labels and the type text from the member,
 * and bits matching 0x6 recompute the visibility of rightsLayout and tvTypeArrow. Setting only one
 * input therefore rewrites only its own views. The constructor ends with invalidateAll so that
 * both groups are filled on the first pass.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemLordMiniInviteBindingImpl extends ItemLordMiniInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_rights is registered by id, at slot 6 of the seven-slot array.
        sViewsWithIds.put(R.id.tv_rights, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLordMiniInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLordMiniInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 3, 1, 5 and 6 are passed to the parent in that order; slot 0, the root, is
        // kept here.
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
        // Bit 0x4 matches both 0x5 and 0x6, so the first pass initialises the status labels, the
        // type text and the rights views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any bits, since 0x4 already triggers every write.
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
        // Id 179 sets the member and id 65 sets rightsShown through an unboxing cast, which throws
        // NullPointerException on null; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setRightsShown(boolean RightsShown) {
        this.mRightsShown = RightsShown;
        synchronized(this) {
            // Example: flags 0 become 0x2; in the next pass 0x2 & 0x6 is non-zero and 0x2 & 0x5 is
            // 0, so the status labels and tvType keep their current state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear in one locked step keeps any bit raised by a concurrent setter for
        // the next pass.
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

        if ((dirtyFlags & 0x5L) != 0) {



                // Without a member, apply_status stays 0 and the type name null, which shows the
                // pending label and clears the type text.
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

                // rightsShown true gives rightsLayout GONE and tvTypeArrow VISIBLE, and false
                // gives the reverse, so the two never show together.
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

        // Applies the rights visibilities only when bit 0x2 or 0x4 was pending, matching the block
        // that computed them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rightsLayout.setVisibility(rightsLayoutVisibility);
            this.tvTypeArrow.setVisibility(rightsTextVisibility);
        }
        // The member-driven writes share the 0x5 mask with their computation, so the locals are
        // never applied at their default of 0.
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
