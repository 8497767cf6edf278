/*
 * Binds a video feed screen's views to five variables (statistics, user, a followed flag,
 * permission and feed content) through a long bitmask of dirty flags. Each setter and each
 * observed field change ORs in its bit and requests a rebind. executeBindings later takes a
 * snapshot of the mask, clears it, derives the display values and writes only to views whose
 * controlling bits are set. Statistics and permission are registered as observables, so their
 * property changes arrive through onFieldChange, while user, followed and feed content rebind only
 * when their setter is called. Bit 0x400, set by invalidateAll, is part of every view-update mask,
 * so it forces a full rebind.
 */
package com.lansarix.lord.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dueeeke.videoplayer.player.VideoView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.lord.customview.CustomNicknameView;

public class FmVideoBindingImpl extends FmVideoBinding {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 12 to 22 of the bindings array
     * built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x400. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txv_video, 12);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.pv, 13);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.llContent, 14);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.etContent, 15);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.tvPublish, 16);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.rl_head, 17);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.rl_dou_num_right, 18);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.iv_animation_one, 19);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.rl_zuan_num_right, 20);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.iv_animation_two, 21);
        FmVideoBindingImpl.sViewsWithIds.put(R.id.tv_more_right, 22);
    }

    public FmVideoBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // 23 slots are used: the root at 0, tagged views at 1 to 11, and the id-mapped views at 12
        // to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes,
                FmVideoBindingImpl.sViewsWithIds));
    }

    private FmVideoBindingImpl(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // 2 reserves two observable local fields, with statistics in slot 0 and permission in slot
        // 1, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2, (EditText) bindings[15],
                (ImageView) bindings[19], (ImageView) bindings[21], (ImageView) bindings[7],
                (RelativeLayout) bindings[14], (LinearLayout) bindings[3],
                (CustomNicknameView) bindings[8], (PhotoView) bindings[13],
                (RelativeLayout) bindings[18], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[17], (RelativeLayout) bindings[20],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[22], (TextView) bindings[1], (TextView) bindings[16],
                (TextView) bindings[2], (TextView) bindings[10], (VideoView) bindings[12],
                (TextView) bindings[11]);
        // Clears the tags that mapBindings used to locate the views carrying binding expressions.
        this.shareIcon.setTag(null);
        this.actionBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView.setTag(null);
        this.footerLayout.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.followText.setTag(null);
        this.durationText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, so every view gets a value even if no variable is ever
        // set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit remains, including the 0x400 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone already selects every view update in
            // executeBindings.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Routes generated variable ids to their setters and returns false for any other id. A
        // wrong type throws ClassCastException, and a null passed for the followed id throws
        // NullPointerException when it is unboxed.
        if (320 == variableId) {
            setStatistics((StatisticsBasic) variable);
        } else if (365 == variableId) {
            setUser((UserBasic) variable);
        } else if (162 == variableId) {
            setFollowed((Boolean) variable);
        } else if (237 == variableId) {
            setPermission((OperationPermissionBasic) variable);
        } else if (82 == variableId) {
            setFeedContent((FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Slot numbers come from updateRegistration: 0 is statistics and 1 is permission.
        switch (localFieldId) {
            case 0: {
                return onStatisticsChanged((StatisticsBasic) object, fieldId);
            }
            case 1: {
                return onPermissionChanged((OperationPermissionBasic) object, fieldId);
            }
        }
        return false;
    }

    private boolean onStatisticsChanged(final StatisticsBasic statistics, final int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setStatistics. Each
        // specific property sets a narrower bit: 0x20 selects the fudou reward text, 0x40 the
        // diamond reward text and 0x80 the comment text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 353) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 349) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onPermissionChanged(final OperationPermissionBasic permission,
                                        final int fieldId) {
        // Id 0 marks the whole permission object. 171 sets 0x100, which selects the fudou icon
        // through mask 0x502, and 170 sets 0x200, which selects the diamond icon through mask
        // 0x602.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFeedContent(@Nullable final FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo feedContent) {
        // Stores the value, marks bit 0x10, notifies observers of this binding, and then schedules
        // executeBindings.
        this.mFeedContent = feedContent;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setFollowed(final boolean followed) {
        this.mFollowed = followed;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setPermission(@Nullable final OperationPermissionBasic permission) {
        // Moves the observer in slot 1 to the new object, so its later property changes reach
        // onPermissionChanged.
        this.updateRegistration(1, permission);
        this.mPermission = permission;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setStatistics(@Nullable final StatisticsBasic statistics) {
        // Moves the observer in slot 0 to the new statistics object.
        this.updateRegistration(0, statistics);
        this.mStatistics = statistics;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable final UserBasic user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(365);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means setters that run during this pass set
            // fresh bits and trigger another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        StatisticsBasic statisticsBasic = this.mStatistics;
        UserBasic userUserBasic = this.mUser;
        boolean followed = this.mFollowed;
        OperationPermissionBasic permissionBasic = this.mPermission;
        FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo feedContentInfo = this.mFeedContent;
        // Starts at 1 and is cleared below when the footer must hide.
        int notModified = 1;
        int commentNumber;
        int noComment;
        String fudouReward;
        String dbReward;
        // Bits above 0x400 are set only on this local copy, as markers for the branches taken in
        // this pass.
        if ((mDirtyFlags & 0x4e1L) != 0L) {
            if ((mDirtyFlags & 0x481L) != 0L) {
                if (statisticsBasic != null) {
                    commentNumber = statisticsBasic.getCommentNumber();
                } else {
                    commentNumber = 0;
                }
                // For example, a comment number of 0 gives noComment 1 and bit 0x40000000, so
                // statusText shows the R.string.comment text. A comment number of 5 sets
                // 0x20000000 and shows "5".
                if (commentNumber == 0) {
                    noComment = 1;
                } else {
                    noComment = 0;
                }
                if (noComment != 0) {
                    mDirtyFlags |= 0x40000000L;
                } else {
                    mDirtyFlags |= 0x20000000L;
                }
            } else {
                commentNumber = 0;
                noComment = 0;
            }
            // A null statistics object yields the string "0" rather than null.
            fudouReward = (mDirtyFlags & 0x421L) != 0L
                    ? String.valueOf(statisticsBasic != null ? statisticsBasic.getTotalFudouRewardNumber() : 0L)
                    : null;
            if ((mDirtyFlags & 0x441L) != 0L) {
                dbReward = String.valueOf(statisticsBasic != null ? statisticsBasic.getTotalDiamondRewardNumber() : 0);
            } else {
                dbReward = null;
            }
        } else {
            dbReward = null;
            fudouReward = null;
            commentNumber = 0;
            noComment = 0;
        }
        int isLeader;
        int isManager;
        long userId;
        String userNickname;
        int hatLevel;
        String userSelfie;
        // A null user yields an id of 0, a null nickname and zero levels.
        if ((mDirtyFlags & 0x404L) != 0L) {
            String selfie;
            if (userUserBasic != null) {
                isLeader = userUserBasic.getIsLeader();
                selfie = userUserBasic.getSelfie();
                userId = userUserBasic.getUid();
                userNickname = userUserBasic.getNickname();
                hatLevel = userUserBasic.getHatLevel();
                isManager = userUserBasic.getIsManager();
            } else {
                userId = 0L;
                selfie = null;
                userNickname = null;
                isManager = 0;
                isLeader = 0;
                hatLevel = 0;
            }
            // Receives null when the user or its selfie is null.
            userSelfie = ImageUrlUtils.getImageUrl(selfie);
        } else {
            userId = 0L;
            userNickname = null;
            userSelfie = null;
            isLeader = 0;
            isManager = 0;
            hatLevel = 0;
        }
        // The 0x4000000 marker is set only when followed, and it later gates hasContent.
        if ((mDirtyFlags & 0x418L) != 0x0L) {
            if (followed) {
                mDirtyFlags |= 0x1000000L;
                mDirtyFlags |= 0x4000000L;
            } else {
                mDirtyFlags |= 0x800000L;
                mDirtyFlags |= 0x2000000L;
            }
        }
        Drawable dbRewardIcon;
        Drawable fudouRewardIcon;
        // 0x702 is the union of the two icon masks, 0x602 and 0x502.
        if ((mDirtyFlags & 0x702L) != 0x0L) {
            if ((mDirtyFlags & 0x602L) != 0x0L) {
                int isRewardDiamonds = (permissionBasic != null) ? permissionBasic.getIsRewardDiamonds() : 0;
                if (isRewardDiamonds == 0) {
                    mDirtyFlags |= 0x1000L;
                } else {
                    mDirtyFlags |= 0x800L;
                }
                // An isRewardDiamonds value of 0, including a null permission, selects the
                // unselect icon. Any other value selects the select icon, which is later set as
                // the top drawable of durationText.
                dbRewardIcon = AppCompatResources.getDrawable(this.durationText.getContext(),
                        isRewardDiamonds == 0 ? R.drawable.icon_video_diamond_unselect
                                : R.drawable.icon_video_diamond_select);
            } else {
                dbRewardIcon = null;
            }
            if ((mDirtyFlags & 0x502L) != 0x0L) {
                // The same rule picks the fudou icon, which is shown on nameText.
                int isRewardFudou = (permissionBasic != null) ? permissionBasic.getIsRewardFudou() : 0;
                if (isRewardFudou == 0) {
                    mDirtyFlags |= 0x400000L;
                } else {
                    mDirtyFlags |= 0x200000L;
                }
                Context context;
                int iconRes;
                if (isRewardFudou == 0) {
                    context = this.nameText.getContext();
                    iconRes = R.drawable.icon_video_fudou_unselect;
                } else {
                    context = this.nameText.getContext();
                    iconRes = R.drawable.icon_video_fudou_select;
                }
                fudouRewardIcon = AppCompatResources.getDrawable(context, iconRes);
            } else {
                fudouRewardIcon = null;
            }
        } else {
            fudouRewardIcon = null;
            dbRewardIcon = null;
        }
        int actionBarVisibility;
        boolean contentEmpty;
        String time;
        String contentTxt;
        // Both a null feed and null content count as empty.
        if ((mDirtyFlags & 0x410L) != 0x0L) {
            if (feedContentInfo != null) {
                contentTxt = feedContentInfo.getContent();
                time = feedContentInfo.getCreateTime();
            } else {
                contentTxt = null;
                time = null;
            }
            contentEmpty = TextUtils.isEmpty(contentTxt);
            if (contentEmpty) {
                mDirtyFlags |= 0x40000L;
            } else {
                mDirtyFlags |= 0x20000L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so actionBar hides when there is no content
            // text.
            actionBarVisibility = contentEmpty ? 8 : 0;
        } else {
            time = null;
            contentTxt = null;
            actionBarVisibility = 0;
            contentEmpty = false;
        }
        String commentMore;
        // Set only when the comment number is nonzero, so commentMore is null otherwise.
        if ((mDirtyFlags & 0x20000000L) != 0) {
            commentMore = String.valueOf(commentNumber);
        } else {
            commentMore = null;
        }
        boolean hasContent;
        // Runs only when followed was marked in this pass, and it reads the content again to
        // compute contentEmpty.
        if ((mDirtyFlags & 0x5000000L) != 0x0L) {
            if (feedContentInfo != null) {
                contentTxt = feedContentInfo.getContent();
            }
            contentEmpty = TextUtils.isEmpty(contentTxt);
            if ((mDirtyFlags & 0x410L) != 0L) {
                if (contentEmpty) {
                    mDirtyFlags |= 0x40000L;
                } else {
                    mDirtyFlags |= 0x20000L;
                }
            }

            if ((mDirtyFlags & 0x4000000L) != 0x0L) {
                hasContent = !contentEmpty;
            } else {
                hasContent = false;
            }
        } else {
            hasContent = false;
        }
        // Not being followed forces both flags to false, so the like text and the footer are
        // hidden.
        if ((mDirtyFlags & 0x418L) != 0x0L) {
            if (!followed) {
                contentEmpty = false;
                hasContent = false;
            }
            if (contentEmpty) {
                mDirtyFlags |= 0x10000L;
            } else {
                mDirtyFlags |= 0x8000L;
            }

            if (hasContent) {
                mDirtyFlags |= 0x4000L;
            } else {
                mDirtyFlags |= 0x2000L;
            }
        } else {
            contentEmpty = false;
            hasContent = false;
        }
        String commentText = (mDirtyFlags & 0x481L) != 0x0L
                ? (noComment != 0 ? this.statusText.getResources().getString(R.string.comment) : commentMore)
                : null;
        // notModified drops to 0 unless one of the 0x4000 or 0x10000 markers is set and
        // getModifyContent is 0. A null feed counts as 0.
        if ((mDirtyFlags & 0x14000L) == 0x0L
                || (feedContentInfo != null ? feedContentInfo.getModifyContent() : 0) != 0) {
            notModified = 0;
        }
        int footerVisibility;
        int likeVisibility;
        if ((mDirtyFlags & 0x418L) != 0x0L) {
            // For example, followed with text "hi" and a modifyContent of 0 gives showLike 1, then
            // notModified 0, so the like text is visible and the footer is gone. With empty text,
            // the like text is gone and the footer is visible.
            int showLike = hasContent ? notModified : 0;
            // the footer shows only for a followed, unmodified feed without text
            if (!contentEmpty) {
                notModified = 0;
            }
            if (showLike != 0) {
                mDirtyFlags |= 0x100000L;
            } else {
                mDirtyFlags |= 0x80000L;
            }

            if (notModified != 0) {
                mDirtyFlags |= 0x10000000L;
            } else {
                mDirtyFlags |= 0x8000000L;
            }
            likeVisibility = showLike != 0 ? 0 : 8;
            footerVisibility = notModified == 0 ? 8 : 0;
        } else {
            footerVisibility = 0;
            likeVisibility = 0;
        }
        // shareIcon loads the selfie image, and timeText displays the nickname.
        if ((mDirtyFlags & 0x404L) != 0x0L) {
            ImageLoader.loadImage(this.shareIcon, userSelfie, 0.0f, 0, false,
                    0, 0, null);
            NicknameBindingAdapter.setNickname(this.nicknameView, userId, userNickname, isLeader,
                    hatLevel, isManager);
            TextViewBindingAdapter.setText(this.timeText, userNickname);
        }
        // commentCountText shows the content text, and followText shows the creation time.
        if ((mDirtyFlags & 0x410L) != 0x0L) {
            this.actionBar.setVisibility(actionBarVisibility);
            TextViewBindingAdapter.setText(this.commentCountText, contentTxt);
            TextViewBindingAdapter.setText(this.followText, time);
        }
        if ((mDirtyFlags & 0x418L) != 0x0L) {
            this.footerLayout.setVisibility(footerVisibility);
            this.likeCountText.setVisibility(likeVisibility);
        }
        // Each view below is written only when its own mask has a dirty bit, so untouched views
        // keep their values.
        if ((mDirtyFlags & 0x502L) != 0x0L) {
            TextViewBindingAdapter.setDrawableTop(this.nameText, fudouRewardIcon);
        }
        if ((mDirtyFlags & 0x421L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, fudouReward);
        }
        if ((mDirtyFlags & 0x602L) != 0x0L) {
            TextViewBindingAdapter.setDrawableTop(this.durationText, dbRewardIcon);
        }
        if ((mDirtyFlags & 0x441L) != 0x0L) {
            TextViewBindingAdapter.setText(this.durationText, dbReward);
        }
        // The text is either the comment string resource or the comment count.
        if ((mDirtyFlags & 0x481L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, commentText);
        }
    }
}
