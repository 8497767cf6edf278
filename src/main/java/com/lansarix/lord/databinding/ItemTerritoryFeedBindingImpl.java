/*
 * Binds a territory feed row from a StatusBean and a selected flag. selected only toggles the
 * arrow image. status fills the avatar, crown and level images, the nickname, the shop number,
 * value and location texts, and the time line. status is also registered as an observed object, so
 * a change it reports with field id 0 marks it dirty and triggers a rebind, as calling setStatus
 * does. As in the other bindings, setters set bits in mDirtyFlags, and executeBindings copies,
 * clears and applies them under the object's lock.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemTerritoryFeedBindingImpl extends ItemTerritoryFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is the only view reached by id alone; it sits at slot 10 of the 11-slot array
        // and is never written here.
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty bits: 0x1 status, 0x2 selected, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Reached through onFieldChange when the registered status reports a change. Only field id 0
     * marks status dirty and returns true; any other id is ignored and returns false, so no rebind
     * follows.
     */
    private boolean onStatusChanged(StatusBean Status, int fieldId) {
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

    public ItemTerritoryFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTerritoryFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that setStatus registers status in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.avatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.levelImage.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because both masks in executeBindings, 0x6 and
                // 0x5, include it.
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
        // Id 141 goes to setSelected and 179 to setStatus; any other id returns false and changes
        // nothing.
        if (141 == variableId) {
            setSelected((java.lang.Boolean) variable);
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
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.lansarix.lord.bean.StatusBean Status) {
        // Moves the listener from the previous status to the new one before storing it, so a
        // replaced bean's changes no longer reach this binding.
        updateRegistration(0, Status);
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        com.lansarix.lord.bean.StatusBean status = this.status;
        long selectedDirty = dirtyFlags & 0x6L;
        int selectedVisibility;
        if (selectedDirty != 0) {
            // A null selected unboxes to false, so the arrow stays GONE until selected is true.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                dirtyFlags |= selectedValue ? 0x10L : 0x8L;
            }
            if (!selectedValue) {
                selectedVisibility = View.GONE;
            }
            else {
                selectedVisibility = View.VISIBLE;
            }
        }
        else {
            selectedVisibility = 0;
        }
        long statusDirty = dirtyFlags & 0x5L;
        boolean statusNotNull;
        String statusBeanContentShopnumber;
        String avatarUrl;
        String statusContentValue;
        String statusContentLocation;
        String statusNickname;
        Drawable crownDrawable;
        Drawable statusBeanContentTerritoryLevelId;
        if (statusDirty != 0) {
            String statusSelfie;
            int statusIsManager;
            String statusUid;
            com.lansarix.lord.bean.StatusBean.Content statusContent;
            int statusIsLeader;
            if (status != null) {
                // read status.content
                statusContent = status.getContent();
                // read status.isLeader
                statusIsLeader = status.getIsLeader();
                // read status.nickname
                statusNickname = status.getNickname();
                // read status.isManager
                statusIsManager = status.getIs_manager();
                // read status.uid
                statusUid = status.getUid();
                // read status.selfie
                statusSelfie = status.getSelfie();
            }
            else {
                // With a null status, the uid, content, nickname and selfie are null and both role
                // flags are 0.
                statusIsManager = 0;
                statusIsLeader = 0;
                statusUid = null;
                statusContent = null;
                statusNickname = null;
                statusSelfie = null;
            }
            // Bit 0x40 or 0x20 in the local copy records whether status is non-null, and only 0x40
            // gates the time text below.
            statusNotNull = status != null;
            if (statusDirty != 0) {
                if (statusNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // content may be null even when status is not; in that case the level image and the
            // three content texts are cleared.
            if (statusContent != null) {
                // read status.content.shopnumber
                statusBeanContentShopnumber = statusContent.getShopnumber();
                // read status.content.value
                statusContentValue = statusContent.getValue();
                // read status.content.territoryLevelId
                statusBeanContentTerritoryLevelId = statusContent.getTerritoryLevelId();
                // read status.content.location
                statusContentLocation = statusContent.getLocation();
            }
            else {
                statusBeanContentShopnumber = null;
                statusContentValue = null;
                statusContentLocation = null;
                statusBeanContentTerritoryLevelId = null;
            }
            // The crown drawable and avatar URL are computed even for a null status, from a null
            // uid and selfie and zero flags.
            crownDrawable = com.lansarix.lord.utils.BadgeDrawables.getCrownDrawableByUid(statusUid, statusIsLeader, statusIsManager);
            avatarUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(statusSelfie);
        }
        else {
            statusBeanContentTerritoryLevelId = null;
            statusContentLocation = null;
            avatarUrl = null;
            statusBeanContentShopnumber = null;
            crownDrawable = null;
            statusNotNull = false;
            statusContentValue = null;
            statusNickname = null;
        }

        String statusCreateTimeStatusFromString;
        // The time line is the creation time directly followed by fromString, with no separator.
        // It is built only when status is non-null; otherwise the step below sets it.
        if ((dirtyFlags & 0x40L) != 0) {
            String statusFromString;
            String statusCreateTime;
            if (status != null) {
                // read status.fromString
                statusFromString = status.getFromString();
                // read status.createTime
                statusCreateTime = status.getCreateTime();
            }
            else {
                statusCreateTime = null;
                statusFromString = null;
            }
            // read (status.createTime) + (status.fromString)
            statusCreateTimeStatusFromString = (statusCreateTime) + (statusFromString);
        }
        else {
            statusCreateTimeStatusFromString = null;
        }
        long bindDirty = dirtyFlags & 0x5L;
        if (bindDirty != 0) {
            // A null status blanks the time text with an empty string rather than leaving earlier
            // text in place.
            if (!statusNotNull) {
                statusCreateTimeStatusFromString = "";
            }
        }
        else {
            statusCreateTimeStatusFromString = null;
        }
        // batch finished
        if (bindDirty != 0) {
            // Any status or invalidate-all change rewrites every status-driven view together. The
            // avatar goes through loadBorderedCircleImage with the circle_avatar_border_width
            // dimension read from resources.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarImage, avatarUrl, this.avatarImage.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelImage, statusBeanContentTerritoryLevelId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, crownDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statusBeanContentShopnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statusContentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, statusContentLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, statusCreateTimeStatusFromString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The arrow depends only on selected, so it is rewritten on a selected or
            // invalidate-all change.
            this.arrowImage.setVisibility(selectedVisibility);
        }
    }
}
