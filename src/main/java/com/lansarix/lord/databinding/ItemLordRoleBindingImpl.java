/*
 * Fills a member-role row from two variables. setSelected and setMember each store their value,
 * set their own dirty bit (0x1 or 0x2) and request a rebind, and executeBindings later takes and
 * clears the mask under the object's lock. The selected bit drives only the check icon's
 * visibility, while the member bit drives the avatar and five texts, three of them built from
 * string resources. invalidateAll sets bit 0x4, which both masks 0x5 and 0x6 include, and the
 * constructor calls it so every view is written once before any variable is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.DoubleUtil;

public class ItemLordRoleBindingImpl extends ItemLordRoleBinding {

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

    public ItemLordRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 through 8) from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root ConstraintLayout, 1 avatar, 2 type, 3 nickname, 4 reliability, 5 gain, 6 start
     * time, 7 check icon, 8 more icon; the casts must follow the base constructor's parameter
     * order.
     */
    private ItemLordRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x4 marks a full rebind and is set only here.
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
        // 141 routes to setSelected and 179 to setMember; an unknown id returns false without
        // touching state.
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
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        com.lansarix.lord.bean.response.LordMemberBean member = this.member;
        boolean safeUnboxSelected = false;
        int selectedCheckIconVISIBLEInvisible = 0;
        java.lang.String memberCreate_time = null;
        java.lang.String memberReward = null;
        java.lang.String memberNickname = null;
        java.lang.String memberReliable_value = null;
        java.lang.String memberTypeName = null;
        java.lang.String memberSelfie = null;
        java.lang.String startTimeTextString = null;
        java.lang.String formattedMemberReward = null;
        java.lang.String reliableTextString = null;
        java.lang.String fullUrlMemberSelfie = null;
        java.lang.String gainTextString = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(selected)
                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            // Bits 0x10 and 0x8 record which branch selected took, on the local copy only;
            // mDirtyFlags is not changed.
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


                // A null member leaves every field null, and the texts below are still built from
                // resources with those null values.
                if (member != null) {
                    // read Member.getCreate_time()
                    memberCreate_time = member.getCreate_time();
                    // read Member.getReward()
                    memberReward = member.getReward();
                    // read Member.getNickname()
                    memberNickname = member.getNickname();
                    // read Member.getReliable_value()
                    memberReliable_value = member.getReliable_value();
                    // read Member.getTypeName()
                    memberTypeName = member.getTypeName();
                    // read Member.getSelfie()
                    memberSelfie = member.getSelfie();
                }


                startTimeTextString = this.startTimeText.getResources().getString(R.string.start_time, memberCreate_time);
                formattedMemberReward = DoubleUtil.formatGrouped(memberReward, 3);
                reliableTextString = this.reliableText.getResources().getString(R.string.reliable_index_value_split, memberReliable_value);
                // read ImageUrlUtils.getImageUrl(Member.getSelfie())
                fullUrlMemberSelfie = ImageUrlUtils.getImageUrl(memberSelfie);


                // The gain text is the total-gain prefix, the formatted reward and the fudou
                // suffix joined in that order; if formatGrouped returns null, string concatenation
                // writes it as the text null.
                gainTextString = this.gainText.getResources().getString(R.string.total_gain_m) + formattedMemberReward;
                gainTextString = gainTextString + this.gainText.getResources().getString(R.string.fudou);
        }
        // Only the check icon depends on the selected bit, so a lone setSelected call leaves the
        // member views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkIcon.setVisibility(selectedCheckIconVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension returns the border width already converted to pixels as a float.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, fullUrlMemberSelfie, this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, memberTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reliableText, reliableTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeTextString);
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
    flag mapping end*/
}
