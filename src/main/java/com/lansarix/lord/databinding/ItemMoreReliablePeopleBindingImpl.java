/*
 * Binds a UserBean to a row showing an avatar, a crown badge, a nickname and a reliable value.
 * setUser registers the bean as the one observed field, stores it and requests a rebind; a change
 * notification for the whole bean sets the same bit. executeBindings then reads every user value
 * at once, converts the selfie to a URL, picks the crown drawable and writes all four views
 * together.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemMoreReliablePeopleBindingImpl extends ItemMoreReliablePeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-mapped views, all five views carry binding tags and fill slots 0 to 4: root,
        // avatar, crown, nickname and reliable value.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView crownView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView reliableValueView;

    /**
     * 0x1 is set by setUser or a whole-bean change, and 0x2 by invalidateAll; the constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ItemMoreReliablePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreReliablePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the UserBean that setUser registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.crownView = (android.widget.ImageView) bindings[2];
        this.crownView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.reliableValueView = (android.widget.TextView) bindings[4];
        this.reliableValueView.setTag(null);
        setRootTag(root);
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
        // Id 179 goes to setUser; other ids return false without side effects.
        if (179 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean User) {
        // updateRegistration runs first, so property callbacks from the previous user stop and
        // those from the new one arrive at onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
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
            return onChangeUser((com.lansarix.common.beans.common.UserBean) object, fieldId);
        }
        return false;
    }
    // only a change of the whole bean (id 0) is tracked
    private boolean onChangeUser(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        // Returning true tells ViewDataBinding that the change affects this binding, which leads
        // to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that lands mid-bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        String userNickname = null;
        String userReliableValue = null;
        String userSelfie = null;
        Drawable crownDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String userUid = null;
                int userIsManager = 0;
                int userIsLeader = 0;
                // A null user leaves uid and selfie null and both flags 0, so the crown lookup
                // gets (null, 0, 0), the URL helper gets null and both texts are cleared.
                if (user != null) {
                    userUid = user.getUid();
                    userNickname = user.getNickname();
                    userReliableValue = user.getReliable_value();
                    userIsManager = user.getIs_manager();
                    userIsLeader = user.getIs_leader();
                    userSelfie = user.getSelfie();
                }

                crownDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
                // userSelfie is overwritten with the converted URL, which is what the avatar
                // loader receives.
                userSelfie = ImageUrlUtils.getImageUrl(userSelfie);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written whenever either bit is set, because all four values depend
            // only on the bean as a whole.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, userSelfie, this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.crownView, crownDrawable);
            TextViewBindingAdapter.setText(this.nicknameView, userNickname);
            TextViewBindingAdapter.setText(this.reliableValueView, userReliableValue);
        }
    }
}
