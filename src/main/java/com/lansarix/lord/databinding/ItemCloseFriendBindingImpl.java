/*
 * Fills one contact entry from a ContactUserBaseBean: avatar from the selfie URL, nickname from
 * the uid and the leader, hat and manager values, a text made of a string resource plus the
 * reliable value, and a status view whose background and enabled state follow whether the contact
 * is added. setContactUser stores the bean, registers it in observed slot 0 and sets dirty bit
 * 0x1, and onFieldChange sets the same bit when the bean reports all properties changed.
 * executeBindings takes the flags under the lock and rewrites the four bound views when 0x1 or the
 * refresh bit 0x2 is set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;

public class ItemCloseFriendBindingImpl extends ItemCloseFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_rootView is found by id into slot 5, the content layout; slots 0 to 4 come from tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.ll_rootView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemCloseFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCloseFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.nicknameView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The first pass runs with no bean, so isAdded reads false and the status view starts with
        // the gradient background and enabled.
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
            // Only id 19 is accepted; a value that is not a ContactUserBaseBean fails the cast
            // with ClassCastException.
            if (19 == variableId) {
                setContactUser((com.lansarix.common.beans.common.ContactUserBaseBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUser(@Nullable com.lansarix.common.beans.common.ContactUserBaseBean ContactUser) {
        // Moving the slot-0 listener to the new bean means notifications from the previous bean no
        // longer reach this binding.
        updateRegistration(0, ContactUser);
        this.mContactUser = ContactUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContactUserChanged((com.lansarix.common.beans.common.ContactUserBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onContactUserChanged(com.lansarix.common.beans.common.ContactUserBaseBean ContactUser, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for all properties; a notification for a single property returns
            // false and leaves the views unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.common.beans.common.ContactUserBaseBean contactUser = mContactUser;
        java.lang.String seasonBKaopuIndexM = null;
        java.lang.String contactUserSelfie = null;
        int contactUserIsManager = 0;
        int contactUserHatLevel = 0;
        boolean contactUserIsAdded = false;
        int contactUserIsLeader = 0;
        java.lang.String contactUserNickname = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableRootLayoutContextContactUserAddedR = null;
        java.lang.String contentImageUrl = null;
        long contactUserUid = 0;
        long contactUserReliableValue = 0;
        boolean contactUserAddednameText = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // Every getter is skipped for a null bean, so the numbers stay 0, isAdded stays
                // false and the strings stay null.
                if (contactUser != null) {
                    // read contactUser.isManager
                    contactUserIsManager = contactUser.getIsManager();
                    // read contactUser.hatLevel
                    contactUserHatLevel = contactUser.getHatLevel();
                    // read contactUser.isLeader
                    contactUserIsLeader = contactUser.getIsLeader();
                    // read contactUser.nickname
                    contactUserNickname = contactUser.getNickname();
                    // read contactUser.reliableValue
                    contactUserReliableValue = contactUser.getReliableValue();
                    // read contactUser.uid
                    contactUserUid = contactUser.getUid();
                    // read contactUser.isAdded
                    contactUserIsAdded = contactUser.isAdded();
                    // read contactUser.selfie
                    contactUserSelfie = contactUser.getSelfie();
                }


                // Bits 0x8 and 0x4 only record whether isAdded was true or false in this pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactUserIsAdded) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read nameText.getResources().getString(R.string.kaopu_index_m) + contactUser.reliableValue
                seasonBKaopuIndexM = nameText.getResources().getString(R.string.kaopu_index_m) + contactUserReliableValue;
                // read contactUser.isAdded ? @drawable/season2_gray_corner_15dp : @drawable/season2_base_gradient_corner_15dp
                AppCompatResourcesGetDrawableRootLayoutContextContactUserAddedR = AppCompatResources.getDrawable(statusText.getContext(), (contactUserIsAdded) ? (R.drawable.season2_gray_corner_15dp) : (R.drawable.season2_base_gradient_corner_15dp));
                // read ImageUrlUtils.getImageUrl(contactUser.selfie)
                contentImageUrl = ImageUrlUtils.getImageUrl(contactUserSelfie);
                // read contactUser.isAdded ? false : true
                contactUserAddednameText = ((contactUserIsAdded) ? (false) : (true));
        }

        // The name text is the kaopu_index_m string followed by the reliable value in decimal: a
        // value of 85 appends "85", and a null bean appends "0". An added contact gets the gray
        // corner drawable and a disabled status view; any other gets the gradient drawable and
        // stays enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.avatarView, contentImageUrl, 0.0f, 0, false, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, seasonBKaopuIndexM);
            NicknameBindingAdapter.setNickname(this.nicknameView, contactUserUid, contactUserNickname, contactUserIsLeader, contactUserHatLevel, contactUserIsManager);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, AppCompatResourcesGetDrawableRootLayoutContextContactUserAddedR);
            this.statusText.setEnabled(contactUserAddednameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
