/*
 * Binds a status bean and a boolean flag onto a feed row: the avatar, a crown badge, the nickname,
 * a time-plus-source line and the visibility of an icon. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes only the views whose bits are set. Bit 0x1 tracks the status, 0x2 the
 * flag and 0x4 a full refresh, so the masks 0x5 and 0x6 decide which half of the row is redrawn.
 * The status is also registered for observation, so its own change notifications set the same
 * bits.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemMultiOccupyFeedBindingImpl extends ItemMultiOccupyFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and one view found by id alone: tv_title is looked up by
        // its resource id and stored in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMultiOccupyFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, 0 to 6. Slot 0 holds mainLayout, slots 1 to 5 hold the views
        // tagged for expressions, and slot 6 holds the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMultiOccupyFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setStatus fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find an expression-bound view.
        // The title in slot 6 was found by id, so its tag is left alone.
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // This runs last so the first rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full refresh replaces any pending bits with 0x4,
                // and both the 0x5 and the 0x6 masks in executeBindings include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending bind until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns the variable is not part of this
        // layout. A value of the wrong type for a known id fails with a ClassCastException at the
        // cast.
        if (141 == variableId) {
            setStatusFlag((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setStatus((com.lansarix.lord.bean.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusFlag(@Nullable java.lang.Boolean StatusFlag) {
        // The flag is not registered for observation, so only calling this setter again updates
        // the icon.
        this.mStatusFlag = StatusFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.lansarix.lord.bean.StatusBean Status) {
        // Registering the bean in slot 0 makes its later notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(com.lansarix.lord.bean.StatusBean Status, int fieldId) {
        // Only field id 0 marks the status dirty. A change reported under any other property id
        // returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock. A setter running on another thread during
        // binding therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean statusFlag = mStatusFlag;
        java.lang.String nicknameComTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusFlag = false;
        int iconViewVisibility = 0;
        boolean statusNotNull = false;
        int statusIsLeader = 0;
        java.lang.String statusNickname = null;
        int statusIs_manager = 0;
        java.lang.String statusUid = null;
        com.lansarix.lord.bean.StatusBean status = mStatus;
        java.lang.String avatarUrl = null;
        android.graphics.drawable.Drawable crownDrawableByUid = null;
        java.lang.String statusSelfie = null;
        java.lang.String statusFromString = null;
        java.lang.String statusCreateTime = null;

        // Example: after only setStatusFlag(true) the bits are 0x2. Since 0x2 & 0x6 is nonzero,
        // the icon visibility is recomputed; since 0x2 & 0x5 is zero, the avatar, badge and texts
        // are not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(statusFlag)
            androidxDatabindingViewDataBindingSafeUnboxStatusFlag = androidx.databinding.ViewDataBinding.safeUnbox(statusFlag);
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so a missing flag hides the icon with
                // GONE, and only true gives VISIBLE.
                if(androidxDatabindingViewDataBindingSafeUnboxStatusFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(statusFlag) ? View.VISIBLE : View.GONE
                iconViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxStatusFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null status every read below is skipped. The badge lookup then gets a null uid
        // with zero leader and manager values, and the avatar URL is built from a null selfie.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Status != null
                statusNotNull = (status != null);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (status != null) {
                    // read Status.isLeader
                    statusIsLeader = status.getIsLeader();
                    // read Status.nickname
                    statusNickname = status.getNickname();
                    // read Status.is_manager
                    statusIs_manager = status.getIs_manager();
                    // read Status.uid
                    statusUid = status.getUid();
                    // read Status.selfie
                    statusSelfie = status.getSelfie();
                }
                // read BadgeDrawables.getCrownDrawableByUid(Status.uid, Status.isLeader, Status.is_manager)
                crownDrawableByUid = com.lansarix.lord.utils.BadgeDrawables.getCrownDrawableByUid(statusUid, statusIsLeader, statusIs_manager);
                // read ImageUrlUtils.getImageUrl(Status.selfie)
                avatarUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(statusSelfie);
        }
        // Bit 0x40 marks a non-null status. The line is the create time followed directly by the
        // source with no separator: for example "12:30" and "abc" give "12:30abc", and a null part
        // is appended as the text null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (status != null) {
                    // read Status.fromString
                    statusFromString = status.getFromString();
                    // read Status.createTime
                    statusCreateTime = status.getCreateTime();
                }


                // read Status.createTime + Status.fromString
                nicknameComTime = statusCreateTime + statusFromString;
        }
        // A null status shows an empty string in place of the joined time and source.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Status != null ? Status.createTime + Status.fromString : ""
            if (!statusNotNull) {
                nicknameComTime = "";
            }
        }
        else {
            nicknameComTime = null;
        }
        // All status-driven views are redrawn together. The avatar border width comes from a
        // dimension resource, read in pixels.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, avatarUrl, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, crownDrawableByUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nicknameComTime);
        }
        // Visibility is applied on its own so that a flag change alone redraws only the icon.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): statusFlag
        flag 2 (0x4L): null
        flag 3 (0x8L): statusFlag ? View.VISIBLE : View.GONE
        flag 4 (0x10L): statusFlag ? View.VISIBLE : View.GONE
        flag 5 (0x20L): status != null ? status.createTime + status.fromString : ""
        flag 6 (0x40L): status != null ? status.createTime + status.fromString : ""
    flag mapping end*/
}
