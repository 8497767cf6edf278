/*
 * Binds a UserBean to the send-list item: the bordered avatar in ivHead, a leader marker in the
 * private ivHead2, and the nickname. setUser or a whole-bean change notification sets flag 0x1,
 * and invalidateAll sets 0x2. Either one calls requestRebind, which schedules executeBindings.
 * That pass snapshots and clears the flags under the lock, then pushes the user's values into the
 * views.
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

public class ItemUserForSendBindingImpl extends ItemUserForSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id lookups cover slots 4 to 8. Slots 0 to 3 are bound views that mapBindings locates
        // through their binding tags.
        sViewsWithIds.put(R.id.layout_tag, 4);
        sViewsWithIds.put(R.id.tv_tag1, 5);
        sViewsWithIds.put(R.id.tv_tag2, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.iv_chat, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivHead2;
    @NonNull
    private final android.widget.TextView tvNickname;

    public ItemUserForSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserForSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the observed user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ivHead.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivHead2 = (android.widget.ImageView) bindings[2];
        this.ivHead2.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but executeBindings tests the mask 0x3. A full
                // invalidation therefore rebinds every view from the current mUser.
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

    private boolean onChangeUser(UserBean object, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Notifications for single bean properties return
        // false and leave the views as they are until the next whole-bean change or setUser.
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
        // Registration comes first so the change listener moves from the previous bean to this
        // one. A replaced user then no longer reaches onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 179 changed. The views themselves update
        // only in the scheduled executeBindings pass.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean userIsLeader2 = false;
        com.lansarix.common.beans.common.UserBean user = mUser;
        java.lang.String userNickname1 = null;
        int userIsLeader = 0;
        java.lang.String userSelfie = null;
        java.lang.String userSelfieUrl = null;
        int userIsLeaderVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The mask covers both a user change and a full invalidation. For example, invalidateAll
        // (0x2) followed by setUser (0x1) leaves 0x3, which is handled in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.nickname
                    userNickname1 = user.getNickname();
                    // read user.is_leader
                    userIsLeader = user.getIs_leader();
                    // read user.selfie
                    userSelfie = user.getSelfie();
                }

                // read user.is_leader == 1
                userIsLeader2 = userIsLeader == 1;
                // read ImageUrlUtils.getImageUrl(user.selfie)
                userSelfieUrl = ImageUrlUtils.getImageUrl(userSelfie);

                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= userIsLeader2 ? 0x8L : 0x4L;
                }
                // read user.is_leader == 1 ? View.VISIBLE : View.GONE
                userIsLeaderVisibility = userIsLeader2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // batch finished

            ImageBindingAdapters.loadBorderedCircleImage(this.ivHead, userSelfieUrl, this.ivHead.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            // Only is_leader equal to 1 shows the marker. Values such as 0 or 2, or a null user,
            // give GONE.
            this.ivHead2.setVisibility(userIsLeaderVisibility);
            // TextViewBindingAdapter skips the update when the text content is unchanged. A null
            // user passes a null nickname, which leaves the field empty.
            TextViewBindingAdapter.setText(this.tvNickname, userNickname1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
