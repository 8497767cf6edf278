/*
 * Binds a FeedBean to a media detail screen: the author's avatar, crown badge and nickname, the
 * post text and creation time, and two reward counters, each shown with a top icon and a left
 * icon. setFeed and change callbacks from the observed feed and its user object set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies those bits under the object lock,
 * clears them, and recomputes and writes only the views whose mask overlaps the copy. Bit 0x40
 * means a full refresh and is part of every mask, so invalidateAll touches every bound view.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivityFeedMediaDetailBindingImpl extends ActivityFeedMediaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Maps each view found by resource id to its slot in the bindings array, filling slots 13
        // to 23. Slots 0 to 12 hold the expression-bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.rl_photo_view, 14);
        sViewsWithIds.put(R.id.tv_pager, 15);
        sViewsWithIds.put(R.id.ll_head, 16);
        sViewsWithIds.put(R.id.iv_more_right, 17);
        sViewsWithIds.put(R.id.tv_share_btn, 18);
        sViewsWithIds.put(R.id.tv_ping_lun, 19);
        sViewsWithIds.put(R.id.rl_video_view, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.rl_head, 22);
        sViewsWithIds.put(R.id.tv_more_right, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView nicknameTextView;

    public ActivityFeedMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 24 views, placing id-based
        // views by sViewsWithIds and the rest by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFeedMediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the feed's user object and slot
        // 1 for the feed itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // no longer carry them.
        this.crownView.setTag(null);
        this.mCrownBadgeView.setTag(null);
        this.headAvatarView.setTag(null);
        this.headAvatarBorderView.setTag(null);
        this.nicknameTextView = (android.widget.TextView) bindings[3];
        this.nicknameTextView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.fuDouLeftView.setTag(null);
        this.fuDouTopView.setTag(null);
        this.nicknameLabel.setTag(null);
        this.timeView.setTag(null);
        this.diamondLeftView.setTag(null);
        this.diamondTopView.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, because it schedules the first
        // executeBindings, which writes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x40 rather than ORed. Every mask tested in
                // executeBindings contains 0x40, so the next pass recomputes every value.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. executeBindings zeroes the field, so this stays
        // false after a pass until a setter or a change callback marks something again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 179 is accepted and sent to setFeed. Any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (179 == variableId) {
            setFeed((com.lansarix.lord.bean.response.FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.lansarix.lord.bean.response.FeedBean Feed) {
        // Observes the new feed as local field 1, replacing any earlier registration in that slot.
        // Bit 0x2 is part of every feed-derived mask, so one setFeed refreshes all bound views.
        updateRegistration(1, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the feed variable (id 179) changed.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot it was registered in. Returning true asks for a
        // rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedUserInfo((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeFeed((com.lansarix.lord.bean.response.FeedBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id for a change to all properties, is handled; it sets 0x1, which mask
     * 0x43 turns into an avatar, crown and nickname refresh. Any specific property id of the user
     * returns false and causes no rebind.
     */
    private boolean onChangeFeedUserInfo(com.lansarix.common.beans.common.UserBean FeedUserInfo, int fieldId) {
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
    /**
     * Each handled feed id sets its own bit: 0 sets 0x2, 199 sets 0x4, 120 sets 0x8, 10 sets 0x10
     * and 145 sets 0x20. executeBindings joins each bit with 0x2 and 0x40 into a mask. For
     * example, id 120 gives 0x4a, which rewrites only the reward amount text on the two fu dou
     * views.
     */
    private boolean onChangeFeed(com.lansarix.lord.bean.response.FeedBean Feed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 199: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 120: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy is taken and the field cleared under the lock, so a change arriving while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The feed is read once, so the whole pass works on the same object.
        FeedBean feed = mFeed;
        int feedUserInfoIs_leader = 0;
        Drawable diamondLeftDrawable;
        boolean feedNotNull;
        String feedUserInfoNickname;
        Drawable crownDrawableByUid;
        Drawable fuDouTopDrawable;
        Drawable fuDouLeftDrawable;
        String avatarUrl;
        String feedTotal_reward_amount;
        String feedText;
        Drawable diamondTopDrawable;
        String feedTotal_diamond_reward_amount;

        // 0x7f covers every input bit. When none is set, all values stay null and no view below is
        // written, because every write block tests a subset of these bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x4a means a full refresh, a replaced feed, or a change to feed field 120.
            if ((dirtyFlags & 0x4aL) != 0 && feed != null) {
                feedTotal_reward_amount = feed.getTotal_reward_amount();
            } else {
                feedTotal_reward_amount = null;
            }
            // When getIs_reward_diamond returns 0, or the feed is null, the plain big icon and the
            // white left icon are chosen. Any other value chooses the colored variants.
            if ((dirtyFlags & 0x52L) != 0) {
                boolean isTotalDiamond = (feed != null ? feed.getIs_reward_diamond() : 0) == 0;
                if((dirtyFlags & 0x52L) != 0) {
                    if(isTotalDiamond) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                diamondTopDrawable = ViewDataBinding.getDrawableFromResource(diamondTopView, isTotalDiamond ? R.drawable.zuan_icon_big : R.drawable.zuan_icon_big_color);
                diamondLeftDrawable = ViewDataBinding.getDrawableFromResource(diamondLeftView, isTotalDiamond ? R.drawable.icon_zuan_white : R.drawable.zuan_icon_color);
            } else {
                diamondTopDrawable = null;
                diamondLeftDrawable = null;
            }
            // Bit 0x100 is set here only when the feed is non-null, and it later decides whether
            // the creation time is read.
            if ((dirtyFlags & 0x42L) != 0) {
                feedNotNull = feed != null;
                if((dirtyFlags & 0x42L) != 0) {
                    if(feedNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (feed != null) {
                    feedText = feed.getText();
                } else {
                    feedText = null;
                }
            } else {
                feedNotNull = false;
                feedText = null;
            }
            // Mask 0x43 also covers the user object's own bit 0x1. Registering slot 0 with the
            // current user on each pass keeps the listener on whichever user the feed now holds.
            if ((dirtyFlags & 0x43L) != 0) {
                UserBean feedUserInfo;
                if (feed != null) {
                    feedUserInfo = feed.getUser_info();
                } else {
                    feedUserInfo = null;
                }
                updateRegistration(0, feedUserInfo);
                String feedUserInfoSelfie;
                int feedUserInfoIs_manager;
                String userId;
                if (feedUserInfo != null) {
                    userId = feedUserInfo.getUid();
                    feedUserInfoSelfie = feedUserInfo.getSelfie();
                    feedUserInfoNickname = feedUserInfo.getNickname();
                    // feedUserInfoIs_leader keeps its default of 0 when there is no user, so a
                    // null user gives uid null and leader and manager flags of 0.
                    feedUserInfoIs_leader = feedUserInfo.getIs_leader();
                    feedUserInfoIs_manager = feedUserInfo.getIs_manager();
                } else {
                    userId = null;
                    feedUserInfoIs_manager = 0;
                    feedUserInfoNickname = null;
                    feedUserInfoSelfie = null;
                }
                // A null selfie is still passed to getImageUrl. The crown drawable is chosen from
                // the uid together with the two role flags.
                avatarUrl = ImageUrlUtils.getImageUrl(feedUserInfoSelfie);
                crownDrawableByUid = BadgeDrawables.getCrownDrawableByUid(userId, feedUserInfoIs_leader, feedUserInfoIs_manager);
            } else {
                crownDrawableByUid = null;
                feedUserInfoNickname = null;
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x46L) != 0) {
                // Mirrors the diamond choice for field 199. A getIs_reward_fudou of 0, or a null
                // feed, gives the plain big icon and the white left icon; other values give the
                // colored ones.
                boolean isTotalFudou = (feed != null ? feed.getIs_reward_fudou() : 0) == 0;
                if((dirtyFlags & 0x46L) != 0) {
                    if(isTotalFudou) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                fuDouTopDrawable = ViewDataBinding.getDrawableFromResource(fuDouTopView, isTotalFudou ? R.drawable.fu_dou_icon_big : R.drawable.fu_dou_icon_big_color);
                fuDouLeftDrawable = isTotalFudou ? ViewDataBinding.getDrawableFromResource(fuDouLeftView, R.drawable.icon_fudou_white)
                        : ViewDataBinding.getDrawableFromResource(fuDouLeftView, R.drawable.fudou_icon_color);
            } else {
                fuDouTopDrawable = null;
                fuDouLeftDrawable = null;
            }
            // Mask 0x62 means a full refresh, a replaced feed, or a change to feed field 145.
            if ((dirtyFlags & 0x62L) != 0 && feed != null) {
                feedTotal_diamond_reward_amount = feed.getTotal_diamond_reward_amount();
            } else {
                feedTotal_diamond_reward_amount = null;
            }
        } else {
            feedText = null;
            avatarUrl = null;
            fuDouTopDrawable = null;
            crownDrawableByUid = null;
            fuDouLeftDrawable = null;
            feedTotal_reward_amount = null;
            diamondTopDrawable = null;
            feedUserInfoNickname = null;
            diamondLeftDrawable = null;
            feedNotNull = false;
            feedTotal_diamond_reward_amount = null;
        }
        // Example: with bit 0x42 set and a non-null feed, 0x100 is set and the creation time is
        // read. With a null feed the value becomes the empty string, which blanks the time view.
        // If neither 0x2 nor 0x40 is set, the value is null and the time view is not written.
        String createTime = (dirtyFlags & 0x100L) != 0 && feed != null ? feed.getCreate_time() : null;
        if ((dirtyFlags & 0x42L) != 0) {
            if (!feedNotNull) {
                createTime = "";
            }
        } else {
            createTime = null;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The crown and the avatar each go to two views. The avatar border width comes from
            // the circle_avatar_border_width dimension, read from each view's own resources.
            ImageViewBindingAdapter.setImageDrawable(this.crownView, crownDrawableByUid);
            ImageViewBindingAdapter.setImageDrawable(this.mCrownBadgeView, crownDrawableByUid);
            ImageBindingAdapters.loadBorderedCircleImage(this.headAvatarView, avatarUrl, this.headAvatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadBorderedCircleImage(this.headAvatarBorderView, avatarUrl, this.headAvatarBorderView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.nicknameTextView, feedUserInfoNickname);
            this.nicknameLabel.setText(feedUserInfoNickname);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, feedText);
            TextViewBindingAdapter.setText(this.timeView, createTime);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Icons and amounts are written under separate masks. A change to field 199 swaps only
            // the fu dou icons and leaves their amount text untouched.
            TextViewBindingAdapter.setDrawableLeft(this.fuDouLeftView, fuDouLeftDrawable);
            TextViewBindingAdapter.setDrawableTop(this.fuDouTopView, fuDouTopDrawable);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.fuDouLeftView, feedTotal_reward_amount);
            TextViewBindingAdapter.setText(this.fuDouTopView, feedTotal_reward_amount);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.diamondLeftView, diamondLeftDrawable);
            TextViewBindingAdapter.setDrawableTop(this.diamondTopView, diamondTopDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.diamondLeftView, feedTotal_diamond_reward_amount);
            TextViewBindingAdapter.setText(this.diamondTopView, feedTotal_diamond_reward_amount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
