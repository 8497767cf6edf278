/*
 * Fills the personal-center views from a UserBean: nickname, badge, avatar, follow and fan counts,
 * identify name and reliable value. setUser and onChangeUser set dirty bits under a lock and
 * request a rebind. executeBindings later copies and clears those bits, and rewrites the bound
 * views only if the user bit or the full-invalidate bit was set. The constructor looks up all
 * nineteen views once and then invalidates everything, so the first pass runs.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class FragmentPersonalCenteralBindingImpl extends FragmentPersonalCenteralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expressions to fixed slots 9 to 18 of the bindings
     * array; slots 0 to 8 hold the root and the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.layout_nickname, 11);
        sViewsWithIds.put(R.id.layout_maintag, 12);
        sViewsWithIds.put(R.id.tv_maintag, 13);
        sViewsWithIds.put(R.id.layout_follow, 14);
        sViewsWithIds.put(R.id.iv_personal_gif, 15);
        sViewsWithIds.put(R.id.tv_assets, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.tv_set, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final LinearLayout layoutFans;
    @NonNull
    private final TextView tvSignature;
    /**
     * Bit 0x1 marks a changed user and 0x4 a full invalidate; the starting value with every bit
     * set makes hasPendingBindings report true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalCenteralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot, 18, used in
        // sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalCenteralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field: the user in slot 0, which updateRegistration and
        // onFieldChange use. The views follow the parent's parameter order, so slot 3 becomes
        // ivLevel, slot 1 ivAvatar and slot 2 tvNickname.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[11],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10],
                (com.lansarix.common.customview.Topbar) bindings[9],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[18]);
        // Each view that receives bound values has its lookup tag cleared now that it is held in a
        // field.
        this.ivLevel.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFans = (android.widget.LinearLayout) bindings[6];
        this.layoutFans.setTag(null);
        this.tvName = (android.widget.TextView) bindings[7];
        this.tvName.setTag(null);
        this.tvSignature = (android.widget.TextView) bindings[8];
        this.tvSignature.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings fills every view even before a
        // user is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 179 is the same id that setUser reports through notifyPropertyChanged; id 32 goes to
        // setClickHandler, and any other id returns false so the caller knows it was not handled.
        if (32 == variableId) {
            setClickHandler((UserInfo2) variable);
        } else if (179 == variableId) {
            setUser((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setClickHandler(@Nullable UserInfo2 ClickHandler) {
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Moves the listener in observed slot 0 from the old user to this one, so later change
        // notifications from it reach onFieldChange.
        updateRegistration(0, User);
        this.user = User;
        synchronized (this) {
            // The bit is set before the rebind is requested so the scheduled pass sees the change;
            // that pass reads whichever user was assigned last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset together under the lock, so a setUser that arrives during
        // the pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = this.user;
        String userNickname = null;
        String userReliable_value = null;
        String userIdentifyName = null;
        String followText = null;
        String fansText = null;
        boolean reliableValueMissing = false;
        int identifyVisibility = 0;
        Drawable badgeDrawable = null;
        String fullUrl = null;

        // Mask 0x5 combines the user bit and the full-invalidate bit. With a null user every
        // getter is skipped and the values stay null or zero, so the reliable text becomes empty
        // and layoutFans is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            String userFollow_number_display = null;
            String userFans_number_display = null;
            String userUid = null;
            String userSelfie = null;
            int userIsManager = 0;
            int userIsLeader = 0;
            int userIsIdentify = 0;

            if (user != null) {
                userFollow_number_display = user.getFollow_number_display();
                userNickname = user.getNickname();
                userReliable_value = user.getReliable_value();
                userIsManager = user.getIs_manager();
                userIsLeader = user.getIs_leader();
                userUid = user.getUid();
                userFans_number_display = user.getFans_number_display();
                userIsIdentify = user.getIsIdentify();
                userIdentifyName = user.getIdentifyName();
                userSelfie = user.getSelfie();
            }

            followText = this.tvFollow.getResources().getString(R.string.i_follow_s, userFollow_number_display);
            reliableValueMissing = userReliable_value == null;
            badgeDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
            fansText = this.tvFans.getResources().getString(R.string.follow_me_s, userFans_number_display);
            // Only the exact value 1 counts as identified; for example, 0 and 2 both give
            // View.GONE for layoutFans.
            boolean identified = userIsIdentify == 1;
            fullUrl = ImageUrlUtils.getImageUrl(userSelfie);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reliableValueMissing ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= identified ? 0x10L : 0x8L;
            }
            // the identify row is only shown for identified users
            identifyVisibility = identified ? View.VISIBLE : View.GONE;
        }

        // a missing reliable value is shown as empty text
        String reliableText = ((dirtyFlags & 0x5L) != 0) ? (reliableValueMissing ? "" : userReliable_value) : null;
        // Every bound view is rewritten in one block under the same 0x5 test, so a pass with
        // neither bit set changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLevel, badgeDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, fullUrl, 0f, 0, null);
            this.layoutFans.setVisibility(identifyVisibility);
            TextViewBindingAdapter.setText(this.tvName, userIdentifyName);
            TextViewBindingAdapter.setText(this.tvSignature, reliableText);
            TextViewBindingAdapter.setText(this.tvFans, fansText);
            TextViewBindingAdapter.setText(this.tvFollow, followText);
            TextViewBindingAdapter.setText(this.tvNickname, userNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the data-binding id meaning all properties changed, marks the user dirty; a
     * notification for a single property returns false and causes no rebind.
     */
    private boolean onChangeUser(UserBean user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
