/*
 * Binds one discussion list item: a StoryBean and its nested user drive the avatar, nickname,
 * creation time, body text and two reward counters, and a checked flag hides the arrow. Setters
 * and observable-field callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the views whose mask
 * intersects them. The story is observed in registration slot 1 and its user in slot 0. On every
 * pass that reads the user, the user registration moves to whatever user the current story holds.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.R;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.StoryBean;

public class ItemDiscussionBindingImpl extends ItemDiscussionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression get fixed slots 8 to 13 of the 14-entry bindings array;
        // slots 0 to 7 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nineGrid, 8);
        sViewsWithIds.put(R.id.layout_reward, 9);
        sViewsWithIds.put(R.id.layout_dou_num, 10);
        sViewsWithIds.put(R.id.iv_animation_one, 11);
        sViewsWithIds.put(R.id.layout_zuan_num, 12);
        sViewsWithIds.put(R.id.iv_animation_two, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView createTimeView;

    public ItemDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; the 2 is the number of
        // observed objects, matching the user and story slots handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.lansarix.lord.customview.CustomNicknameView) bindings[3]
                , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // The expression views were found through their binding tags, so the tags are cleared once
        // the views are mapped.
        this.arrowView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.nicknameView.setTag(null);
        this.contentView.setTag(null);
        this.fudouView.setTag(null);
        this.diamondView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a full first
        // pass, so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x200 is set, and every mask in executeBindings includes it, so one pass
            // runs every block; this also replaces the all-ones field initializer.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts as pending, including bits set by field callbacks that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable; ids
        // 141 and 179 are the same ones that setChecked and setStory notify.
        if (135 == variableId) {
            setIntVariable((java.lang.Integer) variable);
        } else if (48 == variableId) {
            setBoolVariable((java.lang.Boolean) variable);
        } else if (141 == variableId) {
            setChecked((boolean) variable);
        } else if (179 == variableId) {
            setStory((com.lansarix.lord.bean.response.StoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIntVariable(@Nullable java.lang.Integer value) {
    }

    public void setBoolVariable(@Nullable java.lang.Boolean value) {
    }

    @Override
    public void setChecked(boolean checked) {
        // Bit 0x10 is tested only by mask 0x210, so toggling checked refreshes nothing but the
        // arrow.
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setStory(@Nullable com.lansarix.lord.bean.response.StoryBean story) {
        // Re-registering slot 1 moves the property listener from the previous story to this one,
        // so later changes on a replaced story no longer mark this item dirty.
        updateRegistration(1, story);
        this.mStory = story;
        synchronized (this) {
            // Bit 0x2 is part of every story mask, so a new story refreshes every view except the
            // arrow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls (0 for the user, 1 for the story);
        // returning true makes the base class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0:
                return onUserChanged((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1:
                return onStoryChanged((com.lansarix.lord.bean.response.StoryBean) object, fieldId);
        }
        return false;
    }

    private boolean onUserChanged(com.lansarix.common.beans.common.UserBean userBean, int fieldId) {
        // Only field id 0 on the user sets bit 0x1, which re-reads the user and rebinds avatar and
        // nickname through mask 0x203.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStoryChanged(com.lansarix.lord.bean.response.StoryBean object, int fieldId) {
        // Each recognised story field id maps to its own bit so only dependent views rebind; for
        // example id 187 sets 0x40, which only mask 0x242 (inside 0x3e3) catches, so just the
        // fudou count text is recomputed and set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // set stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.mChecked;
        StoryBean story = this.mStory;
        int arrowVisibility = 0;
        Drawable diamondDrawable = null;
        int diamondTextColor = 0;
        Drawable fudouDrawable = null;
        int fudouTextColor = 0;
        String totalFudouNum = null;
        boolean totalFudouNumIsZero = false;
        String totalDiamondsNum = null;
        boolean totalDiamondsNumIsZero = false;
        String userInfoUid = null;
        String userInfoSelfie = null;
        int userInfoHatLevel = 0;
        String userInfoNickname = null;
        int userInfoIsLeader = 0;
        int userInfoIsManager = 0;
        String storyCreateTime = null;
        String storyText = null;

        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                dirtyFlags |= checked ? 0x800000L : 0x400000L;
            }
            // read checked ? View.GONE : View.VISIBLE
            arrowVisibility = checked ? View.GONE : View.VISIBLE;
        }
        // 0x3e3 is the union of every story-dependent mask, so when only bit 0x10 is dirty no
        // story getter runs.
        if ((dirtyFlags & 0x3e3L) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                // read story.isRewardDiamond == 0
                boolean diamondNotRewarded = (story != null ? story.getIsRewardDiamond() : 0) == 0;
                if ((dirtyFlags & 0x282L) != 0) {
                    dirtyFlags |= diamondNotRewarded ? (0x20000L | 0x200000L) : (0x10000L | 0x100000L);
                }
                // read story.isRewardDiamond == 0 ? @drawable/zuan_icon : @drawable/zuan_icon_color
                diamondDrawable = diamondNotRewarded ? getDrawableFromResource(diamondView, R.drawable.zuan_icon) : getDrawableFromResource(diamondView, R.drawable.zuan_icon_color);
                // read story.isRewardDiamond == 0 ? @color/color_63 : @color/colorAccent
                diamondTextColor = diamondNotRewarded ? getColorFromResource(diamondView, R.color.color_63) : getColorFromResource(diamondView, R.color.colorAccent);
            }
            // Runs when the user object itself changed (0x1) or the story was replaced (0x2).
            if ((dirtyFlags & 0x203L) != 0) {
                UserBean userInfo = null;
                if (story != null) {
                    // read story.user_info
                    userInfo = story.getUser_info();
                }
                // Called even with a null user so the listener on a previous story's user is
                // released; the user fields then keep their null and 0 defaults.
                updateRegistration(0, userInfo);
                if (userInfo != null) {
                    userInfoUid = userInfo.getUid();
                    userInfoSelfie = userInfo.getSelfie();
                    userInfoHatLevel = userInfo.getHat_level();
                    userInfoNickname = userInfo.getNickname();
                    userInfoIsLeader = userInfo.getIs_leader();
                    userInfoIsManager = userInfo.getIs_manager();
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (story != null) {
                    // read story.createTime
                    storyCreateTime = story.getCreateTime();
                    // read story.text
                    storyText = story.getText();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                // read story.isRewardFudou == 0
                boolean fudouNotRewarded = (story != null ? story.getIsRewardFudou() : 0) == 0;
                if ((dirtyFlags & 0x222L) != 0) {
                    dirtyFlags |= fudouNotRewarded ? (0x2000L | 0x8000L) : (0x1000L | 0x4000L);
                }
                // read story.isRewardFudou == 0 ? @drawable/fudou_icon : @drawable/fudou_icon_color
                fudouDrawable = fudouNotRewarded ? getDrawableFromResource(fudouView, R.drawable.fudou_icon) : getDrawableFromResource(fudouView, R.drawable.fudou_icon_color);
                // read story.isRewardFudou == 0 ? @color/color_63 : @color/color_fudou
                fudouTextColor = fudouNotRewarded ? getColorFromResource(fudouView, R.color.color_63) : getColorFromResource(fudouView, R.color.color_fudou);
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (story != null) {
                    // read story.totalFudouNum
                    totalFudouNum = story.getTotalFudouNum();
                }
                // read story.totalFudouNum equals "0"
                totalFudouNumIsZero = TextUtils.equals(totalFudouNum, String.valueOf(0));
                if ((dirtyFlags & 0x242L) != 0) {
                    dirtyFlags |= totalFudouNumIsZero ? 0x800L : 0x400L;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (story != null) {
                    // read story.totalDiamondsNum
                    totalDiamondsNum = story.getTotalDiamondsNum();
                }
                // read story.totalDiamondsNum equals "0"
                totalDiamondsNumIsZero = TextUtils.equals(totalDiamondsNum, String.valueOf(0));
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= totalDiamondsNumIsZero ? 0x80000L : 0x40000L;
                }
            }
        }
        // When mask 0x242 is clear the value is nulled, but the matching setText below is skipped
        // under the same mask, so the view keeps its current text.
        if ((dirtyFlags & 0x242L) != 0) {
            // a zero count shows the label instead
            if (totalFudouNumIsZero) {
                totalFudouNum = fudouView.getResources().getString(R.string.fudou);
            }
        } else {
            totalFudouNum = null;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Example: totalDiamondsNum "0" is replaced by the lingzhu_diamond string, while "7"
            // is shown as is.
            if (totalDiamondsNumIsZero) {
                totalDiamondsNum = diamondView.getResources().getString(R.string.lingzhu_diamond);
            }
        } else {
            totalDiamondsNum = null;
        }

        if ((dirtyFlags & 0x210L) != 0) {
            this.arrowView.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The selfie value is passed straight to the loader with circle_avatar_border_width as
            // the border; a null user passes a null selfie and zeroed flags.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, userInfoSelfie, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            LayoutBindingAdapters.setNicknameInfo(this.nicknameView, userInfoUid, userInfoNickname, userInfoIsLeader, userInfoHatLevel, userInfoIsManager);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeView, storyCreateTime);
            TextViewBindingAdapter.setText(this.contentView, storyText);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Icon and color sit in a separate block from the count text, so a reward-state change
            // does not reset the text and a count change does not reload the icon.
            TextViewBindingAdapter.setDrawableLeft(this.fudouView, fudouDrawable);
            this.fudouView.setTextColor(fudouTextColor);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.fudouView, totalFudouNum);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.diamondView, diamondDrawable);
            this.diamondView.setTextColor(diamondTextColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.diamondView, totalDiamondsNum);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
