/*
 * Fills a followed-user row from a ConcernedUserBean and three free strings. Each setter stores
 * its value, raises its own dirty bit (user 0x1, firstKey 0x2, secondKey 0x4, thirdKey 0x8) and
 * requests a rebind, while invalidateAll raises 0x10. executeBindings snapshots and clears the
 * bits, then pairs each bit with 0x10 to decide which views to rewrite. The user bit drives the
 * avatar and the nickname view, and each key bit drives one text view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ItemConcernedUserBindingImpl extends ItemConcernedUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views with ids get fixed slots 1 and 2, which the constructor passes to the base
        // class as avatarView and layoutTag. The other bound views fill slot 0 and slots 3 to 6.
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.layout_tag, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.lansarix.lord.customview.CustomNicknameView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemConcernedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two views with ids and four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConcernedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lansarix.lord.customview.CustomNicknameView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above every variable bit, so the first pass after construction matches
                // all four masks and draws every view.
                mDirtyFlags = 0x10L;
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
        // Ids are compared in order. An unmatched id returns false and leaves the flags unchanged,
        // and a value of the wrong type fails its cast.
        if (BR.user == variableId) {
            setUser((com.lansarix.lord.bean.response.ConcernedUserBean) variable);
        }
        else if (BR.firstKey == variableId) {
            setFirstKey((String) variable);
        }
        else if (BR.secondKey == variableId) {
            setSecondKey((String) variable);
        }
        else if (BR.thirdKey == variableId) {
            setThirdKey((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.lansarix.lord.bean.response.ConcernedUserBean user) {
        this.mUser = user;
        synchronized(this) {
            // Only the user bit is raised, so a pass triggered by this setter alone skips the
            // three key text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setFirstKey(@Nullable String firstKey) {
        this.mFirstKey = firstKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstKey);
        super.requestRebind();
    }

    public void setSecondKey(@Nullable String secondKey) {
        this.mSecondKey = secondKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondKey);
        super.requestRebind();
    }

    public void setThirdKey(@Nullable String thirdKey) {
        this.mThirdKey = thirdKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.thirdKey);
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
        // Each field is read once into a local, so a setter running during the pass cannot mix old
        // and new values within one redraw.
        com.lansarix.lord.bean.response.ConcernedUserBean user = mUser;
        java.lang.String firstKey = mFirstKey;
        java.lang.String secondKey = mSecondKey;
        java.lang.String thirdKey = mThirdKey;
        java.lang.String userSelfie = null;
        java.lang.String userSelfieUrl = null;
        java.lang.String userUid = null;
        java.lang.String userNickname = null;
        int userIsLeader = 0;
        int userHatLevel = 0;
        int userIsManager = 0;

        // 0x11 is the user bit or the invalidate bit. For example, after only setSecondKey the
        // flags are 0x4, so this block and the nickname update are skipped and only mboundView5
        // changes.
        if ((dirtyFlags & 0x11L) != 0) {
                // With a null user, the strings stay null and the three int flags stay 0, and
                // those are what reach the adapters.
                if (user != null) {
                    // read user.selfie
                    userSelfie = user.getSelfie();
                    // read user.uid
                    userUid = user.getUid();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.isLeader
                    userIsLeader = user.getIsLeader();
                    // read user.hat_level
                    userHatLevel = user.getHat_level();
                    // read user.is_manager
                    userIsManager = user.getIs_manager();
                }
                // This runs even when user is null, so the image helper receives whatever
                // getImageUrl returns for a null selfie.
                userSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(userSelfie);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // The border width comes from a dimension resource in pixels, read through the
            // avatar's own resources on each pass.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, userSelfieUrl, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            // The nickname view receives the uid, the nickname and the three int flags together in
            // one call.
            com.lansarix.lord.image.LayoutBindingAdapters.setNicknameInfo(this.mboundView3, userUid, userNickname, userIsLeader, userHatLevel, userIsManager);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, firstKey);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, secondKey);
        }
        // 0x18 is the thirdKey bit or the invalidate bit.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, thirdKey);
        }
    }
}
