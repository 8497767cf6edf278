/*
 * Sets view visibility from three inputs: an observable select state, a user record and a maximum
 * count. Each setter stores its value, ORs one bit into mDirtyFlags (0x1 state, 0x2 user, 0x4
 * count) and asks for a rebind; invalidateAll sets 0x8 for everything. Changes inside the observed
 * ObservableInt arrive through onFieldChange and set the same 0x1 bit. executeBindings takes and
 * clears the flags under the lock, then recomputes and applies only the groups whose mask bits are
 * set, so views tied to an unchanged input are not touched.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.user.UserInfo2;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class FragmentFriendBindingImpl extends FragmentFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 14 hold views reached only by id. Slots 0 to 6 are the tagged views the
        // bindings write to, and 15 is the total passed to mapBindings.
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.tv_top_text, 9);
        sViewsWithIds.put(R.id.tv_cancel_select, 10);
        sViewsWithIds.put(R.id.tv_finish_select, 11);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.tv_content_text, 13);
        sViewsWithIds.put(R.id.rv_normal, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is selectState, which matches the
        // updateRegistration(0, ...) call in setSelectState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lansarix.common.customview.VerticalSwipeRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.lansarix.common.customview.Topbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.avatarImage.setTag(null);
        this.modeZeroImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.selectedList.setTag(null);
        this.modeTwoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every group mask (0x9, 0xa, 0xc), so a full invalidation
                // recomputes all three groups on the next executeBindings.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves all state unchanged. A value of the wrong type
        // for a known id throws ClassCastException at its cast.
        if (192 == variableId) {
            setSelectState((androidx.databinding.ObservableInt) variable);
        }
        else if (171 == variableId) {
            setUserInfo((com.lansarix.common.user.UserInfo2) variable);
        }
        else if (108 == variableId) {
            setMaxCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectState(@Nullable androidx.databinding.ObservableInt SelectState) {
        // Registering in slot 0 moves the change listener to this ObservableInt, so later set
        // calls on it mark the state dirty.
        updateRegistration(0, SelectState);
        this.mSelectState = SelectState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.lansarix.common.user.UserInfo2 UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setMaxCount(@Nullable Integer MaxCount) {
        this.mMaxCount = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, so any other id reports no change.
                return updateSelectState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean updateSelectState(androidx.databinding.ObservableInt SelectState, int fieldId) {
        // fieldId 0 is the catch-all property id, which an ObservableInt reports when its value is
        // set. Other ids are ignored.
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits for another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt selectState = mSelectState;
        UserInfo2 userInfo = mUserInfo;
        Integer maxCount = mMaxCount;
        int modeZeroVisibility = 0;
        int modeOneVisibility = 0;
        int modeTwoVisibility = 0;

        // the extra high flag bits only record which branch each condition took
        if ((dirtyFlags & 0x9L) != 0) {
            // A null state counts as 0, so only the mode-zero image shows. For example, state 2
            // makes the mode-two text VISIBLE and hides the mode-zero image and the linear layout.
            // A value outside 0 to 2 hides all three.
            int state = 0;
            if (selectState != null) {
                state = selectState.get();
            }
            boolean isModeZero = state == 0;
            boolean isModeTwo = state == 2;
            boolean isModeOne = state == 1;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isModeZero ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isModeTwo ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isModeOne ? 0x80L : 0x40L;
            }
            modeZeroVisibility = isModeZero ? View.VISIBLE : View.GONE;
            modeTwoVisibility = isModeTwo ? View.VISIBLE : View.GONE;
            modeOneVisibility = isModeOne ? View.VISIBLE : View.GONE;
        }

        boolean hasUserInfo = false;
        String avatar = null;
        boolean avatarIsNull = false;
        // A null userInfo leaves avatar null, which becomes an empty URL string below, and it also
        // hides the avatar image.
        if ((dirtyFlags & 0xaL) != 0) {
            hasUserInfo = userInfo != null;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasUserInfo ? 0x800L : 0x400L;
            }
            if (userInfo != null) {
                avatar = userInfo.getAvatar();
            }
            avatarIsNull = avatar == null;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= avatarIsNull ? 0x8000L : 0x4000L;
            }
        }

        int selectedListVisibility = 0;
        int statusTextVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null maxCount into 0, so null shows the status text and hides the
            // selected list. A count of 3 shows the list and hides the text, and a negative count
            // hides both.
            int count = ViewDataBinding.safeUnbox(maxCount);
            boolean isZero = count == 0;
            boolean isPositive = count > 0;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isZero ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isPositive ? 0x80000L : 0x40000L;
            }
            selectedListVisibility = isPositive ? View.VISIBLE : View.GONE;
            statusTextVisibility = isZero ? View.VISIBLE : View.GONE;
        }

        String avatarUrl = (dirtyFlags & 0xaL) != 0 ? (avatarIsNull ? "" : avatar) : null;
        // The avatar shows only when a user is present and its status is exactly 1. 0x800 is the
        // hasUserInfo bit set above, so a missing or clean user short-circuits before getStatus.
        boolean showAvatar = (dirtyFlags & 0x800L) != 0 && (userInfo != null ? userInfo.getStatus() : 0) == 1;
        int avatarVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            if (!hasUserInfo) {
                showAvatar = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showAvatar ? 0x20L : 0x10L;
            }
            avatarVisibility = showAvatar ? View.VISIBLE : View.GONE;
        }

        // Visibility and image load always change together, whenever the user bit or the
        // full-invalidation bit is dirty. For example, a user with status 2 has the image hidden
        // but its URL is still loaded.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatarImage.setVisibility(avatarVisibility);
            ImageBindingAdapters.loadImage(this.avatarImage, avatarUrl, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.modeZeroImage.setVisibility(modeZeroVisibility);
            this.linearLayout.setVisibility(modeOneVisibility);
            this.modeTwoText.setVisibility(modeTwoVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
            this.selectedList.setVisibility(selectedListVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
