/*
 * Binds one SearchVideoBean to the video search screen's header, counters and reward icons using
 * data binding's dirty-bit scheme. setSearchVideo, or a bean property change reported through
 * onFieldChange, sets low bits in mDirtyFlags, and invalidateAll sets bit 64, which every group
 * mask includes. executeBindings takes and clears those bits under the lock, computes only the
 * values whose masks match, and writes them to the views. A group recomputes when its own property
 * bit, bit 1 (the whole bean) or bit 64 is set. mDirtyFlags is the only state shared between the
 * setters and the binding pass.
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
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.bean.response.SearchVideoBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids that carry no binding expression to their slot in the bindings array;
     * slots 10 to 12 are found by id, the others by the tags mapBindings reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 64.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.videoview, 10);
        sViewsWithIds.put(R.id.rl_head, 11);
        sViewsWithIds.put(R.id.tv_more_right, 12);
    }

    public ActivitySearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 9 for tagged views plus the three
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the bean; each view is cast from a
        // fixed slot, for example slot 0 is the root RelativeLayout passed as layoutPlayer and
        // slot 10 the VideoView.
        super(bindingComponent, root, 1, (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0], (RelativeLayout) bindings[11], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (VideoView) bindings[10]);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivCover.setTag((Object) null);
        this.ivShare.setTag((Object) null);
        this.ivMore.setTag((Object) null);
        this.layoutPlayer.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvDesc.setTag((Object) null);
        this.tvAuthor.setTag((Object) null);
        this.tvTime.setTag((Object) null);
        this.tvCount.setTag((Object) null);
        this.tvPraise.setTag((Object) null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view again.
        setRootTag(root);
        // Schedules the first full bind, which includes the status bar margin that only bit 64
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the bit that every group mask (65, 67, 69, 73, 81, 97) contains, so the next
            // pass rebinds everything and also applies the top margin.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 179 is the only variable id this layout accepts; any other id returns false so the
        // caller can tell the variable was not bound here.
        if (179 != variableId) {
            return false;
        }
        setSearchVideo((SearchVideoBean) variable);
        return true;
    }

    @Override
    public void setSearchVideo(@Nullable SearchVideoBean searchVideo) {
        // Registers the bean as observable field 0 so its property notifications come back through
        // onFieldChange, replacing any earlier registration in that slot.
        updateRegistration(0, searchVideo);
        this.searchVideo = searchVideo;
        synchronized (this) {
            // Bit 1 is part of every group mask, so a new bean recomputes every view value.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 179 changed.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other field is not handled by this
        // binding.
        if (localFieldId != 0) {
            return false;
        }
        return onBeanChanged((SearchVideoBean) object, fieldId);
    }

    /**
     * Turns a bean property id into a dirty bit: 0 (whole bean) to 1, 59 to 2, 187 to 4, 161 to 8,
     * 191 to 16 and 16 to 32. Returning false for any other id tells the base class nothing here
     * depends on it, so no rebind is requested.
     */
    private boolean onBeanChanged(SearchVideoBean searchVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 16) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then zero under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchVideoBean searchVideo = this.searchVideo;
        boolean hasSearchVideo;
        Drawable crownDrawable;
        String avatarUrl;
        Drawable fudouDrawable;
        Drawable diamondDrawable;
        // 127 covers bits 1 to 64; if none is set, every value stays null and no view is touched
        // below.
        if ((dirtyFlags & 127) != 0) {
            boolean diamondsNotRewarded = true;
            // 117 is 64|32|16|4|1, the groups whose text falls back to "" or "0" for a null bean;
            // the icon groups (bits 2 and 8) handle null inline and skip this check.
            if ((dirtyFlags & 117) != 0) {
                hasSearchVideo = searchVideo != null;
                // Mark which branch of each null-dependent expression has to be evaluated
                if ((dirtyFlags & 65) != 0) {
                    if (hasSearchVideo) {
                        // These branch bits let the later reads of nickname, create time and
                        // describe run only for a non-null bean.
                        dirtyFlags |= 1024 | 262144 | 4194304;
                    } else {
                        dirtyFlags |= 512 | 131072 | 2097152;
                    }
                }
                if ((dirtyFlags & 69) != 0) {
                    if (hasSearchVideo) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((dirtyFlags & 97) != 0) {
                    if (hasSearchVideo) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if ((81 & dirtyFlags) != 0) {
                    if (hasSearchVideo) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
            } else {
                // No null-dependent group is dirty, so hasSearchVideo is not consulted in this
                // pass.
                hasSearchVideo = false;
            }
            if ((dirtyFlags & 65) != 0) {
                int isLeader;
                String selfie;
                int isManager;
                long uid;
                // With a null bean the crown is computed from uid 0 and both roles 0, and the
                // avatar URL from a null selfie.
                if (searchVideo != null) {
                    isLeader = searchVideo.getIsLeader();
                    isManager = searchVideo.getIs_manager();
                    uid = searchVideo.getUid();
                    selfie = searchVideo.getSelfie();
                } else {
                    uid = 0;
                    isLeader = 0;
                    isManager = 0;
                    selfie = null;
                }
                crownDrawable = BadgeDrawables.getUserCrownDrawable(uid, isLeader, isManager);
                avatarUrl = ImageUrlUtils.getImageUrl(selfie);
            } else {
                avatarUrl = null;
                crownDrawable = null;
            }
            // 67 is 64|2|1: rebuild the fudou icon when property 59, the whole bean or everything
            // changed.
            long fudouIconFlags = dirtyFlags & 67;
            if (fudouIconFlags != 0) {
                // Example: getIsRewardFudou() of 0, or a null bean, picks fu_dou_icon_big; any
                // other value picks fu_dou_icon_big_color.
                boolean fudouNotRewarded = (searchVideo != null ? searchVideo.getIsRewardFudou() : 0) == 0;
                if (fudouIconFlags != 0) {
                    dirtyFlags |= fudouNotRewarded ? 256 : 128;
                }
                fudouDrawable = ViewDataBinding.getDrawableFromResource(this.tvAuthor,
                        fudouNotRewarded ? R.drawable.fu_dou_icon_big : R.drawable.fu_dou_icon_big_color);
            } else {
                fudouDrawable = null;
            }
            // 73 is 64|8|1 for the diamond icon (property 161); a nonzero getIsRewardDiamonds()
            // switches to zuan_icon_big_color.
            long diamondIconFlags = dirtyFlags & 73;
            if (diamondIconFlags != 0) {
                if ((searchVideo != null ? searchVideo.getIsRewardDiamonds() : 0) != 0) {
                    diamondsNotRewarded = false;
                }
                if (diamondIconFlags != 0) {
                    dirtyFlags |= diamondsNotRewarded ? 4096 : 2048;
                }
                diamondDrawable = ViewDataBinding.getDrawableFromResource(this.tvPraise,
                        diamondsNotRewarded ? R.drawable.zuan_icon_big : R.drawable.zuan_icon_big_color);
            } else {
                diamondDrawable = null;
            }
        } else {
            hasSearchVideo = false;
            avatarUrl = null;
            fudouDrawable = null;
            diamondDrawable = null;
            crownDrawable = null;
        }
        // Each getter runs only if its branch bit was set above, which needs a non-null bean and a
        // dirty group; otherwise the value stays null.
        String formatCreateTime = (dirtyFlags & 262144) != 0 && searchVideo != null ? searchVideo.getFormatCreateTime() : null;
        String describe = (dirtyFlags & 4194304) != 0 && searchVideo != null ? searchVideo.getDescribe() : null;
        // Totals become text with String.valueOf, e.g. a total of 12 becomes "12".
        Object fudouCountText = (dirtyFlags & 16384) != 0 ? String.valueOf(searchVideo != null ? searchVideo.getTotalFudouNum() : 0L) : null;
        // Prefixes the nickname with "@", e.g. "nick" becomes "@nick".
        String atNickname = (dirtyFlags & 1024) != 0 ? "@" + (searchVideo != null ? searchVideo.getNickname() : null) : null;
        String totalDiamondsText = (dirtyFlags & 1048576) != 0 ? String.valueOf(searchVideo != null ? searchVideo.getTotalDiamondsNum() : 0L) : null;
        String searchVideoTotalCommentNum;
        if ((dirtyFlags & 65536) != 0 && searchVideo != null) {
            searchVideoTotalCommentNum = searchVideo.getTotalCommentNum();
        } else {
            searchVideoTotalCommentNum = null;
        }
        long headerFlags = dirtyFlags & 65;
        Object commentCountText;
        String timeText;
        String nicknameText;
        String describeText;
        if (headerFlags != 0) {
            commentCountText = searchVideoTotalCommentNum;
            // A null bean sets the header texts to "" so the views do not keep the previous bean's
            // values.
            timeText = !hasSearchVideo ? "" : formatCreateTime;
            nicknameText = !hasSearchVideo ? "" : atNickname;
            describeText = hasSearchVideo ? describe : "";
        } else {
            commentCountText = searchVideoTotalCommentNum;
            timeText = null;
            describeText = null;
            nicknameText = null;
        }
        long fudouTextFlags = dirtyFlags & 69;
        if (fudouTextFlags != 0) {
            if (!hasSearchVideo) {
                // A null bean shows "0"; otherwise the total read through bit 16384 is kept.
                fudouCountText = "0";
            }
        } else {
            // The group is clean, so null here means tvAuthor's text is not written below.
            fudouCountText = null;
        }
        long commentTextFlags = dirtyFlags & 97;
        if (commentTextFlags != 0) {
            if (!hasSearchVideo) {
                commentCountText = "0";
            }
        } else {
            commentCountText = null;
        }
        long diamondTextFlags = dirtyFlags & 81;
        // 81 is 64|16|1: the diamond total as text, "0" for a null bean, null when the group is
        // clean.
        Object diamondCountText = diamondTextFlags != 0 ? hasSearchVideo ? totalDiamondsText : "0" : null;
        if ((dirtyFlags & 64) != 0) {
            // Bit 64 comes only from invalidateAll, including the constructor's call, so the
            // cover's top margin is set to the status bar height on full rebinds, not on bean
            // changes.
            LayoutBindingAdapters.setCustomMarginTop(this.ivCover, ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
        if (headerFlags != 0) {
            // The header group fills ivShare with the crown drawable, ivMore with the bordered
            // round avatar, and tvDesc, tvTime and tvCount with the describe, @nickname and
            // create-time texts.
            ImageViewBindingAdapter.setImageDrawable(this.ivShare, crownDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.ivMore, avatarUrl, this.ivMore.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.tvDesc, describeText);
            TextViewBindingAdapter.setText(this.tvTime, nicknameText);
            TextViewBindingAdapter.setText(this.tvCount, timeText);
        }
        if (commentTextFlags != 0) {
            // tvTitle shows the comment total from getTotalCommentNum, or "0" without a bean.
            TextViewBindingAdapter.setText(this.tvTitle, (CharSequence) commentCountText);
        }
        if ((dirtyFlags & 67) != 0) {
            // Icon and text of tvAuthor are dirty-checked separately (67 and 69), so a reward flag
            // change leaves the count untouched.
            TextViewBindingAdapter.setDrawableTop(this.tvAuthor, fudouDrawable);
        }
        if (fudouTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvAuthor, (CharSequence) fudouCountText);
        }
        if ((dirtyFlags & 73) != 0) {
            // tvPraise follows the same split: icon under 73, diamond total text under 81.
            TextViewBindingAdapter.setDrawableTop(this.tvPraise, diamondDrawable);
        }
        if (diamondTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvPraise, (CharSequence) diamondCountText);
        }
    }
}
