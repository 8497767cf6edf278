/*
 * Binds a StoryBean and a followed flag to the discussion-detail layout: story text, title,
 * creation time, author avatar and nickname, reward counts and the comment count. Setters and
 * observable callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, derives each value whose bit is set, and
 * writes only those values into views. Observable slot 1 tracks the story and slot 0 tracks the
 * story's user info, which is re-registered on each pass that touches user data. invalidateAll
 * sets bit 0x200, which every story and followed mask includes, so a full pass refreshes all
 * views.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public class ActivityDiscussionDetailBindingImpl extends ActivityDiscussionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 user info, 0x2 whole story, 0x8 followed, 0x10/0x20/0x40/0x80/0x100
     * single story fields (field ids 16, 59, 187, 113, 191), and 0x200 full invalidation. It
     * starts at -1 (all bits) until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views take bound values but are not handed to the parent constructor; they are filled
     * from slots 4 and 6 to 12 of the bindings array.
     */
    @NonNull
    private final TextView mTvFudou;
    @NonNull
    private final TextView mTvDiamond;
    @NonNull
    private final LinearLayout mLayoutWrapper;
    @NonNull
    private final TextView mTvCreateTime;
    @NonNull
    private final TextView mTvTitle;
    @NonNull
    private final LinearLayout mLayoutText;
    @NonNull
    private final TextView mTvComment;
    @NonNull
    private final View mViewDivider;

    static {
        sIncludes = null;
        // Views located by id land in slots 13 to 26 of the bindings array; slots 0 to 12 hold the
        // root and the views that carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lansarix.lord.R.id.topbar, 13);
        sViewsWithIds.put(com.lansarix.lord.R.id.app_bar_layout, 14);
        sViewsWithIds.put(com.lansarix.lord.R.id.ll_top, 15);
        sViewsWithIds.put(com.lansarix.lord.R.id.tv_content, 16);
        sViewsWithIds.put(com.lansarix.lord.R.id.cb_switch, 17);
        sViewsWithIds.put(com.lansarix.lord.R.id.nineGrid, 18);
        sViewsWithIds.put(com.lansarix.lord.R.id.viewpager, 19);
        sViewsWithIds.put(com.lansarix.lord.R.id.layout_forward, 20);
        sViewsWithIds.put(com.lansarix.lord.R.id.layout_comment, 21);
        sViewsWithIds.put(com.lansarix.lord.R.id.layout_reward_fudou, 22);
        sViewsWithIds.put(com.lansarix.lord.R.id.iv_animation_one, 23);
        sViewsWithIds.put(com.lansarix.lord.R.id.layout_reward_diamond, 24);
        sViewsWithIds.put(com.lansarix.lord.R.id.iv_animation_two, 25);
        sViewsWithIds.put(com.lansarix.lord.R.id.layout_empty, 26);
    }

    public ActivityDiscussionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 27-slot array indexed as above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityDiscussionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for the user info and slot 1 for the
        // story. Each cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[14], (CheckBox) bindings[17], (ImageView) bindings[23], (ImageView) bindings[25], (ImageView) bindings[5], (ImageView) bindings[2], (RelativeLayout) bindings[21], (RelativeLayout) bindings[26], (RelativeLayout) bindings[20], (RelativeLayout) bindings[24], (RelativeLayout) bindings[22], (LinearLayout) bindings[0], (LinearLayout) bindings[15], (CoordinatorLayout) bindings[1], (CustomNicknameView) bindings[3], (NineGridViewGroup) bindings[18], (Topbar) bindings[13], (TextView) bindings[16], (CustomViewPager) bindings[19]);

        // Clearing each tag drops the marker mapBindings used to locate the view.
        this.ivBack.setTag(null);
        this.ivAction.setTag(null);
        this.llBottom.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mLayoutWrapper = (LinearLayout) bindings[10];
        this.mLayoutWrapper.setTag(null);
        this.mTvFudou = (TextView) bindings[11];
        this.mTvFudou.setTag(null);
        this.mTvDiamond = (TextView) bindings[12];
        this.mTvDiamond.setTag(null);
        this.mTvCreateTime = (TextView) bindings[4];
        this.mTvCreateTime.setTag(null);
        this.mTvTitle = (TextView) bindings[6];
        this.mTvTitle.setTag(null);
        this.mLayoutText = (LinearLayout) bindings[7];
        this.mLayoutText.setTag(null);
        this.mTvComment = (TextView) bindings[8];
        this.mTvComment.setTag(null);
        this.mViewDivider = (View) bindings[9];
        this.mViewDivider.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        // Queues the first full binding so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is contained in every mask executeBindings tests, so all view groups are
            // rewritten on the next pass.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until the first executeBindings clears the bits, and
        // again after any setter or observed field change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not taken.
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (149 == variableId) {
            setPageIndex((Integer) variable);
        } else if (141 == variableId) {
            // The cast unboxes, so a null value for this id throws NullPointerException.
            setFollowed((boolean) variable);
        } else if (179 == variableId) {
            setStory((StoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPageIndex(@Nullable Integer pageIndex) {
    }

    @Override
    public void setFollowed(boolean followed) {
        this.followed = followed;
        synchronized (this) {
            // Bit 0x8 only feeds ivBack's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setStory(@Nullable StoryBean story) {
        // Moves observable slot 1 to the new story before storing it, so later property changes on
        // this story arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, story);
        this.story = story;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id that setVariable accepts for the story.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and schedules a rebind; unknown slots return
        // false and are ignored.
        switch (localFieldId) {
            case 0:
                return onUserBeanChanged((UserBean) object, fieldId);
            case 1:
                return onStoryBeanChanged((StoryBean) object, fieldId);
        }
        return false;
    }

    private boolean onUserBeanChanged(UserBean UserBean, int fieldId) {
        // Only the all-properties id (0) is handled; any other user-info property id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // field ids from the generated BR class
    private boolean onStoryBeanChanged(StoryBean StoryBean, int fieldId) {
        // Id 0 (all properties) sets 0x2, which every story mask includes, so the whole story
        // section is recomputed. Each other recognised id sets a single bit that refreshes only
        // the views depending on it; for example, 16 sets 0x10 and rewrites only the comment text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving while views are
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean followed = this.followed;
        StoryBean story = this.story;
        // 0x208 means followed changed or a full invalidation happened. Example: setFollowed(true)
        // alone leaves dirtyFlags = 0x8, so only ivBack is touched and it becomes GONE.
        long followedFlags = dirtyFlags & 0x208L;
        int ivBackVisibility;
        if (followedFlags != 0L) {
            dirtyFlags |= followed ? 0x80000L : 0x40000L;
            ivBackVisibility = followed ? View.GONE : View.VISIBLE;
        } else {
            ivBackVisibility = View.VISIBLE;
        }
        boolean showDiamondsNum = true;
        boolean storyNotNull;
        int storyVisibility;
        String totalFudouNum;
        boolean hasFudouNum;
        String totalDiamondsNum;
        boolean hasDiamondsNum;
        Drawable fudouDrawable;
        int fudouColor;
        String nickname;
        Drawable diamondDrawable;
        int diamondColor;
        int textVisibility;
        String avatarUrl;
        int hatLevel;
        int isLeader;
        int isManager;
        String uid;
        int titleVisibility;
        String title;
        String createTime;
        // 0x3f3 covers every story-related bit (all but 0x8). When none is set, the else branch
        // fills defaults that are never applied, because each view write below is guarded by its
        // own mask.
        if ((dirtyFlags & 0x3f3L) != 0L) {
            if ((dirtyFlags & 0x212L) != 0L) {
                // The null check feeds both storyVisibility and whether a comment string is built;
                // bit 0x20000000 records a non-null story for the comment-text step below.
                storyNotNull = story != null;
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= storyNotNull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= storyNotNull ? 0x20000000L : 0x10000000L;
                }
                // A missing story hides the main content: coordinatorLayout, the wrapper and the
                // divider all take this value.
                if ((dirtyFlags & 0x202L) != 0L && !storyNotNull) {
                    storyVisibility = View.GONE;
                } else {
                    storyVisibility = View.VISIBLE;
                }
            } else {
                storyNotNull = false;
                storyVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x203L) != 0L) {
                // Re-registering slot 0 on every pass that touches user data points the listener
                // at the current story's user info, or drops it when that is null, so a replaced
                // user bean no longer triggers rebinds here.
                UserBean userInfo = story != null ? story.getUser_info() : null;
                updateRegistration(0, userInfo);
                String selfie;
                if (userInfo != null) {
                    hatLevel = userInfo.getHat_level();
                    nickname = userInfo.getNickname();
                    isLeader = userInfo.getIs_leader();
                    isManager = userInfo.getIs_manager();
                    uid = userInfo.getUid();
                    selfie = userInfo.getSelfie();
                } else {
                    // Without user info, the numeric flags fall back to 0 and the strings to null;
                    // the null selfie is still passed to ImageUrlUtils.
                    selfie = null;
                    hatLevel = 0;
                    nickname = null;
                    isLeader = 0;
                    isManager = 0;
                    uid = null;
                }
                avatarUrl = ImageUrlUtils.getImageUrl(selfie);
            } else {
                nickname = null;
                avatarUrl = null;
                hatLevel = 0;
                isLeader = 0;
                isManager = 0;
                uid = null;
            }
            // 0x242 means the story was replaced or field 187 changed. Bit 0x80000000 marks a
            // non-empty fudou count, so the parse below runs only in that case.
            if ((dirtyFlags & 0x242L) != 0L) {
                totalFudouNum = story != null ? story.getTotalFudouNum() : null;
                hasFudouNum = !TextUtils.isEmpty(totalFudouNum);
                dirtyFlags |= hasFudouNum ? 0x80000000L : 0x40000000L;
            } else {
                totalFudouNum = null;
                hasFudouNum = false;
            }
            if ((dirtyFlags & 0x202L) != 0L) {
                String text;
                if (story != null) {
                    text = story.getText();
                    title = story.getTitle();
                    createTime = story.getCreateTime();
                } else {
                    text = null;
                    title = null;
                    createTime = null;
                }
                // An empty or null title hides mTvTitle; empty or null text hides mLayoutText.
                boolean textEmpty = TextUtils.isEmpty(text);
                boolean titleEmpty = TextUtils.isEmpty(title);
                dirtyFlags |= titleEmpty ? 0x2000L : 0x1000L;
                boolean hasText = !textEmpty;
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= hasText ? 0x8000L : 0x4000L;
                }
                textVisibility = hasText ? View.VISIBLE : View.GONE;
            } else {
                textVisibility = View.VISIBLE;
                titleVisibility = View.VISIBLE;
                title = null;
                createTime = null;
            }
            if ((dirtyFlags & 0x282L) != 0L) {
                // A null story counts as not rewarded. Not rewarded uses color_63 and zuan_icon;
                // any non-zero value uses colorAccent and zuan_icon_color. Both resources are
                // resolved against mTvDiamond.
                boolean diamondNotRewarded = (story != null ? story.getIsRewardDiamond() : 0) == 0;
                if (diamondNotRewarded) {
                    dirtyFlags |= 0x800L | 0x200000000L;
                } else {
                    dirtyFlags |= 0x400L | 0x100000000L;
                }
                diamondColor = ViewDataBinding.getColorFromResource(mTvDiamond, diamondNotRewarded ? R.color.color_63 : R.color.colorAccent);
                if (diamondNotRewarded) {
                    diamondDrawable = ViewDataBinding.getDrawableFromResource(mTvDiamond, R.drawable.zuan_icon);
                } else {
                    diamondDrawable = ViewDataBinding.getDrawableFromResource(mTvDiamond, R.drawable.zuan_icon_color);
                }
            } else {
                diamondDrawable = null;
                diamondColor = 0;
            }
            if ((dirtyFlags & 0x222L) != 0L) {
                // The same rule applies for fudou: 0 or a missing story gives fudou_icon with
                // color_63, otherwise fudou_icon_color with color_fudou.
                boolean fudouNotRewarded = (story != null ? story.getIsRewardFudou() : 0) == 0;
                if (fudouNotRewarded) {
                    dirtyFlags |= 0x2000000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x4000000L;
                }
                fudouDrawable = ViewDataBinding.getDrawableFromResource(mTvFudou, fudouNotRewarded ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
                fudouColor = ViewDataBinding.getColorFromResource(mTvFudou, fudouNotRewarded ? R.color.color_63 : R.color.color_fudou);
            } else {
                fudouDrawable = null;
                fudouColor = 0;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                totalDiamondsNum = story != null ? story.getTotalDiamondsNum() : null;
                // Bit 0x800000000 marks a non-empty diamond count, so the parse below runs only
                // for it.
                hasDiamondsNum = !TextUtils.isEmpty(totalDiamondsNum);
                dirtyFlags |= hasDiamondsNum ? 0x800000000L : 0x400000000L;
            } else {
                totalDiamondsNum = null;
                hasDiamondsNum = false;
            }
        } else {
            avatarUrl = null;
            createTime = null;
            storyNotNull = false;
            storyVisibility = View.VISIBLE;
            title = null;
            titleVisibility = View.VISIBLE;
            textVisibility = View.VISIBLE;
            totalDiamondsNum = null;
            totalFudouNum = null;
            hasFudouNum = false;
            hasDiamondsNum = false;
            uid = null;
            nickname = null;
            isLeader = 0;
            hatLevel = 0;
            isManager = 0;
            fudouDrawable = null;
            fudouColor = 0;
            diamondDrawable = null;
            diamondColor = 0;
        }
        String commentText;
        // This string is built only when 0x212 was dirty and the story is non-null: the comment
        // label, then the half_char_empty string, then the comment count.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            String totalCommentNum = story != null ? story.getTotalCommentNum() : null;
            commentText = mTvComment.getResources().getString(R.string.comment) + mTvComment.getResources().getString(R.string.half_char_empty) + totalCommentNum;
        } else {
            commentText = null;
        }
        // A non-empty count must parse as a decimal int, because Integer.valueOf throws
        // NumberFormatException otherwise. Example: "12" gives 12 > 0, so the number is shown; "0"
        // gives false, so the label is shown instead.
        boolean showFudouNum = (dirtyFlags & 0x80000000L) != 0L && ViewDataBinding.safeUnbox(Integer.valueOf(totalFudouNum)) > 0;
        // showDiamondsNum starts true and drops to false unless the diamond count is non-empty and
        // parses above zero.
        if ((dirtyFlags & 0x800000000L) == 0L || ViewDataBinding.safeUnbox(Integer.valueOf(totalDiamondsNum)) <= 0) {
            showDiamondsNum = false;
        }
        // A null story sets the comment view to an empty string rather than leaving the old text.
        if ((dirtyFlags & 0x212L) != 0L) {
            if (!storyNotNull) {
                commentText = "";
            }
        } else {
            commentText = null;
        }
        long fudouTextFlags = dirtyFlags & 0x242L;
        // The fudou text is rewritten only when 0x242 was dirty; it is then the count when
        // showFudouNum holds, and the fudou label string otherwise.
        if (fudouTextFlags != 0L) {
            if (!hasFudouNum) {
                showFudouNum = false;
            }
            dirtyFlags |= showFudouNum ? 0x800000L : 0x400000L;
        } else {
            showFudouNum = false;
        }
        long diamondTextFlags = dirtyFlags & 0x302L;
        if (diamondTextFlags != 0L) {
            if (!hasDiamondsNum) {
                showDiamondsNum = false;
            }
            dirtyFlags |= showDiamondsNum ? 0x20000L : 0x10000L;
        } else {
            showDiamondsNum = false;
        }
        // Example: totalDiamondsNum "5" shows "5"; null, empty or "0" shows the lingzhu_diamond
        // label.
        String diamondText = diamondTextFlags != 0L ? (showDiamondsNum ? totalDiamondsNum : mTvDiamond.getResources().getString(R.string.lingzhu_diamond)) : null;
        String fudouText = fudouTextFlags != 0L ? (showFudouNum ? totalFudouNum : mTvFudou.getResources().getString(R.string.fudou)) : null;

        // Each view-write block below runs only when a bit its values depend on was dirty.
        if ((dirtyFlags & 0x208L) != 0) {
            this.ivBack.setVisibility(ivBackVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Avatar and nickname are refreshed together from the same user-info snapshot; the
            // border width comes from the circle_avatar_border_width dimension.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAction, avatarUrl, this.ivAction.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            LayoutBindingAdapters.setNicknameInfo(this.nicknameView, uid, nickname, isLeader, hatLevel, isManager);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.coordinatorLayout.setVisibility(storyVisibility);
            this.mLayoutWrapper.setVisibility(storyVisibility);
            // A null story passes null here, leaving both views empty.
            TextViewBindingAdapter.setText(this.mTvCreateTime, createTime);
            TextViewBindingAdapter.setText(this.mTvTitle, title);
            this.mTvTitle.setVisibility(titleVisibility);
            this.mLayoutText.setVisibility(textVisibility);
            this.mViewDivider.setVisibility(storyVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Icon and colour are set together, so both reflect the same reward state.
            TextViewBindingAdapter.setDrawableLeft(this.mTvFudou, fudouDrawable);
            this.mTvFudou.setTextColor(fudouColor);
        }
        if (fudouTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mTvFudou, fudouText);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mTvDiamond, diamondDrawable);
            this.mTvDiamond.setTextColor(diamondColor);
        }
        if (diamondTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mTvDiamond, diamondText);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.mTvComment, commentText);
        }
    }
}
