/*
 * Drives a name row made of a nickname TextView and two ImageView badges from five variables. Each
 * setter stores its value, raises its own dirty bit (nickname 0x1, status 0x2, gender 0x4, uid
 * 0x8, vipLevel 0x10) and requests a rebind, while invalidateAll raises 0x20. executeBindings
 * reads the flags once and recomputes only what the changed inputs affect: the crown drawable, the
 * VIP badge visibility, the gender badge, and the nickname text. Bits 0x40 to 0x800 are set only
 * in the local copy, to record which branch was taken.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.utils.BadgeDrawables;

public class LayoutLeadsNameBindingImpl extends LayoutLeadsNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView vipBadgeView;
    @NonNull
    private final ImageView genderBadgeView;

    private long mDirtyFlags = -1L;
    public LayoutLeadsNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root LinearLayout, 1 is the nickname TextView handed
        // to the parent, 2 is the VIP badge and 3 is the gender badge.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLeadsNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipBadgeView = (ImageView) bindings[2];
        this.vipBadgeView.setTag(null);
        this.genderBadgeView = (ImageView) bindings[3];
        this.genderBadgeView.setTag(null);
        this.nicknameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask used in executeBindings, so raising it forces every
                // view to be written.
                mDirtyFlags = 0x20L;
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
        // Each id is the one its setter passes to notifyPropertyChanged. A value of the wrong
        // boxed type fails the cast, and any other id returns false.
        if (230 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (94 == variableId) {
            setGender((java.lang.Integer) variable);
        }
        else if (361 == variableId) {
            setUid((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setVipLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setGender(@Nullable java.lang.Integer Gender) {
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setUid(@Nullable java.lang.String Uid) {
        this.mUid = Uid;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }
    @Override
    public void setVipLevel(@Nullable java.lang.Integer VipLevel) {
        this.mVipLevel = VipLevel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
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
        java.lang.String nickname = mNickname;
        java.lang.Integer status = mStatus;
        java.lang.Integer gender = mGender;
        java.lang.String uid = mUid;
        java.lang.Integer vipLevel = mVipLevel;
        int statusInt = 0;
        boolean vipLevelInt0 = false;
        Drawable vipBadgeDrawable = null;
        Drawable genderBadgeDrawable = null;
        int genderViewVISIBLEGONE = 0;
        int vipLevelViewVISIBLEGONE = 0;

        // Mask 0x3a covers status, uid, vipLevel and the full-rebind bit, which are the inputs of
        // the crown drawable. A null status or vipLevel unboxes to 0.
        if ((dirtyFlags & 0x3aL) != 0) {
            statusInt = ViewDataBinding.safeUnbox(status);
            int vipLevelInt = ViewDataBinding.safeUnbox(vipLevel);
            // Only a change to status or vipLevel (mask 0x32) needs the vipLevel == 0 test. A
            // change to uid alone skips this test and also skips the visibility block below.
            if ((dirtyFlags & 0x32L) != 0) {
                // read vipLevel == 0
                vipLevelInt0 = vipLevelInt == 0;
                if (vipLevelInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The drawable depends on uid, vipLevel and status together, so a change to any of
            // them refreshes it. It is fetched even when the badge is then hidden.
            vipBadgeDrawable = BadgeDrawables.getCrownDrawableByUid(uid, vipLevelInt, statusInt);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            int genderInt = ViewDataBinding.safeUnbox(gender);
            // read gender == 0
            boolean genderInt0 = genderInt == 0;
            genderBadgeDrawable = BadgeDrawables.getHatDrawable(genderInt);
            if (genderInt0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // Example: a gender of null or 0 hides the badge with GONE, while a gender of 2 shows
            // it with the drawable getHatDrawable returns for 2.
            genderViewVISIBLEGONE = genderInt0 ? View.GONE : View.VISIBLE;
        }
        // 0x32 is a subset of 0x3a, so statusInt and vipLevelInt0 were always computed above
        // whenever this block runs.
        if ((dirtyFlags & 0x32L) != 0) {
            // the VIP badge is hidden only when both vipLevel and status are 0
            boolean vipBadgeHidden = (dirtyFlags & 0x800L) != 0 && statusInt == 0 && vipLevelInt0;
            if (vipBadgeHidden) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Bit 0x800 was set above exactly when vipLevelInt0 is true. Example: vipLevel 0 with
            // status 1 is VISIBLE, and vipLevel null with status null unboxes to 0 and 0, giving
            // GONE.
            vipLevelViewVISIBLEGONE = vipBadgeHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Views are written only after all values are computed, each under the mask that
            // produced its value, so a view whose inputs did not change is left untouched.
            ImageViewBindingAdapter.setImageDrawable(this.vipBadgeView, vipBadgeDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.vipBadgeView.setVisibility(vipLevelViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.genderBadgeView, genderBadgeDrawable);
            this.genderBadgeView.setVisibility(genderViewVISIBLEGONE);
        }
        // The nickname depends on nothing else, so only its own bit or a full rebind writes it.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): nickname
        flag 1 (0x2L): status
        flag 2 (0x4L): gender
        flag 3 (0x8L): uid
        flag 4 (0x10L): vipLevel
        flag 5 (0x20L): null
        flag 6 (0x40L): VIP badge visible
        flag 7 (0x80L): VIP badge hidden
        flag 8 (0x100L): gender != 0
        flag 9 (0x200L): gender == 0
        flag 10 (0x400L): vipLevel != 0
        flag 11 (0x800L): vipLevel == 0
    flag mapping end*/
}
