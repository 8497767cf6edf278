/*
 * Keeps the story detail views in step with a hidden flag, an observable StoryBean and that
 * story's user info. Setters and change callbacks only OR bits into mDirtyFlags under the object
 * lock and then request a rebind. executeBindings takes and clears those bits, computes texts,
 * icons, colors and visibilities for each group whose bits are set, and writes only those groups
 * to the views. The story is observed in local slot 1 and its user info in slot 0, and the slot 0
 * registration is refreshed whenever the user data is recomputed.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.lord.bean.response.StoryBean;

public class ActivityStoryDetailBindingImpl extends ActivityStoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 14 to 26 of the bindings array; these views get no bound
        // values, while slots 0 to 13 hold the views that do.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 14);
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.ll_top, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.cb_switch, 18);
        sViewsWithIds.put(R.id.nineGrid, 19);
        sViewsWithIds.put(R.id.viewpager, 20);
        sViewsWithIds.put(R.id.layout_forward, 21);
        sViewsWithIds.put(R.id.layout_reward_fudou, 22);
        sViewsWithIds.put(R.id.iv_animation_one, 23);
        sViewsWithIds.put(R.id.layout_reward_diamond, 24);
        sViewsWithIds.put(R.id.iv_animation_two, 25);
        sViewsWithIds.put(R.id.layout_empty, 26);
    }
    // views
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bit meanings: 0x1 user info changed, 0x2 story replaced or changed as a whole, 0x8 hidden,
     * 0x10 to 0x100 one story property each, 0x200 everything. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    public ActivityStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index from 0 to 26 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots handled in onFieldChange. Slots 10 and 21 both
        // hold RelativeLayouts and feed layoutForward and the unkept forwardLayout parameter, so
        // their order must match the parent constructor.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[3]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[19]
            , (com.lansarix.common.customview.Topbar) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[20]
            );
        // Each bound view's tag is reset to null once the array has been built, so no leftover tag
        // stays on these views.
        this.ivMore.setTag(null);
        this.ivUserPortrait.setTag(null);
        this.layoutForward.setTag(null);
        this.llContainer.setTag(null);
        this.conLayout.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameView.setTag(null);
        // Marks the root as belonging to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so the next pass
                // recomputes and writes every view; plain assignment is enough because this bit
                // already covers all groups.
                mDirtyFlags = 0x200L;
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
        // Ids 141 and 179 are the same ids sent by notifyPropertyChanged in setHidden and
        // setStory. Any id other than these and 149 returns false, telling the caller the variable
        // was not handled. For 141 the value must be a non-null Boolean, because the cast unboxes
        // it.
        if (149 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (141 == variableId) {
            setHidden((boolean) variable);
        }
        else if (179 == variableId) {
            setStory((com.lansarix.lord.bean.response.StoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.lansarix.lord.bean.response.StoryBean Story) {
        // Moves the slot 1 observer to this story, so later property changes on it reach
        // onChangeStory.
        updateRegistration(1, Story);
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryUserInfo((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeStory((com.lansarix.lord.bean.response.StoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryUserInfo(com.lansarix.common.beans.common.UserBean StoryUserInfo, int fieldId) {
        // Any change reported on the user info as field id 0 sets bit 0x1, which reruns only the
        // avatar and nickname group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStory(com.lansarix.lord.bean.response.StoryBean Story, int fieldId) {
        // Field id 0 means the whole story changed and sets 0x2, which every story mask contains.
        // Each other id sets one narrower bit; for example 187 sets 0x40, so only the fudou count
        // group (mask 0x242) recomputes. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the pending bits in one locked step, so a setter called during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hidden = mHidden;
        StoryBean story = mStory;
        int ivMoreVisibility = 0;
        boolean hasStory = false;
        int storyVisibility = 0;
        String avatarUrl = null;
        int hatLevel = 0;
        String nickname = null;
        int isLeader = 0;
        int isManager = 0;
        String uid = null;
        String totalFudouNum = null;
        boolean hasTotalFudouNum = false;
        String createTime = null;
        int textVisibility = 0;
        Drawable diamondDrawable = null;
        int diamondTextColor = 0;
        Drawable fudouDrawable = null;
        int fudouTextColor = 0;
        String totalDiamondsNum = null;
        boolean hasTotalDiamondsNum = false;
        String commentText = null;
        boolean showFudouNum = false;
        boolean canComment = false;
        boolean showDiamondsNum = false;
        int commentVisibility = 0;
        String fudouText = null;

        // Bits from 0x1000 upward are set only on this local copy, to record which branch a
        // condition took. Later steps test some of them, such as 0x200000 (story present) and
        // 0x800000000 (fudou count non-empty), to decide whether a dependent value is computed.
        if ((dirtyFlags & 0x208L) != 0) {
            dirtyFlags |= hidden ? 0x8000000L : 0x4000000L;
            // hidden ? View.GONE : View.VISIBLE
            ivMoreVisibility = hidden ? 8 : 0;
        }

        // 0x3f3 is the union of every story-related bit and 0x200, so a change to hidden alone
        // (0x8) skips this whole block.
        if ((dirtyFlags & 0x3f3L) != 0) {

                if ((dirtyFlags & 0x212L) != 0) {
                        hasStory = story != null;
                        if (hasStory) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                        if ((dirtyFlags & 0x202L) != 0) {
                            if (hasStory) {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                        // story == null ? View.GONE : View.VISIBLE
                        storyVisibility = ((dirtyFlags & 0x202L) != 0 && !hasStory) ? 8 : 0;
                }

                if ((dirtyFlags & 0x203L) != 0) {
                        UserBean storyUserInfo = null;
                        String selfie = null;
                        if (story != null) {
                            storyUserInfo = story.getUser_info();
                        }
                        // Registering slot 0 again each time keeps the observer on the current
                        // story's user info; with a null story it receives null.
                        updateRegistration(0, storyUserInfo);

                        // Without user info the numbers stay 0 and the strings stay null, and
                        // these are passed on unchanged to the image and nickname adapters.
                        if (storyUserInfo != null) {
                            hatLevel = storyUserInfo.getHat_level();
                            nickname = storyUserInfo.getNickname();
                            isLeader = storyUserInfo.getIs_leader();
                            isManager = storyUserInfo.getIs_manager();
                            uid = storyUserInfo.getUid();
                            selfie = storyUserInfo.getSelfie();
                        }
                        avatarUrl = ImageUrlUtils.getImageUrl(selfie);
                }

                if ((dirtyFlags & 0x242L) != 0) {
                        if (story != null) {
                            totalFudouNum = story.getTotalFudouNum();
                        }
                        // Only a non-empty count sets 0x800000000, and that bit alone lets the
                        // count be parsed further down.
                        hasTotalFudouNum = !TextUtils.isEmpty(totalFudouNum);
                        if (hasTotalFudouNum) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                }

                if ((dirtyFlags & 0x202L) != 0) {
                        String text = null;
                        if (story != null) {
                            text = story.getText();
                            createTime = story.getCreateTime();
                        }
                        boolean hasText = !TextUtils.isEmpty(text);
                        dirtyFlags |= hasText ? 0x800000L : 0x400000L;
                        // hasText ? View.VISIBLE : View.GONE
                        textVisibility = hasText ? 0 : 8;
                }

                if ((dirtyFlags & 0x282L) != 0) {
                        // A null story counts as no reward, which selects the grey zuan_icon and
                        // color_63; any non-zero flag selects zuan_icon_color and colorAccent.
                        boolean noDiamondReward = (story != null ? story.getIsRewardDiamond() : 0) == 0;
                        if (noDiamondReward) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        diamondDrawable = getDrawableFromResource(mboundView13, noDiamondReward ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
                        diamondTextColor = getColorFromResource(mboundView13, noDiamondReward ? R.color.color_63 : R.color.colorAccent);
                }

                if ((dirtyFlags & 0x222L) != 0) {
                        // Same rule as the diamond case: 0 or a null story gives the plain fudou
                        // icon and color_63, and anything else gives the colored icon and
                        // color_fudou.
                        boolean noFudouReward = (story != null ? story.getIsRewardFudou() : 0) == 0;
                        if (noFudouReward) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        fudouDrawable = noFudouReward ? getDrawableFromResource(mboundView12, R.drawable.fudou_icon) : getDrawableFromResource(mboundView12, R.drawable.fudou_icon_color);
                        fudouTextColor = getColorFromResource(mboundView12, noFudouReward ? R.color.color_63 : R.color.color_fudou);
                }

                if ((dirtyFlags & 0x302L) != 0) {
                        if (story != null) {
                            totalDiamondsNum = story.getTotalDiamondsNum();
                        }
                        hasTotalDiamondsNum = !TextUtils.isEmpty(totalDiamondsNum);
                        dirtyFlags |= hasTotalDiamondsNum ? 0x2000000000L : 0x1000000000L;
                }
        }

        if ((dirtyFlags & 0x200000L) != 0) {
                // For a story with count "5" the text is the comment string, then the
                // half_char_empty string, then "5".
                String totalCommentNum = story != null ? story.getTotalCommentNum() : null;
                commentText = mboundView7.getResources().getString(R.string.comment) + mboundView7.getResources().getString(R.string.half_char_empty) + totalCommentNum;
        }

        // Parsing runs only for a non-empty count, and Integer.valueOf then needs a decimal
        // integer string or it throws NumberFormatException. For example, "12" gives true and "0"
        // gives false.
        showFudouNum = (dirtyFlags & 0x800000000L) != 0 && safeUnbox(Integer.valueOf(totalFudouNum)) > 0;

        if ((dirtyFlags & 0x2000000L) != 0) {
                // Only an exact 1 allows commenting; 0, any other value or a null story leaves the
                // comment views INVISIBLE, which keeps their space, unlike GONE.
                int isCanComment = story != null ? story.getIsCanComment() : 0;
                canComment = isCanComment == 1;
        }

        showDiamondsNum = (dirtyFlags & 0x2000000000L) != 0 && safeUnbox(Integer.valueOf(totalDiamondsNum)) > 0;

        // With no story the comment label is emptied. When 0x212 is clean the text becomes null,
        // but it is not written either, because the final setText uses the same mask.
        if ((dirtyFlags & 0x212L) != 0) {
                if (!hasStory) {
                    commentText = "";
                }
        }
        else {
                commentText = null;
        }

        if ((dirtyFlags & 0x202L) != 0) {
                if (!hasStory) {
                    canComment = false;
                }
                dirtyFlags |= canComment ? 0x800L : 0x400L;
                // canComment ? View.VISIBLE : View.INVISIBLE
                commentVisibility = canComment ? 0 : 4;
        }

        // Outside its dirty group showFudouNum is forced false; its result is not written in that
        // case anyway.
        if ((dirtyFlags & 0x242L) != 0) {
                if (!hasTotalFudouNum) {
                    showFudouNum = false;
                }
                dirtyFlags |= showFudouNum ? 0x8000L : 0x4000L;
        }
        else {
                showFudouNum = false;
        }

        if ((dirtyFlags & 0x302L) != 0) {
                if (!hasTotalDiamondsNum) {
                    showDiamondsNum = false;
                }
                dirtyFlags |= showDiamondsNum ? 0x80000L : 0x40000L;
        }
        else {
                showDiamondsNum = false;
        }

        if ((dirtyFlags & 0x242L) != 0) {
                // Example: count "12" shows "12", while "0", empty or null shows the fudou
                // resource label.
                fudouText = showFudouNum ? totalFudouNum : mboundView12.getResources().getString(R.string.fudou);
        }

        if ((dirtyFlags & 0x302L) != 0) {
                // totalDiamondsNum is reused as the display text: a positive count stays, and
                // otherwise it is replaced by the lingzhu_diamond label.
                if (!showDiamondsNum) {
                    totalDiamondsNum = mboundView13.getResources().getString(R.string.lingzhu_diamond);
                }
        }
        else {
                totalDiamondsNum = null;
        }

        // Each write is guarded by its group's mask, so views whose inputs did not change keep
        // their current values.
        if ((dirtyFlags & 0x208L) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Avatar and nickname are refreshed together whenever the story or its user info
            // changes.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivUserPortrait, avatarUrl, this.ivUserPortrait.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            NicknameBindingAdapter.setNickname(this.nicknameView, uid, nickname, isLeader, hatLevel, isManager);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // layoutForward and mboundView11 share the comment visibility, while conLayout,
            // mboundView8 and mboundView9 share the story visibility.
            this.layoutForward.setVisibility(commentVisibility);
            this.conLayout.setVisibility(storyVisibility);
            this.mboundView11.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, createTime);
            this.mboundView6.setVisibility(textVisibility);
            this.mboundView8.setVisibility(storyVisibility);
            this.mboundView9.setVisibility(storyVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Icon and color are written under the reward bit 0x20, separately from the text under
            // 0x40, so a change to one does not redo the other.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView12, fudouDrawable);
            this.mboundView12.setTextColor(fudouTextColor);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, fudouText);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView13, diamondDrawable);
            this.mboundView13.setTextColor(diamondTextColor);
        }
        // The diamond text is either the positive count or the lingzhu_diamond label, both decided
        // in the diamond steps above.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, totalDiamondsNum);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, commentText);
        }
    }
}
