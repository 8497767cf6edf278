/*
 * Binds a UserBean to the friends-list item: an avatar drawn with zero border width, a leader
 * badge, the relation label and the nickname. setUser and whole-bean notifications set flag 0x1,
 * and invalidateAll sets 0x2. Each schedules executeBindings, which takes and clears the flags
 * under the lock and applies the values when either bit is set. Views found only by id, such as
 * tvStartRecommend, are exposed but get no values from this binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemUserFriendsBindingImpl extends ItemUserFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id lookups cover slots 5 and 6. Slots 0 to 4 are bound views located through their
        // binding tags.
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_start_remmend, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public ItemUserFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the observed user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's binding tag is cleared once mapBindings has used it to find the view.
        this.ivAvatar.setTag(null);
        this.ivLeaderBadge.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvRelable.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 falls inside the 0x3 mask tested by executeBindings, so this forces a
                // complete rebind from mUser.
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
        switch(variableId) {
            // 179 is the generated id of this layout's user variable
            case 179 :
                setUser((UserBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-bean notification (fieldId 0) sets flag 0x1 and asks for a rebind. Changes to
     * single properties return false and are not reflected.
     */
    private boolean onChangeUser(UserBean object, int fieldId) {
        switch (fieldId) {
            // 0 means the whole bean changed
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
    public void setUser(@Nullable UserBean User) {
        // Moves the change registration to the new bean before storing it, so notifications from
        // the previous user stop reaching onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 179. The view update waits for the
        // rebind that follows.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String userRelableValue = null;
        String userNickname = null;
        boolean userIsLeader1 = false;
        int userIsLeader = 0;
        com.lansarix.common.beans.common.UserBean user = mUser;
        java.lang.String userSelfie = null;
        java.lang.String userSelfieUrl = null;
        int userIsLeaderVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either bit triggers a full pass. For example, setUser alone leaves 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.relableValue
                    userRelableValue = user.getRelableValue();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.is_leader
                    userIsLeader = user.getIs_leader();
                    // read user.selfie
                    userSelfie = user.getSelfie();
                }

                // read user.is_leader == 1
                userIsLeader1 = userIsLeader == 1;
                // read ImageUrlUtils.getImageUrl(user.selfie)
                userSelfieUrl = ImageUrlUtils.getImageUrl(userSelfie);

                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= userIsLeader1 ? 0x8L : 0x4L;
                }
                // read user.is_leader == 1 ? View.VISIBLE : View.GONE
                userIsLeaderVisibility = userIsLeader1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // batch finished

            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, userSelfieUrl, 0.0F, 0, null);
            // The badge is VISIBLE only when is_leader is exactly 1. A null user, 0 or any other
            // value gives GONE.
            this.ivLeaderBadge.setVisibility(userIsLeaderVisibility);
            // Text comes straight from getRelableValue. A null user gives null text, which leaves
            // the label empty.
            TextViewBindingAdapter.setText(this.tvRelable, userRelableValue);
            TextViewBindingAdapter.setText(this.tvNickname, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
