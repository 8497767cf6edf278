/*
 * Binds one TerritoryVideoBean to a video playback screen. setVideo and onFieldChange OR bits into
 * mDirtyFlags, and executeBindings later takes and clears those bits under the object lock, then
 * pushes only the affected values into the views. Bit 0x1 covers the whole bean, bits 0x2 to 0x20
 * each cover one bean field, and 0x40 means a full refresh. The views show a crown badge, an
 * avatar, the nickname, description and date, and the comment, fudou and diamond counts with their
 * icons; a full refresh also applies a status-bar top margin.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry ids but no binding expressions take slots 10 to 12 of the binding
        // array, after the ten tagged views in slots 0 to 9.
        sViewsWithIds.put(R.id.videoview, 10);
        sViewsWithIds.put(R.id.rl_head, 11);
        sViewsWithIds.put(R.id.tv_more_right, 12);
    }
    // bit mask of bindings that still need to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns 13 views, found by layout tag or through
        // the sViewsWithIds table; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by the video bean as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        this.ivFullscreen.setTag(null);
        this.layoutPlayerControls.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvPlayCount.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDate.setTag(null);
        this.tvLocation.setTag(null);
        // Attaches this binding to the root view so that a lookup by root view finds it.
        setRootTag(root);
        // Schedules the first binding pass with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask that executeBindings tests,
                // so this bit alone forces every view update, including the status-bar margin that
                // no other bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field callback whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is recognised; any other id leaves the binding untouched and
        // returns false, so the caller knows the value was not set.
        if (179 == variableId) {
            setVideo((com.lansarix.lord.bean.response.TerritoryVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.lansarix.lord.bean.response.TerritoryVideoBean Video) {
        // Moves the change listener from the previous bean to this one as local field 0, so the
        // bean's property notifications reach onFieldChange; passing null only drops the listener.
        updateRegistration(0, Video);
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 is in every bean-driven mask, so replacing the bean refreshes all bean
            // views, but not the status-bar margin.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the only registered observable, so every other id reports no
            // change.
            return onChangeVideo((com.lansarix.lord.bean.response.TerritoryVideoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each recognised property id to its own dirty bit and returns true so the library
     * schedules a rebind. Id 0, the whole-object notification, sets 0x1 as setVideo does; unknown
     * ids return false and cause no rebind.
     */
    private boolean onChangeVideo(com.lansarix.lord.bean.response.TerritoryVideoBean Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits that another thread sets during this pass
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TerritoryVideoBean video = mVideo;
        int videoNotNull;
        String selfieUrl;
        Drawable diamondsDrawable;
        Drawable fudouDrawable;
        Drawable crownDrawable;
        // 0x7f covers every bit that can be set from outside; when none is set, nothing below
        // computes a value.
        if ((dirtyFlags & 0x7fL) != 0L) {
            int diamondsNotRewarded = 1;
            // 0x75 is the union of the masks whose text needs the null check (info 0x41, fudou
            // count 0x45, diamond count 0x51, comments 0x61); changes that touch only the icons,
            // 0x2 and 0x8, skip it.
            if ((dirtyFlags & 0x75L) != 0L) {
                if (video != null) {
                    videoNotNull = 1;
                } else {
                    videoNotNull = 0;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (videoNotNull != 0) {
                        // Bits above 0x40 exist only in this local copy. They record the
                        // null-check outcome so that the text lookups below call getters only on a
                        // non-null bean, for example 0x400 for the nickname, 0x4000 for the
                        // description and 0x10000 for the create time.
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    if (videoNotNull != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    if (videoNotNull != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0L) {
                    if (videoNotNull != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                // No text mask is dirty, so videoNotNull is not read for any view update in this
                // pass.
                videoNotNull = 0;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                int isLeader;
                int is_manager;
                long uid;
                String selfie;
                // A null bean falls back to uid 0, zero roles and a null selfie, so the badge and
                // avatar still receive an input and are rebound rather than kept from the previous
                // video.
                if (video != null) {
                    isLeader = video.getIsLeader();
                    is_manager = video.getIs_manager();
                    uid = video.getUid();
                    selfie = video.getSelfie();
                } else {
                    uid = 0L;
                    isLeader = 0;
                    is_manager = 0;
                    selfie = null;
                }
                crownDrawable = BadgeDrawables.getUserCrownDrawable(uid, isLeader, is_manager);
                selfieUrl = ImageUrlUtils.getImageUrl(selfie);
            } else {
                crownDrawable = null;
                selfieUrl = null;
            }
            long fudouFlags = dirtyFlags & 0x43L;
            if (fudouFlags != 0L) {
                int fudouNotRewarded;
                // A null bean reads as 0, meaning not rewarded: getIsRewardFudou() == 0 picks
                // fu_dou_icon_big, and any non-zero value picks fu_dou_icon_big_color.
                if ((video != null ? video.getIsRewardFudou() : 0) == 0) {
                    fudouNotRewarded = 1;
                } else {
                    fudouNotRewarded = 0;
                }
                if (fudouFlags != 0L) {
                    dirtyFlags |= fudouNotRewarded != 0 ? 256L : 128L;
                }
                TextView fudouView;
                int fudouIcon;
                if (fudouNotRewarded != 0) {
                    fudouView = this.tvPlayCount;
                    fudouIcon = R.drawable.fu_dou_icon_big;
                } else {
                    fudouView = this.tvPlayCount;
                    fudouIcon = R.drawable.fu_dou_icon_big_color;
                }
                // Resolves the drawable through tvPlayCount, the same view that later shows it as
                // its top drawable.
                fudouDrawable = getDrawableFromResource(fudouView, fudouIcon);
            } else {
                fudouDrawable = null;
            }
            long diamondsFlags = dirtyFlags & 0x49L;
            if (diamondsFlags != 0L) {
                // diamondsNotRewarded starts at 1, so a null bean or a zero flag keeps
                // zuan_icon_big, and only a non-zero flag switches to zuan_icon_big_color.
                if ((video != null ? video.getIsRewardDiamonds() : 0) != 0) {
                    diamondsNotRewarded = 0;
                }
                if (diamondsFlags != 0L) {
                    dirtyFlags |= diamondsNotRewarded != 0 ? 4096L : 2048L;
                }
                diamondsDrawable = getDrawableFromResource(tvLocation,
                        diamondsNotRewarded != 0 ? R.drawable.zuan_icon_big : R.drawable.zuan_icon_big_color);
            } else {
                diamondsDrawable = null;
            }
        } else {
            videoNotNull = 0;
            crownDrawable = null;
            selfieUrl = null;
            fudouDrawable = null;
            diamondsDrawable = null;
        }
        // String.valueOf turns a count into text, e.g. 12 becomes "12"; the getter runs only when
        // the non-null bit 0x40000 was recorded above.
        String sumCommentNumText = (dirtyFlags & 0x40000L) != 0L ? String.valueOf(video != null ? video.getSumCommentNum() : 0) : null;
        String sumDiamondsText = (dirtyFlags & 0x400000L) != 0L ? String.valueOf(video != null ? video.getSumDiamonds() : 0) : null;
        String videoDescribe = (dirtyFlags & 0x4000L) != 0L && video != null ? video.getVideoDescribe() : null;
        Object sumFudouText = (dirtyFlags & 0x100000L) != 0L ? String.valueOf(video != null ? video.getSumFudou() : 0) : null;
        String createTime = (dirtyFlags & 0x10000L) != 0L && video != null ? video.getCreateTime() : null;
        // Prefixes the nickname with @, e.g. "abc" becomes "@abc".
        String nicknameText = (dirtyFlags & 0x400L) != 0L ? "@" + (video != null ? video.getNickname() : null) : null;
        long infoFlags = dirtyFlags & 0x41L;
        String describeText;
        if (infoFlags != 0L) {
            // With a null bean the info views are set to empty strings rather than keeping the
            // previous video's text.
            if (videoNotNull == 0) {
                nicknameText = "";
            }
            describeText = videoNotNull != 0 ? videoDescribe : "";
            if (videoNotNull == 0) {
                createTime = "";
            }
        } else {
            nicknameText = null;
            createTime = null;
            describeText = null;
        }
        long commentTextFlags = dirtyFlags & 0x61L;
        // A null bean shows "0" comments rather than an empty field.
        Object commentText = commentTextFlags != 0L ? videoNotNull != 0 ? sumCommentNumText : "0" : null;
        long fudouTextFlags = dirtyFlags & 0x45L;
        if (fudouTextFlags != 0L) {
            if (videoNotNull == 0) {
                sumFudouText = "0";
            }
        } else {
            sumFudouText = null;
        }
        long diamondsTextFlags = dirtyFlags & 0x51L;
        Object diamondsText = diamondsTextFlags != 0L ? videoNotNull != 0 ? sumDiamondsText : "0" : null;
        // Only a full invalidation reapplies the top margin, because the status-bar height does
        // not depend on the bean.
        if ((dirtyFlags & 0x40L) != 0L) {
            LayoutBindingAdapters.setCustomMarginTop(this.ivCover, ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
        if (infoFlags != 0L) {
            // The crown badge goes into ivPlay, and the circular avatar goes into ivFullscreen
            // with a border width read from a dimension resource.
            ImageViewBindingAdapter.setImageDrawable(this.ivPlay, crownDrawable);
            ImageView avatarView = this.ivFullscreen;
            ImageBindingAdapters.loadBorderedCircleImage(avatarView, selfieUrl, avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.tvTime, describeText);
            TextViewBindingAdapter.setText(this.tvDesc, nicknameText);
            TextViewBindingAdapter.setText(this.tvDate, createTime);
        }
        if (commentTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvName, (CharSequence) commentText);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            // The top icon and the count text on tvPlayCount update under separate masks, so a
            // change to one fudou field leaves the other untouched.
            TextViewBindingAdapter.setDrawableTop(this.tvPlayCount, fudouDrawable);
        }
        if (fudouTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvPlayCount, (CharSequence) sumFudouText);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // Same split for tvLocation: 0x8 refreshes only the diamond icon, and 0x10 refreshes
            // only the diamond count.
            TextViewBindingAdapter.setDrawableTop(this.tvLocation, diamondsDrawable);
        }
        if (diamondsTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvLocation, (CharSequence) diamondsText);
        }
    }
}
