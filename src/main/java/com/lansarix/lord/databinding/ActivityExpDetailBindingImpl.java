/*
 * Binds a story object and an expanded flag to the detail screen: the top icon, the author's
 * avatar and nickname, the title, text and creation time, the comment count, and two reward
 * buttons with their counts, icons and colors. Setters and observed property changes set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes a snapshot of those
 * bits and clears them. It recomputes only the values whose masks overlap the snapshot, and writes
 * each view only when that view's own mask is dirty. The story is observed in local slot 1 and its
 * user info in slot 0. The user registration is refreshed every time the user section is
 * recomputed.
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

public class ActivityExpDetailBindingImpl extends ActivityExpDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding-array slots 15 to 27, for views that only need a reference.
        // Slots 0 to 14 are the views whose tags the constructor clears. Together the two sets
        // fill the 28 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 15);
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.cb_switch, 19);
        sViewsWithIds.put(R.id.nineGrid, 20);
        sViewsWithIds.put(R.id.viewpager, 21);
        sViewsWithIds.put(R.id.layout_forward, 22);
        sViewsWithIds.put(R.id.layout_reward_fudou, 23);
        sViewsWithIds.put(R.id.iv_animation_one, 24);
        sViewsWithIds.put(R.id.layout_reward_diamond, 25);
        sViewsWithIds.put(R.id.iv_animation_two, 26);
        sViewsWithIds.put(R.id.layout_empty, 27);
    }
    // views
    @NonNull
    private final LinearLayout layoutFooter;
    @NonNull
    private final View commentDivider;
    @NonNull
    private final TextView tvRewardFudou;
    @NonNull
    private final TextView tvRewardDiamond;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final LinearLayout layoutText;
    @NonNull
    private final TextView tvCommentCount;
    @NonNull
    private final View footerDivider;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x200, and that bit
     * is part of every section mask in executeBindings, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 28 slots from the layout's tags and the id table above before the
        // private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityExpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects: slot 0 holds the user info and slot 1 holds the
        // story, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[16]
            , (CheckBox) bindings[19]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[23]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[17]
            , (CoordinatorLayout) bindings[1]
            , (CustomNicknameView) bindings[3]
            , (NineGridViewGroup) bindings[20]
            , (Topbar) bindings[15]
            , (TextView) bindings[18]
            , (CustomViewPager) bindings[21]
            );
        // Clearing the tags removes the markers that the layout used to locate the bound views.
        this.ivTopIcon.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutComment.setTag(null);
        this.layoutRoot.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[10];
        this.layoutFooter.setTag(null);
        this.commentDivider = (View) bindings[12];
        this.commentDivider.setTag(null);
        this.tvRewardFudou = (TextView) bindings[13];
        this.tvRewardFudou.setTag(null);
        this.tvRewardDiamond = (TextView) bindings[14];
        this.tvRewardDiamond.setTag(null);
        this.tvCreateTime = (TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.layoutText = (LinearLayout) bindings[7];
        this.layoutText.setTag(null);
        this.tvCommentCount = (TextView) bindings[8];
        this.tvCommentCount.setTag(null);
        this.footerDivider = (View) bindings[9];
        this.footerDivider.setTag(null);
        this.tvNickname.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, because setters, observer
        // callbacks and executeBindings may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of binding immediately, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false so the caller can tell the layout has no such
        // variable. A value of the wrong type for a known id throws ClassCastException, and a null
        // Boolean for id 141 throws on unboxing.
        boolean variableSet = true;
        if (149 == variableId) {
            setPageIndex((Integer) variable);
        }
        else if (141 == variableId) {
            setExpanded(((Boolean) variable).booleanValue());
        }
        else if (179 == variableId) {
            setStory((StoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageIndex(@Nullable Integer PageIndex) {
    }
    /**
     * Sets only bit 0x8. A rebind caused by toggling alone therefore skips the story section (mask
     * 0x3f3 excludes 0x8) and updates just ivTopIcon.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable StoryBean Story) {
        // Registering before storing moves observation in slot 1 from the previous story to this
        // one; a null story simply stops the observing.
        updateRegistration(1, Story);
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x2 is part of every story-dependent mask, so a new story recomputes every
            // section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Routes property changes from the observed objects by slot. Returning true makes the base
     * class schedule a rebind; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
            case 1 :
                return onChangeStory((StoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(UserBean UserBean, int fieldId) {
        // Handles only fieldId 0, which data binding sends when all properties change. It sets
        // 0x1, which only the avatar and nickname section reads (mask 0x203).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // each observed story property marks its own dirty flag
    private boolean onChangeStory(StoryBean StoryBean, int fieldId) {
        // fieldId 0 means the whole story changed, so it gets the same bit that setStory uses.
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
        // Other story property ids bind to nothing here, so they cause no rebind.
        return false;
    }

    // visibility values: 0 = VISIBLE, 4 = INVISIBLE, 8 = GONE
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot, then clears, under the lock. Changes that arrive during binding set
        // fresh bits and get their own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every section below reads these local copies, so a single pass works on one story value.
        boolean expanded = mExpanded;
        StoryBean story = mStory;
        // 0x208 covers expanded plus invalidate. If expanded is true, ivTopIcon is set to GONE; if
        // false, it is set to VISIBLE. Example: setExpanded(true) sets 0x8, so expandedDirty is
        // 0x8 and topIconVisibility becomes 8.
        long expandedDirty = dirtyFlags & 0x208L;
        int topIconVisibility;
        if (expandedDirty != 0L) {
            if (expandedDirty != 0L) {
                dirtyFlags |= expanded ? 8388608L : 4194304L;
            }
            if (expanded) {
                topIconVisibility = 8;
            } else {
                topIconVisibility = 0;
            }
        } else {
            topIconVisibility = 0;
        }
        int storyNotNull;
        int storyVisibility;
        String avatarUrl;
        String totalFudouNum;
        boolean hasTotalFudou;
        String totalDiamondsNum;
        boolean hasTotalDiamonds;
        Drawable diamondDrawable;
        int diamondColor;
        int fudouColor;
        int textVisibility;
        int hatLevel;
        String nickname;
        int isLeader;
        int isManager;
        String uid;
        int titleVisibility;
        String title;
        String createTime;
        Drawable fudouDrawable;
        // 0x3f3 covers every story, user and invalidate bit. When only 0x8 is dirty, the else
        // branch fills in defaults that no setter writes, because each setter below checks its own
        // mask.
        if ((0x3f3L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x212L) != 0L) {
                if (story != null) {
                    storyNotNull = 1;
                } else {
                    storyNotNull = 0;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (storyNotNull != 0) {
                        // 0x200000 records that the story is not null; later it gates the reading
                        // of isCanComment.
                        updatedFlags = dirtyFlags | 0x200000L;
                        extraFlag = 134217728L;
                    } else {
                        updatedFlags = dirtyFlags | 0x100000L;
                        extraFlag = 67108864L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    if (storyNotNull != 0) {
                        // 0x800000000 records that the story is not null, which allows the
                        // comment-count text to be built after this block.
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // With a null story, storyVisibility is GONE for the coordinator layout, the
                // footer and the footer divider; otherwise it is VISIBLE.
                if ((dirtyFlags & 0x202L) != 0L && storyNotNull == 0) {
                    storyVisibility = 8;
                } else {
                    storyVisibility = 0;
                }
            } else {
                storyNotNull = 0;
                storyVisibility = 0;
            }
            // The user info is read again and registered again in slot 0 each time the story or
            // the user changes, so after a story swap the previous story's user no longer triggers
            // rebinds.
            if ((dirtyFlags & 0x203L) != 0L) {
                UserBean userInfo;
                if (story != null) {
                    userInfo = story.getUser_info();
                } else {
                    userInfo = null;
                }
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
                    selfie = null;
                    hatLevel = 0;
                    nickname = null;
                    isLeader = 0;
                    isManager = 0;
                    uid = null;
                }
                avatarUrl = ImageUrlUtils.getImageUrl(selfie);
            } else {
                avatarUrl = null;
                hatLevel = 0;
                nickname = null;
                isLeader = 0;
                isManager = 0;
                uid = null;
            }
            // A non-empty fudou count sets 0x200000000, which later allows the count to be parsed;
            // an empty or null count sets 0x100000000 instead.
            long fudouNumDirty = dirtyFlags & 0x242L;
            if (fudouNumDirty != 0L) {
                if (story != null) {
                    totalFudouNum = story.getTotalFudouNum();
                } else {
                    totalFudouNum = null;
                }
                hasTotalFudou = !TextUtils.isEmpty(totalFudouNum);
                if (fudouNumDirty != 0L) {
                    if (hasTotalFudou) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                totalFudouNum = null;
                hasTotalFudou = false;
            }
            // An empty title hides tvTitle (GONE) and empty text hides layoutText (GONE). Example:
            // title "" with text "hi" gives titleVisibility 8 and textVisibility 0.
            long contentDirty = dirtyFlags & 0x202L;
            if (contentDirty != 0L) {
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
                boolean textEmpty = TextUtils.isEmpty(text);
                boolean titleEmpty = TextUtils.isEmpty(title);
                if (contentDirty != 0L) {
                    dirtyFlags |= titleEmpty ? 32768L : 16384L;
                }
                boolean hasText = !textEmpty;
                if (titleEmpty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= hasText ? 131072L : 65536L;
                }
                if (hasText) {
                    textVisibility = 0;
                } else {
                    textVisibility = 8;
                }
            } else {
                textVisibility = 0;
                titleVisibility = 0;
                title = null;
                createTime = null;
            }
            // An isRewardDiamond of 0, or no story at all, selects color_63 and zuan_icon; any
            // other value selects colorAccent and zuan_icon_color.
            long diamondRewardDirty = dirtyFlags & 0x282L;
            if (diamondRewardDirty != 0L) {
                int diamondNotRewarded;
                if ((story != null ? story.getIsRewardDiamond() : 0) == 0) {
                    diamondNotRewarded = 1;
                } else {
                    diamondNotRewarded = 0;
                }
                if (diamondRewardDirty != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (diamondNotRewarded != 0) {
                        updatedFlags = dirtyFlags | 0x2000L;
                        extraFlag = 524288L;
                    } else {
                        updatedFlags = dirtyFlags | 0x1000L;
                        extraFlag = 262144L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                diamondColor = ViewDataBinding.getColorFromResource(tvRewardDiamond,
                        diamondNotRewarded != 0 ? R.color.color_63 : R.color.colorAccent);
                diamondDrawable = ViewDataBinding.getDrawableFromResource(tvRewardDiamond,
                        diamondNotRewarded != 0 ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
            } else {
                diamondDrawable = null;
                diamondColor = 0;
            }
            // Fudou follows the same rule: an isRewardFudou of 0 gives color_63 and fudou_icon,
            // and any other value gives color_fudou and fudou_icon_color.
            long fudouRewardDirty = 0x222L & dirtyFlags;
            if (fudouRewardDirty != 0L) {
                int fudouNotRewarded;
                if ((story != null ? story.getIsRewardFudou() : 0) == 0) {
                    fudouNotRewarded = 1;
                } else {
                    fudouNotRewarded = 0;
                }
                if (fudouRewardDirty != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (fudouNotRewarded != 0) {
                        updatedFlags = dirtyFlags | 0x20000000L;
                        extraFlag = 549755813888L;
                    } else {
                        updatedFlags = dirtyFlags | 0x10000000L;
                        extraFlag = 274877906944L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if (fudouNotRewarded != 0) {
                    fudouDrawable = ViewDataBinding.getDrawableFromResource(tvRewardFudou, R.drawable.fudou_icon);
                } else {
                    fudouDrawable = ViewDataBinding.getDrawableFromResource(tvRewardFudou, R.drawable.fudou_icon_color);
                }
                fudouColor = ViewDataBinding.getColorFromResource(tvRewardFudou,
                        fudouNotRewarded != 0 ? R.color.color_63 : R.color.color_fudou);
            } else {
                fudouDrawable = null;
                fudouColor = 0;
            }
            // A non-empty diamond count sets 0x2000000000, which the check after this block needs
            // before it parses the count.
            long diamondsNumDirty = dirtyFlags & 0x302L;
            if (diamondsNumDirty != 0L) {
                if (story != null) {
                    totalDiamondsNum = story.getTotalDiamondsNum();
                } else {
                    totalDiamondsNum = null;
                }
                hasTotalDiamonds = !TextUtils.isEmpty(totalDiamondsNum);
                if (diamondsNumDirty != 0L) {
                    dirtyFlags |= hasTotalDiamonds ? 137438953472L : 68719476736L;
                }
            } else {
                totalDiamondsNum = null;
                hasTotalDiamonds = false;
            }
        } else {
            createTime = null;
            storyNotNull = 0;
            storyVisibility = 0;
            avatarUrl = null;
            title = null;
            titleVisibility = 0;
            textVisibility = 0;
            fudouDrawable = null;
            totalDiamondsNum = null;
            totalFudouNum = null;
            hasTotalFudou = false;
            hasTotalDiamonds = false;
            uid = null;
            nickname = null;
            isLeader = 0;
            hatLevel = 0;
            isManager = 0;
            fudouColor = 0;
            diamondDrawable = null;
            diamondColor = 0;
        }
        String commentText;
        // Built only when the story exists, from the discussion string, then the half_char_empty
        // string, then totalCommentNum.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            String totalCommentNum = story != null ? story.getTotalCommentNum() : null;
            commentText = tvCommentCount.getResources().getString(R.string.discussion)
                    + tvCommentCount.getResources().getString(R.string.half_char_empty) + totalCommentNum;
        } else {
            commentText = null;
        }
        int showFudouNum;
        // Because of the && order, Integer.valueOf runs only when the count is non-empty, so null
        // or empty never reaches it. Example: "12" gives showFudouNum 1 and "0" gives 0.
        if ((dirtyFlags & 0x200000000L) != 0L && ViewDataBinding.safeUnbox(Integer.valueOf(totalFudouNum)) > 0) {
            showFudouNum = 1;
        } else {
            showFudouNum = 0;
        }
        int showDiamondNum;
        int canComment;
        // showDiamondNum starts at 1 in both branches and is cleared just below if needed.
        // canComment is 1 only when the story exists and isCanComment equals 1.
        if ((dirtyFlags & 0x200000L) != 0L) {
            int isCanComment = story != null ? story.getIsCanComment() : 0;
            showDiamondNum = 1;
            if (isCanComment == 1) {
                canComment = 1;
            } else {
                canComment = 0;
            }
        } else {
            showDiamondNum = 1;
            canComment = 0;
        }
        // Because of the || short-circuit, the count is parsed only when it was found non-empty,
        // and a value of 0 or less clears showDiamondNum. Example: "5" keeps it at 1 and shows
        // "5", while "0" shows the lingzhu_diamond string.
        if ((0x2000000000L & dirtyFlags) == 0L || ViewDataBinding.safeUnbox(Integer.valueOf(totalDiamondsNum)) <= 0) {
            showDiamondNum = 0;
        }
        long contentBindDirty = dirtyFlags & 0x202L;
        int commentVisibility;
        if (contentBindDirty != 0L) {
            // No story forces canComment to 0, so layoutComment and commentDivider become
            // INVISIBLE: they keep their space rather than collapsing.
            if (storyNotNull == 0) {
                canComment = 0;
            }
            if (contentBindDirty != 0L) {
                dirtyFlags |= canComment != 0 ? 2048L : 1024L;
            }
            if (canComment == 0) {
                commentVisibility = 4;
            } else {
                commentVisibility = 0;
            }
        } else {
            commentVisibility = 0;
        }
        long fudouBindDirty = dirtyFlags & 0x242L;
        if (fudouBindDirty != 0L) {
            // An empty count cannot be shown, so the fudou button falls back to its R.string.fudou
            // label.
            if (!hasTotalFudou) {
                showFudouNum = 0;
            }
            if (fudouBindDirty != 0L) {
                dirtyFlags |= showFudouNum != 0 ? 33554432L : 16777216L;
            }
        } else {
            showFudouNum = 0;
        }
        // With no story the count text is an empty string. When 0x212 is clean the value is null
        // but is never written, because the final setter uses the same mask.
        if ((dirtyFlags & 0x212L) != 0L) {
            if (storyNotNull == 0) {
                commentText = "";
            }
        } else {
            commentText = null;
        }
        long diamondBindDirty = dirtyFlags & 0x302L;
        if (diamondBindDirty != 0L) {
            if (!hasTotalDiamonds) {
                showDiamondNum = 0;
            }
            if (diamondBindDirty != 0L) {
                dirtyFlags |= showDiamondNum != 0 ? 2147483648L : 1073741824L;
            }
        } else {
            showDiamondNum = 0;
        }
        long fudouTextBindDirty = dirtyFlags & 0x242L;
        // The text is the count when showFudouNum is set, and the fudou label otherwise. It is
        // null when the mask is clean, and then the setter is skipped.
        String fudouText = fudouTextBindDirty != 0L
                ? showFudouNum != 0 ? totalFudouNum : tvRewardFudou.getResources().getString(R.string.fudou)
                : null;
        long diamondTextBindDirty = dirtyFlags & 0x302L;
        String diamondText;
        if (diamondTextBindDirty != 0L) {
            diamondText = showDiamondNum == 0 ? tvRewardDiamond.getResources().getString(R.string.lingzhu_diamond) : totalDiamondsNum;
        } else {
            diamondText = null;
        }
        // Each setter below checks the same mask that computed its value, so defaults from skipped
        // sections never overwrite a view.
        if ((dirtyFlags & 0x208L) != 0L) {
            this.ivTopIcon.setVisibility(topIconVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            ImageView avatarView = this.ivAvatar;
            // The avatar uses the circle_avatar_border_width dimension as its border width. The
            // nickname view gets uid, nickname, leader, hat level and manager values, which are
            // null or 0 when the story or user is missing.
            ImageBindingAdapters.loadBorderedCircleImage(avatarView, avatarUrl, avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            LayoutBindingAdapters.setNicknameInfo(this.tvNickname, uid, nickname, isLeader, hatLevel, isManager);
        }
        // storyVisibility and commentVisibility are applied together with the time and title text
        // whenever the story bit or the invalidate bit is dirty.
        if ((dirtyFlags & 0x202L) != 0L) {
            this.layoutComment.setVisibility(commentVisibility);
            this.coordinatorLayout.setVisibility(storyVisibility);
            this.layoutFooter.setVisibility(storyVisibility);
            this.commentDivider.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(titleVisibility);
            this.layoutText.setVisibility(textVisibility);
            this.footerDivider.setVisibility(storyVisibility);
        }
        // The icon and color follow the reward flag (0x222) while the label follows the count
        // (0x242), so either one can change without the other.
        if ((0x222L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.tvRewardFudou, fudouDrawable);
            this.tvRewardFudou.setTextColor(fudouColor);
        }
        if (fudouTextBindDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvRewardFudou, fudouText);
        }
        if ((0x282L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.tvRewardDiamond, diamondDrawable);
            this.tvRewardDiamond.setTextColor(diamondColor);
        }
        if (diamondTextBindDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvRewardDiamond, diamondText);
        }
        if ((dirtyFlags & 0x212L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCommentCount, commentText);
        }
    }
}
