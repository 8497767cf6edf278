/*
 * Binds a ServiceMemberBean to a point-member row. setMember stores the bean and flags it dirty;
 * executeBindings later writes the type, address, a rounded avatar and a status-dependent name
 * into the views. mDirtyFlags, guarded by synchronized(this), is shared by the setter and the
 * binding pass, so updates from any thread are batched into one view update. The name appears only
 * when status equals "1"; any other or missing status shows an empty name.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemCserviceDetailsPointMemberBindingImpl extends ItemCserviceDetailsPointMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone. All five come from binding tags and fill slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCserviceDetailsPointMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCserviceDetailsPointMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the address text) has no base-class field and is held privately as mboundView4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The tags are cleared once mapBindings has used them to locate these views.
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full rebind covers every partial change.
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
        // Only variable id 19 is accepted, matching the id reported by setMember. Any other id
        // returns false.
        if (19 == variableId) {
            setMember((com.lansarix.lord.bean.ServiceMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.lansarix.lord.bean.ServiceMemberBean Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified first. requestRebind then schedules executeBindings
        // rather than running it inline.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a concurrent setMember marks work for
        // the next pass instead of having its bit cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberName = null;
        java.lang.String memberTyeName = null;
        boolean memberConfirmStatusEqual1 = false;
        boolean memberConfirmStatus = false;
        com.lansarix.lord.bean.ServiceMemberBean member = this.member;
        java.lang.String memberImageUrl = null;
        java.lang.String memberConfirmStatusGetStatus = null;
        java.lang.String memberAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member every read stays null, so the text views are cleared and the
                // status test is false.
                if (member != null) {
                    // read member.typeName
                    memberTyeName = member.getTypeName();
                    // read member.imageUrl
                    memberImageUrl = member.getImageUrl();
                    // read member.status
                    memberConfirmStatusGetStatus = member.getStatus();
                    // read member.address
                    memberAddress = member.getAddress();
                }


                // A null status skips equals and counts the same as any status other than "1".
                if(memberConfirmStatusGetStatus != null) {
                    // read member.status.equals("1")
                    memberConfirmStatus = memberConfirmStatusGetStatus.equals("1");
                }
                // 0x8 marks the status "1" branch and 0x4 the other branch. Only 0x8 lets the name
                // be read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberConfirmStatus) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read member.status.equals("1") ? member.name : ""
                memberConfirmStatusEqual1 = memberConfirmStatus;
        }

            // Example: status "1" reads getName into nameText. Status "2" or null leaves
            // memberName null here, and the next block turns it into "".
            if((dirtyFlags & 0x8L) != 0) {
                if(member != null) {
                    // read member.name
                    memberName = member.getName();
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(!memberConfirmStatusEqual1) {
                memberName = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberAddress);
            // Unlike the other member row, the raw image URL is passed straight to loadRoundImage,
            // with big_default_add_service_member as the fallback drawable.
            com.lansarix.common.glide.ImageLoader.loadRoundImage(this.avatar, memberImageUrl, 6.0F, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.big_default_add_service_member));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, memberTyeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: member changed
        0x2L: full rebind
        0x4L, 0x8L: branches of member.status.equals("1")
    flag mapping end*/
}
