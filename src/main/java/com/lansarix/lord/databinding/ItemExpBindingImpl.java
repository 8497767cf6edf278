/*
 * Binds one ItemExp list item: the story supplies title, creation time, text-dependent visibility
 * and a territory label, and its nested user supplies avatar and nickname. The collapsed and
 * checked flags together decide the arrow, while collapsed alone decides the territory line.
 * Setters and observable callbacks set dirty bits under a lock and request a rebind;
 * executeBindings snapshots and clears them and updates only views whose masks match. Bits are 0x1
 * user, 0x2 story, 0x4 collapsed, 0x8 checked and 0x10 full invalidation.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.StoryBean;

public class ItemExpBindingImpl extends ItemExpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 11 of the 12-entry bindings array hold views that have no binding expression;
        // slots 0 to 7 are the expression views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_right, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_switch, 10);
        sViewsWithIds.put(R.id.nineGrid, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.LinearLayout titleContainer;

    public ItemExpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemExpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-object count (user in slot 0, story in slot 1), and the casts must
        // follow ItemExpBinding's constructor parameter order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.lansarix.lord.customview.CustomNicknameView) bindings[4]
                , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
        );
        this.arrowView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[6];
        this.titleView.setTag(null);
        this.titleContainer = (android.widget.LinearLayout) bindings[7];
        this.titleContainer.setTag(null);
        this.nicknameView.setTag(null);
        this.territoryView.setTag(null);
        // invalidateAll makes the first pass bind every view even if no variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask in executeBindings, so it forces every block to run.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller knows this layout lacks that variable.
        if (40 == variableId) {
            setCollapsed((boolean) variable);
        } else if (141 == variableId) {
            setChecked((boolean) variable);
        } else if (179 == variableId) {
            setStory((com.lansarix.lord.bean.response.StoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        this.mCollapsed = collapsed;
        synchronized (this) {
            // Bit 0x4 feeds both the arrow mask 0x1c and the territory-visibility mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            // Bit 0x8 feeds only the arrow mask 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setStory(@Nullable com.lansarix.lord.bean.response.StoryBean story) {
        // Moves the story listener to the new story; bit 0x2 then refreshes the text views and the
        // user views.
        updateRegistration(1, story);
        this.mStory = story;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; slot 0 is the user and slot 1 the
        // story, as registered in executeBindings and setStory.
        switch (localFieldId) {
            case 0:
                return onUserChanged((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1:
                return onStoryChanged((com.lansarix.lord.bean.response.StoryBean) object, fieldId);
        }
        return false;
    }

    private boolean onUserChanged(com.lansarix.common.beans.common.UserBean userBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStoryChanged(com.lansarix.lord.bean.response.StoryBean object, int fieldId) {
        // Only field id 0 marks the story dirty; other story field changes return false and
        // trigger no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes arriving during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collapsed = this.mCollapsed;
        boolean checked = this.mChecked;
        StoryBean story = this.mStory;
        boolean notCollapsed = false;
        int territoryVisibility = 0;
        String storyTitle = null;
        String storyCreateTime = null;
        String territoryText = null;
        int titleVisibility = 0;
        int contentVisibility = 0;
        String avatarUrl = null;
        String userInfoUid = null;
        String userInfoNickname = null;
        int userInfoIsLeader = 0;
        int userInfoHatLevel = 0;
        int userInfoIsManager = 0;
        boolean arrowShown = false;
        int arrowVisibility = 0;

        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= collapsed ? 0x1000L : 0x800L;
            }
            // read !collapsed
            notCollapsed = !collapsed;
            if ((dirtyFlags & 0x1cL) != 0) {
                // Local bit 0x400 records that notCollapsed is true and is tested later to decide
                // whether checked is read at all; when collapsed is true the bit is 0x200 instead.
                dirtyFlags |= notCollapsed ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // read collapsed ? View.VISIBLE : View.GONE
                territoryVisibility = collapsed ? View.VISIBLE : View.GONE;
            }
        }

        // A user-only change (0x1) enters this block but skips the inner 0x12 part, so avatar and
        // nickname are re-read while title and text are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                String storyText = null;
                String territoryNumber = null;
                if (story != null) {
                    // read story.text
                    storyText = story.getText();
                    // read story.territoryNumber
                    territoryNumber = story.getTerritoryNumber();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.createTime
                    storyCreateTime = story.getCreateTime();
                }
                // read TextUtils.isEmpty(story.text)
                boolean textEmpty = TextUtils.isEmpty(storyText);
                // read story.territoryNumber + " >"
                territoryText = territoryNumber + " >";
                // read TextUtils.isEmpty(story.title)
                boolean titleEmpty = TextUtils.isEmpty(storyTitle);
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= titleEmpty ? 0x4000L : 0x2000L;
                }
                boolean hasText = !textEmpty;
                // read TextUtils.isEmpty(story.title) ? View.GONE : View.VISIBLE
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= hasText ? 0x100L : 0x80L;
                }
                // read !TextUtils.isEmpty(story.text) ? View.VISIBLE : View.GONE
                contentVisibility = hasText ? View.VISIBLE : View.GONE;
            }

            UserBean userInfo = null;
            if (story != null) {
                // read story.user_info
                userInfo = story.getUser_info();
            }
            // Keeps slot 0 pointed at the current story's user; a null user releases the previous
            // registration.
            updateRegistration(0, userInfo);
            String userInfoSelfie = null;
            if (userInfo != null) {
                userInfoUid = userInfo.getUid();
                userInfoHatLevel = userInfo.getHat_level();
                userInfoNickname = userInfo.getNickname();
                userInfoIsLeader = userInfo.getIs_leader();
                userInfoSelfie = userInfo.getSelfie();
                userInfoIsManager = userInfo.getIs_manager();
            }
            // read ImageUrlUtils.getImageUrl(user.selfie)
            avatarUrl = ImageUrlUtils.getImageUrl(userInfoSelfie);
        }

        // Trace: collapsed false and checked false give notCollapsed true, bit 0x400, arrowShown
        // true, VISIBLE; checked true instead gives GONE; collapsed true leaves 0x400 clear, so
        // arrowShown stays false and the arrow is GONE.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !checked
            arrowShown = !checked;
        }
        // Uses the same mask as the notCollapsed computation, so notCollapsed always holds a fresh
        // value whenever this block runs.
        if ((dirtyFlags & 0x1cL) != 0) {
            // the arrow shows only when neither collapsed nor checked
            if (!notCollapsed) {
                arrowShown = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= arrowShown ? 0x40L : 0x20L;
            }
            arrowVisibility = arrowShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            this.arrowView.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The border width comes from circle_avatar_border_width; with a null user every
            // nickname argument is null or 0.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarView, avatarUrl, this.avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            LayoutBindingAdapters.setNicknameInfo(this.nicknameView, userInfoUid, userInfoNickname, userInfoIsLeader, userInfoHatLevel, userInfoIsManager);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeView, storyCreateTime);
            TextViewBindingAdapter.setText(this.titleView, storyTitle);
            this.titleView.setVisibility(titleVisibility);
            // Title and container are independent: a title of "" with text "hi" hides the title
            // but shows the container.
            this.titleContainer.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.territoryView, territoryText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The label is set only when the story changes and its visibility only when collapsed
            // changes, so toggling collapsed never recomputes the text.
            this.territoryView.setVisibility(territoryVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
