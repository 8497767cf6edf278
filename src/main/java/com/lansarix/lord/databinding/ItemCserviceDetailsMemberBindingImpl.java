/*
 * Binds one ServiceMemberBean to a row of views. setMember stores the bean, marks it dirty and
 * requests a rebind; executeBindings later reads the bean and writes the description, type, name,
 * image and the visibility of mboundView1. Both paths meet in mDirtyFlags, a bit set guarded by
 * synchronized(this), so a setter on any thread only marks work and the view writes happen
 * together in one pass. The member's name and mboundView1 are shown only when status equals "1";
 * otherwise the name is blanked and mboundView1 is hidden.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemCserviceDetailsMemberBindingImpl extends ItemCserviceDetailsMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlHead is found by id rather than by a binding tag. mapBindings puts it in slot 6,
        // which is why the array has 7 entries and the constructor reads bindings[6] as a
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHead, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCserviceDetailsMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCserviceDetailsMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tags, not the parameter order. Slot 4 has no base-class
        // field, so it is kept here as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once mapBindings has used them to find the views. setRootTag then
        // links the root view back to this binding.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.rlBg.setTag(null);
        this.rlLogo.setTag(null);
        this.tvMName.setTag(null);
        this.tvMType.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first frame shows the current member even if
        // setMember is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full rebind replaces any partial flags
                // already set.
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
        // 19 is the same id that setMember passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so the caller knows it was not consumed.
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
            // Bit 0x1 records that member changed. executeBindings treats it like a full rebind
            // because both bits fall under the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setMember that arrives during the
        // binding pass therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberDescription = null;
        com.lansarix.lord.bean.ServiceMemberBean Member = this.member;
        java.lang.String memberName = null;
        boolean memberConfirmStatusEqual1 = false;
        java.lang.String memberImageUrlGetImageUrl = null;
        java.lang.String formattedImageUrl = null;
        java.lang.String memberTyeName = null;
        java.lang.String memberConfirmStatusGetStatus = null;
        int memberStatusVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves description, type and status null, so the text views are
                // cleared and the status test below yields false.
                if (Member != null) {
                    // read member.description
                    memberDescription = Member.getDescription();
                    // read member.typeName
                    memberTyeName = Member.getTypeName();
                    // read member.status
                    memberConfirmStatusGetStatus = Member.getStatus();
                }


                // read ImageUrlUtils.getImageUrl(member.imageUrl)
                memberImageUrlGetImageUrl = Member != null ? Member.getImageUrl() : null;
                // This runs even when member is null, in which case null is passed to getImageUrl.
                formattedImageUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(memberImageUrlGetImageUrl);


                if(memberConfirmStatusGetStatus != null) {
                    // read member.status.equals("1")
                    memberConfirmStatusEqual1 = memberConfirmStatusGetStatus.equals("1");
                }
                // Marks which branch of the status test was taken. 0x20 is the bit that later
                // decides whether the name is read.
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberConfirmStatusEqual1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read member.status.equals("1") ? View.VISIBLE : View.GONE
                memberStatusVisibility = ((memberConfirmStatusEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // The name is fetched only on the status "1" branch. Example: status "1" shows the
            // member's name and makes mboundView1 VISIBLE; status "0" or null sets the name to ""
            // and mboundView1 to GONE.
            if((dirtyFlags & 0x20L) != 0) {
                if(Member != null) {
                    // read member.name
                    memberName = Member.getName();
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            // read member.status.equals("1") ? member.name : ""
            if(!memberConfirmStatusEqual1) {
                memberName = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(memberStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberDescription);
            // Loads the formatted URL into rlLogo, with default_add_service_member as the fallback
            // drawable.
            com.lansarix.common.glide.ImageLoader.loadImage(this.rlLogo, formattedImageUrl, 0.0F, 0, false, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(rlLogo.getContext(), R.drawable.default_add_service_member));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMName, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMType, memberTyeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: member changed
        0x2L: full rebind
        0x4L - 0x20L: branches of member.status.equals("1")
    flag mapping end*/
}
