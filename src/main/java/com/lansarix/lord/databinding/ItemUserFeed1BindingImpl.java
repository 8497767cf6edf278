/*
 * Binds a feed row to a StatusBean and a Followed flag, filling two avatar images, a crown badge,
 * a nickname, a title string and a time line. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose mask matches. A StatusBean is also registered for
 * change events, so its own notifications mark the row dirty again through onFieldChange. The
 * constructor ends with invalidateAll, so the first pass fills every bound view.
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
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemUserFeed1BindingImpl extends ItemUserFeed1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only a resource id go into the fixed array slots 9, 10 and 11;
        // mapBindings fills the remaining slots 0 to 8 from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.rv_tag, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * mapBindings walks the inflated root and returns a 12-slot array, which the private
     * constructor below unpacks.
     */
    public ItemUserFeed1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUserFeed1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields; slots 0 and 1 match the user and
        // statusBean cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view no
        // longer carries a binding index.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.genderImage.setTag(null);
        this.infoLayout.setTag(null);
        // Slots 6 and 8 are bound here but are not exposed by the parent class, so they are kept
        // as private fields.
        this.avatarView = (android.widget.ImageView) bindings[6];
        this.avatarView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        this.nicknameView.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8, so the first executeBindings passes every mask test it makes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x8 alone already
                // matches both the 0xc and the 0xa masks in executeBindings.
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
        // Each numeric id routes to one setter; an unknown id stores nothing and returns false, so
        // the caller can tell the variable was not handled.
        if (364 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else if (172 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setStatusBean((com.lansarix.lord.bean.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean User) {
        this.user = User;
    }
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        // Marks bit 0x4 and asks for a rebind; notifyPropertyChanged(172) reports the change under
        // the same id that setVariable routes here.
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setStatusBean(@Nullable com.lansarix.lord.bean.StatusBean StatusBean) {
        // Registering the bean under local field 1 makes its later change events arrive in
        // onFieldChange as case 1, and a new bean takes over that registration from the old one.
        updateRegistration(1, StatusBean);
        this.mStatusBean = StatusBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeStatusBean((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on; any other property id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeUser(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the user, only field id 0 sets the statusBean bit 0x2, which executeBindings then
     * reads through the 0xa mask.
     */
    private boolean onChangeStatusBean(com.lansarix.lord.bean.StatusBean StatusBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean followed = mFollowed;
        StatusBean statusBean = mStatusBean;
        int followedVisibility = 0;
        boolean hasStatusBean = false;
        int contentUid = 0;
        int isLeader = 0;
        int isManager = 0;
        int hatLevel = 0;
        String uid = null;
        String nickname = null;
        String selfieUrl = null;
        String contentNickname = null;
        String contentSelfieUrl = null;
        String reliableText = null;
        Drawable roleDrawable = null;
        String timeAndFrom = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset Followed gives View.GONE for
            // genderImage.
            boolean isFollowed = ViewDataBinding.safeUnbox(followed);
            dirtyFlags |= isFollowed ? 0x20L : 0x10L;
            followedVisibility = isFollowed ? View.VISIBLE : View.GONE;
        }
        // 0xa is statusBean (0x2) plus invalidate all (0x8); for example, after only setStatusBean
        // the flags are 0x2, 0x2 & 0xa is nonzero, and this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            hasStatusBean = statusBean != null;
            dirtyFlags |= hasStatusBean ? 0x80L : 0x40L;

            StatusBean.Content content = null;
            String selfie = null;
            if (statusBean != null) {
                isLeader = statusBean.getIsLeader();
                isManager = statusBean.getIs_manager();
                hatLevel = statusBean.getHat_level();
                content = statusBean.getContent();
                nickname = statusBean.getNickname();
                uid = statusBean.getUid();
                selfie = statusBean.getSelfie();
            }

            int contentIsLeader = 0;
            int contentIsManager = 0;
            String reliableValue = null;
            String contentSelfie = null;
            // With a null bean or null content the ints stay 0 and the strings stay null, and
            // these values still go to the URL helper, the title text and the crown lookup below.
            if (content != null) {
                contentUid = content.getUid();
                contentNickname = content.getNickname();
                reliableValue = content.getReliablevalue();
                contentIsManager = content.getIs_manager();
                contentSelfie = content.getSelfie();
                contentIsLeader = content.getIsleader();
            }

            selfieUrl = ImageUrlUtils.getImageUrl(selfie);
            reliableText = titleView.getResources().getString(R.string.kaopu_index) + reliableValue;
            contentSelfieUrl = ImageUrlUtils.getImageUrl(contentSelfie);
            // The crown drawable is chosen from the nested content's uid, leader and manager
            // values, not from the outer bean's.
            roleDrawable = BadgeDrawables.getUserCrownDrawable(contentUid, contentIsLeader, contentIsManager);
        }
        // Bit 0x80 is set above only when statusBean is non-null, so these getters run only while
        // a bean is present.
        if ((dirtyFlags & 0x80L) != 0) {
            String createTime = null;
            String fromString = null;
            if (statusBean != null) {
                createTime = statusBean.getCreateTime();
                fromString = statusBean.getFromString();
            }
            timeAndFrom = createTime + fromString;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean the time line is set to the empty string rather than to
            // timeAndFrom.
            String statusInfo = hasStatusBean ? timeAndFrom : "";

            ImageLoader.loadImage(this.avatarImage, selfieUrl, 0.0F, 0, false, 0, 0, null);
            ImageLoader.loadImage(this.badgeImage, contentSelfieUrl, 0.0F, 0, false, 0, 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, roleDrawable);
            TextViewBindingAdapter.setText(this.titleView, reliableText);
            NicknameBindingAdapter.setNickname(this.nicknameView, uid, nickname, isLeader, hatLevel, isManager);
            // timeText receives the nested content's nickname, while the outer bean's nickname
            // goes to nicknameView.
            this.timeText.setText(contentNickname);
            TextViewBindingAdapter.setText(this.contentText, statusInfo);
        }
        // Visibility changes only on followed (0x4) or invalidate all (0x8); a statusBean update
        // alone leaves it as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            this.genderImage.setVisibility(followedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): statusBean
        flag 2 (0x4L): followed
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): followed is false
        flag 5 (0x20L): followed is true
        flag 6 (0x40L): statusBean == null
        flag 7 (0x80L): statusBean != null
    flag mapping end*/
}
