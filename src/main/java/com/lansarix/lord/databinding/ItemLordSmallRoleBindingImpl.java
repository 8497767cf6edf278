/*
 * Binds the compact member-role row from two variables. The setters store selected or member, set
 * bit 0x1 or 0x2 and request a rebind, and executeBindings takes and clears the mask under the
 * object's lock. Besides the check icon and member texts, this row hides the start time text
 * unless the member exists and has a non-empty create time. That test uses extra bits 0x20 to
 * 0x100 set on the local copy within one pass. invalidateAll sets 0x4, which both masks cover, and
 * the constructor calls it.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemLordSmallRoleBindingImpl extends ItemLordSmallRoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The more icon has an id but no binding expression, so it gets fixed slot 8.
        sViewsWithIds.put(R.id.iv_more, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLordSmallRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 through 8) from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root, 1 avatar, 2 type, 3 nickname, 4 reliability, 5 gain, 6 start time, 7 check
     * icon, 8 more icon.
     */
    private ItemLordSmallRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.checkIcon.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText.setTag(null);
        this.reliableText.setTag(null);
        this.startTimeText.setTag(null);
        this.gainText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and falls inside both the 0x5 and the 0x6 masks.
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
        // 141 routes to setSelected and 179 to setMember; any other id returns false.
        if (141 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setMember((com.lansarix.lord.bean.response.LordMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.lansarix.lord.bean.response.LordMemberBean Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask inside the same lock means setters that run during this pass schedule a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        com.lansarix.lord.bean.response.LordMemberBean member = this.member;
        boolean safeUnboxSelected = false;
        int selectedCheckIconVISIBLEInvisible = 0;
        boolean memberNotNull = false;
        boolean memberCreate_timeNotEmpty = false;
        boolean startTimeVisible = false;
        int memberStartTimeTextVISIBLEInvisible = 0;
        java.lang.String memberCreate_time = null;
        java.lang.String memberGetReward = null;
        java.lang.String memberReliable_value = null;
        java.lang.String memberNickname = null;
        java.lang.String memberTypeName = null;
        java.lang.String memberSelfie = null;
        java.lang.String startTimeTextString = null;
        java.lang.String gainTextString = null;
        java.lang.String reliableTextString = null;
        java.lang.String fullUrlMemberSelfie = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(selected)
                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(selected) ? INVISIBLE : VISIBLE
                selectedCheckIconVISIBLEInvisible = ((safeUnboxSelected) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (member != null) {
                    // read Member.getCreate_time()
                    memberCreate_time = member.getCreate_time();
                    // read Member.getReward()
                    memberGetReward = member.getReward();
                    // read Member.getNickname()
                    memberNickname = member.getNickname();
                    // read Member.getReliable_value()
                    memberReliable_value = member.getReliable_value();
                    // read Member.getTypeName()
                    memberTypeName = member.getTypeName();
                    // read Member.getSelfie()
                    memberSelfie = member.getSelfie();
                }
                // Bit 0x40 marks a non-null member and 0x20 a null one; the 0x40 bit later gates
                // the create-time emptiness check.
                memberNotNull = member != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(memberNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                startTimeTextString = this.startTimeText.getResources().getString(R.string.start_time, memberCreate_time);
                // Unlike the full-size role row, the reward goes in as its raw string; a null
                // reward appears as the text null.
                gainTextString = this.gainText.getResources().getString(R.string.total_gain_m) + memberGetReward;
                reliableTextString = this.reliableText.getResources().getString(R.string.reliable_index_value_split, memberReliable_value);
                // read ImageUrlUtils.getImageUrl(Member.getSelfie())
                fullUrlMemberSelfie = ImageUrlUtils.getImageUrl(memberSelfie);
                gainTextString = gainTextString + this.gainText.getResources().getString(R.string.fudou);
        }

        // 0x40 is set earlier in this pass only when the member bits were dirty and the member is
        // non-null; otherwise memberCreate_timeNotEmpty stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !TextUtils.isEmpty(Member.getCreate_time())
                memberCreate_timeNotEmpty = !TextUtils.isEmpty(memberCreate_time);
        }
        // Trace: null member gives false; a member with create time "" gives TextUtils.isEmpty
        // true and so false; any non-empty create time gives true.
        if ((dirtyFlags & 0x6L) != 0) {

                // start time is shown only for a member with a non-empty create time
                startTimeVisible = memberNotNull ? memberCreate_timeNotEmpty : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(startTimeVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // INVISIBLE rather than GONE keeps the start time text's space in the layout.
                memberStartTimeTextVISIBLEInvisible = ((startTimeVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkIcon.setVisibility(selectedCheckIconVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, fullUrlMemberSelfie, this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, memberTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reliableText, reliableTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeTextString);
            // Text and visibility are written in the same pass, so each member change updates both
            // together.
            this.startTimeText.setVisibility(memberStartTimeTextVISIBLEInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainText, gainTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, memberNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): member
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(selected) ? INVISIBLE : VISIBLE (false)
        flag 4 (0x10L): safeUnbox(selected) ? INVISIBLE : VISIBLE (true)
        flag 5 (0x20L): member != null (false)
        flag 6 (0x40L): member != null (true)
        flag 7 (0x80L): start time visible (false)
        flag 8 (0x100L): start time visible (true)
    flag mapping end*/
}
