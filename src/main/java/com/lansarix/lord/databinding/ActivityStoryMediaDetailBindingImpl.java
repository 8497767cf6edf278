/*
 * Binds one StoryBean and its nested user_info UserBean to the views of a story media detail
 * screen. setStory observes the story in slot 1, sets bit 0x2 and asks for a rebind. Property
 * changes on the story or its user arrive through onFieldChange and set one dirty bit each.
 * executeBindings takes and clears those bits under a lock, reads only the values whose masks
 * match, and then writes them into views. mDirtyFlags is the state shared by these methods and is
 * always read and written inside synchronized(this).
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivityStoryMediaDetailBindingImpl extends ActivityStoryMediaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Views that no expression touches are found by id and given slots 13 to 23 in the
        // bindings array; mapBindings fills the lower slots, 0 to 12, with the root and the bound
        // views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPager, 13);
        viewIds.put(R.id.rl_photo_view, 14);
        viewIds.put(R.id.tv_pager, 15);
        viewIds.put(R.id.ll_head, 16);
        viewIds.put(R.id.iv_more_right, 17);
        viewIds.put(R.id.tv_share_btn, 18);
        viewIds.put(R.id.tv_ping_lun, 19);
        viewIds.put(R.id.rl_video_view, 20);
        viewIds.put(R.id.iv_back, 21);
        viewIds.put(R.id.rl_head, 22);
        viewIds.put(R.id.tv_more_right, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView nicknameView;

    public ActivityStoryMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array: the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIds));
    }
    private ActivityStoryMediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds user_info and slot 1 holds the
        // story, the same two cases that onFieldChange handles.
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
        // mapBindings has already located these views through their tags, so the tags are cleared
        // once the views are held.
        this.crownView.setTag(null);
        this.vipCrownView.setTag(null);
        this.avatarView.setTag(null);
        this.avatarFrameView.setTag(null);
        // The nickname view is slot 3 and is kept in this class instead of the base class, so it
        // gets its own field.
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.actionView.setTag(null);
        this.contentView.setTag(null);
        this.fudouView.setTag(null);
        this.fudouIconView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.diamondsView.setTag(null);
        this.diamondsIconView.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, which belongs to no variable. Every mask in
                // executeBindings includes it, so this single bit re-reads and rewrites all views.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings to run later; it does not run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the id of the story variable. Any other id leaves everything unchanged and
        // returns false.
        if (179 == variableId) {
            setStory((StoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable StoryBean Story) {
        // Moves the slot-1 listener from the old story to the new one, so property changes on the
        // new story reach onStoryChanged.
        updateRegistration(1, Story);
        this.story = Story;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so replacing the story refreshes
            // every view, just as invalidateAll does.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the story property changed.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((UserBean) object, fieldId);
            case 1 :
                return onStoryChanged((StoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(UserBean UserBean, int fieldId) {
        // Field id 0 means the whole object changed. It sets 0x1, which appears only in the 0x43
        // mask, so only the crown, avatar and name views are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStoryChanged(StoryBean StoryBean, int fieldId) {
        // Id 0 marks the whole story dirty (0x2). The ids 59, 187, 113 and 191 map to
        // isRewardFudou, totalFudouNum, isRewardDiamond and totalDiamondsNum, as the flag table
        // shows. For example, id 113 sets only 0x10, so only the 0x52 block, the diamond icons,
        // runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other story properties, such as text or createTime, return false here. They are
        // refreshed only when the story is replaced or fully invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change made while binding is
        // running sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storyTotalFudouNum = null;
        String storyTotalDiamondsNum = null;
        Drawable diamondsViewDrawable = null;
        Drawable diamondsIconViewDrawable = null;
        Drawable fudouViewDrawable = null;
        Drawable fudouIconViewDrawable = null;
        String userNickname = null;
        String storyText = null;
        int storyIsRewardDiamond = 0;
        int storyIsRewardFudou = 0;
        boolean storyIsRewardDiamondEquals0 = false;
        boolean storyIsRewardFudouEquals0 = false;
        int userIsLeader = 0;
        int userIsManager = 0;
        UserBean storyUserInfo = null;
        boolean storyNotNull = false;
        String storyCreateTime = null;
        String timeText = null;
        String userSelfieImageUrl = null;
        String userUid = null;
        String userSelfie = null;
        Drawable userCrownDrawable = null;
        // Reads the field once, so the whole pass uses the same story even if setStory runs at the
        // same time.
        StoryBean Story = story;

        // 0x7f covers bits 0 to 6. If none of them is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x42L) != 0) {

                    // read Story != null
                    storyNotNull = (Story) != (null);
                if((dirtyFlags & 0x42L) != 0) {
                    if(storyNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if (Story != null) {
                    // read Story.text
                    storyText = Story.getText();
                }
            }
            // This block runs for a new story, an isRewardDiamond change or a full refresh. With a
            // null story the value stays 0, so equals-0 is true and the plain icons are chosen.
            if ((dirtyFlags & 0x52L) != 0) {

                if (Story != null) {
                    // read Story.isRewardDiamond
                    storyIsRewardDiamond = Story.getIsRewardDiamond();
                }

                // read Story.isRewardDiamond == 0
                storyIsRewardDiamondEquals0 = (storyIsRewardDiamond) == (0);
                if((dirtyFlags & 0x52L) != 0) {
                    if(storyIsRewardDiamondEquals0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read Story.isRewardDiamond == 0 ? @drawable/icon_zuan_white : @drawable/zuan_icon_color
                diamondsViewDrawable = ViewDataBinding.getDrawableFromResource(diamondsView, (storyIsRewardDiamondEquals0) ? (R.drawable.icon_zuan_white) : (R.drawable.zuan_icon_color));
                // read Story.isRewardDiamond == 0 ? @drawable/zuan_icon_big : @drawable/zuan_icon_big_color
                diamondsIconViewDrawable = ViewDataBinding.getDrawableFromResource(diamondsIconView, (storyIsRewardDiamondEquals0) ? (R.drawable.zuan_icon_big) : (R.drawable.zuan_icon_big_color));
            }
            // This block runs on a user_info change (0x1), a new story (0x2) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x43L) != 0) {

                if (Story != null) {
                    // read Story.user_info
                    storyUserInfo = Story.getUser_info();
                }
                // Registers even when the value is null. That drops the listener on the previous
                // user and follows the current one, so its changes reach onUserChanged.
                updateRegistration(0, storyUserInfo);

                // With no user, uid, selfie and nickname stay null and the leader and manager
                // values stay 0. Those defaults still go to the URL and crown lookups below.
                if (storyUserInfo != null) {
                    // read user.uid
                    userUid = storyUserInfo.getUid();
                    // read user.selfie
                    userSelfie = storyUserInfo.getSelfie();
                    // read user.nickname
                    userNickname = storyUserInfo.getNickname();
                    // read user.is_leader
                    userIsLeader = storyUserInfo.getIs_leader();
                    // read user.is_manager
                    userIsManager = storyUserInfo.getIs_manager();
                }

                // read ImageUrlUtils.getImageUrl(user.selfie)
                userSelfieImageUrl = ImageUrlUtils.getImageUrl(userSelfie);
                // read BadgeDrawables.getCrownDrawableByUid(user.uid, user.is_leader, user.is_manager)
                userCrownDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
            }
            // The fudou counterpart of the diamond block: bit 0x4 is isRewardFudou, and a null
            // story gives 0, which selects the plain icons.
            if ((dirtyFlags & 0x46L) != 0) {

                if (Story != null) {
                    // read Story.isRewardFudou
                    storyIsRewardFudou = Story.getIsRewardFudou();
                }

                // read Story.isRewardFudou == 0
                storyIsRewardFudouEquals0 = (storyIsRewardFudou) == (0);
                if((dirtyFlags & 0x46L) != 0) {
                    if(storyIsRewardFudouEquals0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read Story.isRewardFudou == 0 ? @drawable/fu_dou_icon_big : @drawable/fu_dou_icon_big_color
                fudouIconViewDrawable = ViewDataBinding.getDrawableFromResource(fudouIconView, (storyIsRewardFudouEquals0) ? (R.drawable.fu_dou_icon_big) : (R.drawable.fu_dou_icon_big_color));
                // read Story.isRewardFudou == 0 ? @drawable/icon_fudou_white : @drawable/fudou_icon_color
                fudouViewDrawable = ViewDataBinding.getDrawableFromResource(fudouView, (storyIsRewardFudouEquals0) ? (R.drawable.icon_fudou_white) : (R.drawable.fudou_icon_color));
            }
            // Bit 0x8 is totalFudouNum, so a total change reloads only the text and not the icons.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (Story != null) {
                    // read Story.totalFudouNum
                    storyTotalFudouNum = Story.getTotalFudouNum();
                }
            }
            // Bit 0x20 is totalDiamondsNum.
            if ((dirtyFlags & 0x62L) != 0) {

                if (Story != null) {
                    // read Story.totalDiamondsNum
                    storyTotalDiamondsNum = Story.getTotalDiamondsNum();
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                if (Story != null) {
                    // read Story.createTime
                    storyCreateTime = Story.getCreateTime();
                }
        }
        // Example: with a null story, timeText is "" rather than null, so the time view is
        // cleared.
        if ((dirtyFlags & 0x42L) != 0) {

                // read Story != null ? Story.createTime : ""
                timeText = ((storyNotNull) ? (storyCreateTime) : (""));
        }
        // Both crown views get the same drawable, and both avatar views load the same URL with a
        // border width taken from circle_avatar_border_width.
        if ((dirtyFlags & 0x43L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.crownView, userCrownDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.vipCrownView, userCrownDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, userSelfieImageUrl, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarFrameView, userSelfieImageUrl, this.avatarFrameView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.nicknameView, userNickname);
            this.nameView.setText(userNickname);
        }
        // Content and time depend only on the story reference and full refresh (0x42), so changes
        // to reward flags or totals leave them untouched.
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, storyText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        // Drawables are set in a block apart from the totals text, so a change in reward state
        // swaps only the icons.
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.diamondsView, diamondsViewDrawable);
            TextViewBindingAdapter.setDrawableTop(this.diamondsIconView, diamondsIconViewDrawable);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.fudouView, fudouViewDrawable);
            TextViewBindingAdapter.setDrawableTop(this.fudouIconView, fudouIconViewDrawable);
        }
        // The fudou text view and the fudou icon view both show the same total string.
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.fudouView, storyTotalFudouNum);
            TextViewBindingAdapter.setText(this.fudouIconView, storyTotalFudouNum);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.diamondsView, storyTotalDiamondsNum);
            TextViewBindingAdapter.setText(this.diamondsIconView, storyTotalDiamondsNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story.user_info
        flag 1 (0x2L): story
        flag 2 (0x4L): story.isRewardFudou
        flag 3 (0x8L): story.totalFudouNum
        flag 4 (0x10L): story.isRewardDiamond
        flag 5 (0x20L): story.totalDiamondsNum
        flag 6 (0x40L): null
    flag mapping end*/
}
