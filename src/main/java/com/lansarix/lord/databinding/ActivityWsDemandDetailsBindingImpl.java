/*
 * Binds a work-station demand detail screen: six variables (position, type, comment count, liked,
 * demand id and the demand feed) arrive through setVariable or the typed setters, every setter
 * except setType marks a bit in dirtyFlags and requests a rebind, and executeBindings later reads
 * and clears those bits and pushes text, visibility, drawables and colours into the cached views.
 * The feed's statistics, its operation permission and the comment-count ObservableLong are
 * registered as observable slots 0, 1 and 2, so their later property changes re-enter through
 * onFieldChange and set more bits. Bit 0x1000, set by invalidateAll, is part of every mask
 * executeBindings tests, so a full invalidation rewrites every view. Inside executeBindings, high
 * bits record which branch each condition took and gate later steps, so the order of its steps
 * matters.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;

import java.util.List;

public class ActivityWsDemandDetailsBindingImpl extends ActivityWsDemandDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; their values are the slots they take in the
     * bindings array, 22 to 37, after the 22 bound views at 0 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 22);
        sViewsWithIds.put(R.id.layout_root, 23);
        sViewsWithIds.put(R.id.app_bar_layout, 24);
        sViewsWithIds.put(R.id.ll_top, 25);
        sViewsWithIds.put(R.id.ws_type, 26);
        sViewsWithIds.put(R.id.tv_content, 27);
        sViewsWithIds.put(R.id.cb_switch, 28);
        sViewsWithIds.put(R.id.nineGrid, 29);
        sViewsWithIds.put(R.id.rl_tab, 30);
        sViewsWithIds.put(R.id.tab_fudou, 31);
        sViewsWithIds.put(R.id.viewpager, 32);
        sViewsWithIds.put(R.id.iv_animation_one, 33);
        sViewsWithIds.put(R.id.layout_forward, 34);
        sViewsWithIds.put(R.id.layout_comment, 35);
        sViewsWithIds.put(R.id.layout_reward_fudou, 36);
        sViewsWithIds.put(R.id.layout_empty, 37);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final ImageView watermarkImage;
    @NonNull
    private final TextView fudouText;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout tagLayout;
    @NonNull
    private final TextView fudouIconText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout bottomLayout;

    /**
     * Bit set of pending work, read and cleared under the lock on this binding. Low bits mark
     * changed inputs (0x1 statistics, 0x2 operation permission, 0x4 comment count, 0x8 position,
     * 0x20 liked, 0x40 demand id, 0x80 feed, 0x100 to 0x800 single properties, 0x1000 everything);
     * starting at -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    /**
     * Second bit word; the shown setters never set it, and executeBindings keeps a local copy of
     * it for branch bits that no longer fit in the first word.
     */
    private long dirtyFlags_1 = -1L;

    public ActivityWsDemandDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 38 views, placing tagged views at their
        // layout index and id-only views at the indices from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityWsDemandDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the localFieldId cases 0 to 2 handled
        // in onFieldChange; the casts below hand the mapped views to the parent binding's public
        // fields.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[24]
                , (android.widget.CheckBox) bindings[28]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.lansarix.lord.customview.CustomNicknameView) bindings[4]
                , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[29]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[31]
                , (com.lansarix.common.customview.Topbar) bindings[22]
                , (com.lansarix.lord.widget.ClickSpanTextView) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (com.lansarix.lord.customview.CustomViewPager) bindings[32]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[26]
                );
        // Clears the tag each bound view carried from the layout now that the view sits in the
        // bindings array.
        this.ivLike.setTag(null);
        this.ivShare.setTag(null);
        this.coordinator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[10];
        this.amountText.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.watermarkImage = (ImageView) bindings[14];
        this.watermarkImage.setTag(null);
        this.fudouText = (TextView) bindings[17];
        this.fudouText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[18];
        this.contentLayout.setTag(null);
        this.dividerView = (View) bindings[19];
        this.dividerView.setTag(null);
        this.tagLayout = (LinearLayout) bindings[20];
        this.tagLayout.setTag(null);
        this.fudouIconText = (TextView) bindings[21];
        this.fudouIconText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.nicknameView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.tvLeft.setTag(null);
        // Ties the binding to the root view, then invalidateAll forces the first executeBindings
        // to write every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone is enough to rebuild everything, because every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x1000L;
                dirtyFlags_1 = 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either word being non-zero means executeBindings still has work; both are read under the
        // same lock the setters use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not declared in this
        // layout. For ids 360, 290 and 332 the boxed value is unboxed into a primitive setter, so
        // a null there throws.
        boolean variableSet = true;
        if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (360 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (208 == variableId) {
            setCommentCount((androidx.databinding.ObservableLong) variable);
        }
        else if (290 == variableId) {
            setLiked((java.lang.Boolean) variable);
        }
        else if (332 == variableId) {
            setDemandId((java.lang.Long) variable);
        }
        else if (19 == variableId) {
            setDemandFeed((com.lansarix.lord.bean.response.NewFeedBean.WorkStationDemandFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 feeds the 0x1008 mask that restyles the three tab labels.
            dirtyFlags |= 0x8L;
        }
        // The same id used in setVariable is reported, so observers of this binding see the change
        // before the rebind runs.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only stores the value: it marks no dirty bit and requests no rebind.
     */
    public void setType(int type) {
        this.mViewType = type;
    }
    @Override
    public void setCommentCount(@Nullable androidx.databinding.ObservableLong commentCount) {
        // Registering in slot 2 first makes later set() calls on this ObservableLong reach
        // onObservableLongChanged, which marks 0x4; passing a new object swaps the listener to it.
        updateRegistration(2, commentCount);
        this.mCommentCount = commentCount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setLiked(boolean liked) {
        this.mLiked = liked;
        synchronized(this) {
            // Bit 0x20 drives only the visibility of ivLike.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setDemandId(long demandId) {
        this.mDemandId = demandId;
        synchronized(this) {
            // Bit 0x40 drives only the text of amountText.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setDemandFeed(@Nullable com.lansarix.lord.bean.response.NewFeedBean.WorkStationDemandFeed DemandFeed) {
        this.mDemandFeed = DemandFeed;
        synchronized(this) {
            // Bit 0x80 is part of almost every feed-derived mask, so a new feed recomputes all
            // feed text, icons and visibility.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for statistics, 1 for operation
        // permission, 2 for the comment count. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onStatisticsChanged((com.lansarix.lord.bean.response.StatisticsBasic) object, fieldId);
            case 1 :
                return onOperationPermissionChanged((com.lansarix.lord.bean.response.OperationPermissionBasic) object, fieldId);
            case 2 :
                return onObservableLongChanged((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onStatisticsChanged(com.lansarix.lord.bean.response.StatisticsBasic Statistics, int fieldId) {
        // Field id 0 means the whole observable changed, so bit 0x1 (part of every statistics
        // mask) is set rather than one property bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // Any other property id of the statistics object is ignored and causes no rebind.
        return false;
    }
    private boolean onOperationPermissionChanged(com.lansarix.lord.bean.response.OperationPermissionBasic OperationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableLongChanged(androidx.databinding.ObservableLong ObservableLong, int fieldId) {
        // An ObservableLong signals through field id 0, so any change of its value marks 0x4 and
        // rewrites tvTime.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copies and clears both words in one locked step, so a setter running during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags_1 = this.dirtyFlags_1;
            this.dirtyFlags_1 = 0;
        }
        Integer position = this.mPosition;
        ObservableLong commentCount = this.mCommentCount;
        boolean liked = this.mLiked;
        long demandId = this.mDemandId;
        NewFeedBean.WorkStationDemandFeed demandFeed = this.mDemandFeed;

        // tab styles depend on the selected position: 0 = forward, 1 = comment, 2 = fudou
        long positionDirty = dirtyFlags & 0x1008L;
        Drawable tvContentDrawable;
        float tvContentTextSize;
        int tvContentTextColor;
        float tvTitleTextSize;
        int tvTitleTextColor;
        Drawable tvTitleDrawable;
        Drawable fudouTextDrawable;
        int fudouTextColor;
        float fudouTextSize;
        // safeUnbox turns a null position into 0, so with no position set the first tab gets the
        // selected style.
        if (positionDirty != 0L) {
            int positionValue = ViewDataBinding.safeUnbox(position);
            boolean isFirstTab = positionValue == 0;
            boolean isSecondTab = positionValue == 1;
            boolean isThirdTab = positionValue == 2;
            if (positionDirty != 0L) {
                if (isFirstTab) {
                    // These branch bits record which way isFirstTab went; the rest of the method
                    // reads the computed values directly.
                    dirtyFlags |= 0x100000L | 0x40000000L | 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x20000000L | 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0L) {
                if (isSecondTab) {
                    dirtyFlags |= 0x100000000L | 0x4000000000L | 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x2000000000L | 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0L) {
                if (isThirdTab) {
                    dirtyFlags |= 0x4000L | 0x100000000000L;
                    dirtyFlags_1 |= 0x4L;
                } else {
                    dirtyFlags |= 0x2000L | 0x80000000000L;
                    dirtyFlags_1 |= 0x2L;
                }
            }
            // Worked example: position 1 gives tvTitle the purple_line underline, colour
            // day_night_title_color_333 and size sp16, while tvContent and fudouText get no
            // underline, day_night_color_999 and sp14.
            tvContentDrawable = isFirstTab
                    ? AppCompatResources.getDrawable(this.tvContent.getContext(), R.drawable.purple_line) : null;
            tvContentTextColor = isFirstTab
                    ? ViewDataBinding.getColorFromResource(this.tvContent, R.color.day_night_title_color_333)
                    : ViewDataBinding.getColorFromResource(this.tvContent, R.color.day_night_color_999);
            tvContentTextSize = isFirstTab ? this.tvContent.getResources().getDimension(R.dimen.sp16)
                    : this.tvContent.getResources().getDimension(R.dimen.sp14);
            tvTitleTextColor = ViewDataBinding.getColorFromResource(this.tvTitle,
                    isSecondTab ? R.color.day_night_title_color_333 : R.color.day_night_color_999);
            if (isSecondTab) {
                tvTitleDrawable = AppCompatResources.getDrawable(this.tvTitle.getContext(), R.drawable.purple_line);
            } else {
                tvTitleDrawable = null;
            }
            if (isSecondTab) {
                tvTitleTextSize = this.tvTitle.getResources().getDimension(R.dimen.sp16);
            } else {
                tvTitleTextSize = this.tvTitle.getResources().getDimension(R.dimen.sp14);
            }
            if (isThirdTab) {
                fudouTextSize = this.fudouText.getResources().getDimension(R.dimen.sp16);
            } else {
                fudouTextSize = this.fudouText.getResources().getDimension(R.dimen.sp14);
            }
            if (isThirdTab) {
                fudouTextColor = ViewDataBinding.getColorFromResource(this.fudouText, R.color.day_night_title_color_333);
            } else {
                fudouTextColor = ViewDataBinding.getColorFromResource(this.fudouText, R.color.day_night_color_999);
            }
            if (isThirdTab) {
                fudouTextDrawable = AppCompatResources.getDrawable(this.fudouText.getContext(), R.drawable.purple_line);
            } else {
                fudouTextDrawable = null;
            }
        } else {
            // With position clean the placeholders are never applied, since the writes at the end
            // test the same 0x1008 mask.
            fudouTextDrawable = null;
            fudouTextColor = 0;
            tvTitleDrawable = null;
            tvTitleTextColor = 0;
            tvTitleTextSize = 0.0F;
            fudouTextSize = 0.0F;
            tvContentTextColor = 0;
            tvContentDrawable = null;
            tvContentTextSize = 0.0F;
        }

        String countDownText;
        // Reruns when the comment-count observable or everything changed. A null ObservableLong
        // counts as 0; the count_down_time_m string is prefixed to TimeUtils.formatDuration of the
        // value.
        if ((dirtyFlags & 0x1004L) != 0L) {
            String formattedTime = TimeUtils.formatDuration(commentCount != null ? commentCount.get() : 0L);
            countDownText = this.tvTime.getResources().getString(R.string.count_down_time_m) + formattedTime;
        } else {
            countDownText = null;
        }

        long likedDirty = dirtyFlags & 0x1020L;
        int likedVisibility;
        if (likedDirty != 0L) {
            if (likedDirty != 0L) {
                dirtyFlags |= liked ? 0x10000L : 0x8000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so ivLike shows only when liked is true.
            likedVisibility = liked ? 0 : 8;
        } else {
            likedVisibility = 0;
        }

        String demandIdJavaLangString;
        if ((dirtyFlags & 0x1040L) != 0L) {
            // Example: a demand id of 42 becomes the text "42" for amountText.
            demandIdJavaLangString = String.valueOf(demandId);
        } else {
            demandIdJavaLangString = null;
        }

        long uid;
        boolean hasForward;
        int isLeader;
        String selfie;
        String nickname;
        boolean demandFeedNotNull;
        int hatLevel;
        int addressVisibility;
        String detail;
        int isManager;
        Drawable watermark;
        int forwardNumber;
        NewFeedBean.WorkStationDemandListFeed workStationDemandListFeed;
        int feedVisibility;
        String wordStationName;
        int contentVisibility;
        int rewardVisibility;
        String title;
        StatisticsBasic statistics;
        // 0x1f83 is the union of every mask that needs the feed or its statistics; when none is
        // dirty all derived values take neutral defaults.
        if ((dirtyFlags & 0x1f83L) != 0L) {
            if ((dirtyFlags & 0x1e83L) != 0L) {
                // Feed presence is checked once and reused; the branch bits set here later gate
                // the tag list, offer amount, time text, permission, fudou and comment lookups.
                demandFeedNotNull = demandFeed != null;
                if ((dirtyFlags & 0x1080L) != 0L) {
                    if (demandFeedNotNull) {
                        dirtyFlags |= 0x1000000L | 0x10000000000L | 0x400000000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x8000000000L | 0x200000000000L | 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x1882L) != 0L) {
                    if (demandFeedNotNull) {
                        dirtyFlags |= 0x4000000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x1481L) != 0L) {
                    dirtyFlags |= demandFeedNotNull ? 0x4000000000000000L : 0x2000000000000000L;
                }
                if ((dirtyFlags & 0x1281L) != 0L) {
                    if (demandFeedNotNull) {
                        dirtyFlags_1 |= 0x10L;
                    } else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
                // GONE only when the feed bit is dirty and the feed is null; it hides coordinator,
                // contentLayout, dividerView and tagLayout together.
                if ((dirtyFlags & 0x1080L) != 0L && !demandFeedNotNull) {
                    feedVisibility = 8;
                } else {
                    feedVisibility = 0;
                }
            } else {
                demandFeedNotNull = false;
                feedVisibility = 0;
            }

            long feedDirty = dirtyFlags & 0x1080L;
            if (feedDirty != 0L) {
                UserBasic userInfo;
                // A missing feed or missing nested object yields 0 or null for every field, so the
                // views show blanks instead of failing.
                if (demandFeed != null) {
                    userInfo = demandFeed.getUserInfo();
                    workStationDemandListFeed = demandFeed.getWorkStationDemandListFeed();
                    watermark = demandFeed.getWatermark();
                } else {
                    userInfo = null;
                    workStationDemandListFeed = null;
                    watermark = null;
                }
                if (userInfo != null) {
                    uid = userInfo.getUid();
                    isManager = userInfo.getIsManager();
                    hatLevel = userInfo.getHatLevel();
                    selfie = userInfo.getSelfie();
                    nickname = userInfo.getNickname();
                    isLeader = userInfo.getIsLeader();
                } else {
                    isLeader = 0;
                    uid = 0L;
                    isManager = 0;
                    hatLevel = 0;
                    selfie = null;
                    nickname = null;
                }
                AddressInfo address;
                int offerRewardStatus;
                String content;
                if (workStationDemandListFeed != null) {
                    wordStationName = workStationDemandListFeed.getWordStationName();
                    title = workStationDemandListFeed.getTitle();
                    content = workStationDemandListFeed.getContent();
                    offerRewardStatus = workStationDemandListFeed.getOfferRewardStatus();
                    address = workStationDemandListFeed.getAddress();
                } else {
                    offerRewardStatus = 0;
                    wordStationName = null;
                    title = null;
                    content = null;
                    address = null;
                }
                // TextUtils.isEmpty is true for both null and "", so either hides bottomLayout.
                boolean contentEmpty = TextUtils.isEmpty(content);
                // Only status 1 counts as a reward offer; rewardVisibility then shows tvTime, and
                // any other status hides it.
                boolean rewardOffered = offerRewardStatus == 1;
                if (feedDirty != 0L) {
                    dirtyFlags |= rewardOffered ? 0x100000000000000L : 0x80000000000000L;
                }
                if (address != null) {
                    detail = address.getDetail();
                } else {
                    detail = null;
                }
                boolean hasContent = !contentEmpty;
                rewardVisibility = rewardOffered ? 0 : 8;
                boolean detailEmpty = TextUtils.isEmpty(detail);
                if ((dirtyFlags & 0x1080L) != 0L) {
                    dirtyFlags |= hasContent ? 0x1000000000000000L : 0x800000000000000L;
                }
                if ((dirtyFlags & 0x1080L) != 0L) {
                    dirtyFlags |= detailEmpty ? 0x400000000L : 0x200000000L;
                }
                contentVisibility = hasContent ? 0 : 8;
                // The address line is hidden when the address or its detail text is missing or
                // empty.
                addressVisibility = detailEmpty ? 8 : 0;
            } else {
                rewardVisibility = 0;
                detail = null;
                addressVisibility = 0;
                isLeader = 0;
                workStationDemandListFeed = null;
                contentVisibility = 0;
                watermark = null;
                uid = 0L;
                isManager = 0;
                hatLevel = 0;
                selfie = null;
                nickname = null;
                wordStationName = null;
                title = null;
            }

            long forwardDirty = dirtyFlags & 0x1181L;
            // Reads statistics only when forward data, the statistics object or everything
            // changed, and registers it in slot 0 so later property changes trigger
            // onStatisticsChanged.
            if (forwardDirty != 0L) {
                if (demandFeed != null) {
                    statistics = demandFeed.getStatistics();
                } else {
                    statistics = null;
                }
                updateRegistration(0, statistics);
                if (statistics != null) {
                    forwardNumber = statistics.getForwardNumber();
                } else {
                    forwardNumber = 0;
                }
                // A positive forward number sets bit 0x400 in the second word, which later builds
                // the forward label with the count.
                hasForward = forwardNumber > 0;
                if (forwardDirty != 0L) {
                    dirtyFlags_1 |= hasForward ? 0x400L : 0x200L;
                }
            } else {
                hasForward = false;
                forwardNumber = 0;
                statistics = null;
            }
        } else {
            wordStationName = null;
            watermark = null;
            feedVisibility = 0;
            forwardNumber = 0;
            rewardVisibility = 0;
            detail = null;
            title = null;
            addressVisibility = 0;
            contentVisibility = 0;
            statistics = null;
            demandFeedNotNull = false;
            workStationDemandListFeed = null;
            uid = 0L;
            hatLevel = 0;
            isManager = 0;
            hasForward = false;
            nickname = null;
            isLeader = 0;
            selfie = null;
        }

        String demandIdCreateTimeFromString;
        // Set only when the feed was present, this joins create time and origin text; Java string
        // concatenation writes a null part as the text null.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            String createTime;
            if (workStationDemandListFeed != null) {
                createTime = workStationDemandListFeed.getCreateTime();
            } else {
                createTime = null;
            }
            String fromString;
            if (demandFeed != null) {
                fromString = demandFeed.getFromString();
            } else {
                fromString = null;
            }
            demandIdCreateTimeFromString = createTime + fromString;
        } else {
            demandIdCreateTimeFromString = null;
        }

        long fudouRewardDirty = dirtyFlags & 0x4000000000000000L;
        long totalFudouRewardNumber;
        boolean hasComment;
        int commentNumber;
        boolean hasFudouReward;
        // Counts are read only when the branch bits from the feed-presence step are set:
        // 0x4000000000000000 for the fudou total, 0x10 in the second word for comments.
        if (fudouRewardDirty == 0L && (dirtyFlags_1 & 0x10L) == 0L) {
            totalFudouRewardNumber = 0L;
            hasFudouReward = false;
            hasComment = false;
            commentNumber = 0;
        } else {
            if (demandFeed != null) {
                statistics = demandFeed.getStatistics();
            }
            // Registers the same statistics object again in slot 0, so the listener follows
            // whatever object the feed holds now.
            updateRegistration(0, statistics);
            if ((dirtyFlags_1 & 0x10L) != 0L) {
                if (statistics != null) {
                    commentNumber = statistics.getCommentNumber();
                } else {
                    commentNumber = 0;
                }
                hasComment = commentNumber > 0;
            } else {
                commentNumber = 0;
                hasComment = false;
            }
            if (fudouRewardDirty != 0L) {
                if (statistics != null) {
                    totalFudouRewardNumber = statistics.getTotalFudouRewardNumber();
                } else {
                    totalFudouRewardNumber = 0L;
                }
                hasFudouReward = totalFudouRewardNumber > 0L;
            } else {
                totalFudouRewardNumber = 0L;
                hasFudouReward = false;
            }
        }

        boolean hasOfferAmount;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // A non-zero offer amount picks the fudou_icon_color price icon later; zero or a
            // missing list feed picks icon_zuanshi.
            hasOfferAmount = (workStationDemandListFeed != null
                    ? workStationDemandListFeed.getOfferFudouRewardAmount() : 0L) != 0L;
        } else {
            hasOfferAmount = false;
        }

        String forwardText;
        if ((dirtyFlags_1 & 0x400L) != 0L) {
            forwardText = this.tvContent.getResources().getString(R.string.forward)
                    + this.tvContent.getResources().getString(R.string.half_char_empty) + forwardNumber;
        } else {
            forwardText = null;
        }

        boolean notRewarded;
        boolean rewarded;
        // The two bits were set only when the feed was present and the reward mask was dirty; they
        // pick whether the rewarded and not-rewarded tests run.
        if ((0x40004000000L & dirtyFlags) != 0L) {
            OperationPermissionBasic operationPermission;
            if (demandFeed != null) {
                operationPermission = demandFeed.getOperationPermission();
            } else {
                operationPermission = null;
            }
            // Slot 1 makes later changes of this permission object reach
            // onOperationPermissionChanged.
            updateRegistration(1, operationPermission);
            int isRewardFudou;
            if (operationPermission != null) {
                isRewardFudou = operationPermission.getIsRewardFudou();
            } else {
                isRewardFudou = 0;
            }
            // isRewardFudou 0 means not rewarded and 1 means rewarded; any other value leaves both
            // false.
            notRewarded = (dirtyFlags & 0x40000000000L) != 0L && isRewardFudou == 0;
            rewarded = (dirtyFlags & 0x4000000L) != 0L && isRewardFudou == 1;
        } else {
            rewarded = false;
            notRewarded = false;
        }

        List<String> tagList;
        boolean hasTagList;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (workStationDemandListFeed != null) {
                tagList = workStationDemandListFeed.getTagList();
            } else {
                tagList = null;
            }
            hasTagList = tagList != null;
        } else {
            tagList = null;
            hasTagList = false;
        }

        long priceDirty = dirtyFlags & 0x1080L;
        Drawable priceDrawable;
        if (priceDirty != 0L) {
            // With no feed these flags are forced false and the time text becomes empty, which
            // clears timeText instead of leaving old text.
            if (!demandFeedNotNull) {
                hasTagList = false;
            }
            if (!demandFeedNotNull) {
                hasOfferAmount = false;
            }
            if (!demandFeedNotNull) {
                demandIdCreateTimeFromString = "";
            }
            if (priceDirty != 0L) {
                dirtyFlags |= hasTagList ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= hasOfferAmount ? 0x40000L : 0x20000L;
            }
            if (hasOfferAmount) {
                priceDrawable = AppCompatResources.getDrawable(this.tvPrice.getContext(), R.drawable.fudou_icon_color);
            } else {
                priceDrawable = AppCompatResources.getDrawable(this.tvPrice.getContext(), R.drawable.icon_zuanshi);
            }
        } else {
            priceDrawable = null;
            demandIdCreateTimeFromString = null;
            hasTagList = false;
        }

        long rewardDirty = dirtyFlags & 0x1882L;
        Drawable rewardDrawable;
        int rewardTextColor;
        if (rewardDirty != 0L) {
            if (!demandFeedNotNull) {
                rewarded = false;
            }
            if (!demandFeedNotNull) {
                notRewarded = false;
            }
            if (rewardDirty != 0L) {
                // Rewarded shows the coloured fudou icon; otherwise fudou_icon_1 is used. The
                // colour is day_night_color_666 only when not rewarded, so isRewardFudou 2 gives
                // fudou_icon_1 in color_fudou.
                if (rewarded) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x1882L) != 0L) {
                dirtyFlags |= notRewarded ? 0x40000000000000L : 0x20000000000000L;
            }
            if (rewarded) {
                rewardDrawable = AppCompatResources.getDrawable(this.fudouIconText.getContext(), R.drawable.fudou_icon_color);
            } else {
                rewardDrawable = AppCompatResources.getDrawable(this.fudouIconText.getContext(), R.drawable.fudou_icon_1);
            }
            rewardTextColor = ViewDataBinding.getColorFromResource(this.fudouIconText,
                    notRewarded ? R.color.day_night_color_666 : R.color.color_fudou);
        } else {
            rewardDrawable = null;
            rewardTextColor = 0;
        }

        long fudouDirty = dirtyFlags & 0x1481L;
        if (fudouDirty != 0L) {
            if (!demandFeedNotNull) {
                hasFudouReward = false;
            }
            if (fudouDirty != 0L) {
                // A positive total sets 0x10000000 and 0x100 in the second word, which make the
                // text step below format the total.
                if (hasFudouReward) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags_1 |= 0x80L;
                }
            }
        } else {
            hasFudouReward = false;
        }

        long commentDirty = dirtyFlags & 0x1281L;
        if (commentDirty != 0L) {
            if (!demandFeedNotNull) {
                hasComment = false;
            }
            if (commentDirty != 0L) {
                // Bit 0x400000 asks the text step below to build the comment label with its count.
                dirtyFlags |= hasComment ? 0x400000L : 0x200000L;
            }
        } else {
            hasComment = false;
        }

        if ((dirtyFlags & 0x1181L) != 0L) {
            // Without forwards the forward tab shows just the forward string, with no count.
            if (!hasForward) {
                forwardText = this.tvContent.getResources().getString(R.string.forward);
            }
        } else {
            forwardText = null;
        }

        String commentText;
        String fudouRewardText;
        if ((dirtyFlags & 0x10400000L) == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
            commentText = null;
            fudouRewardText = null;
        } else {
            // Statistics are fetched and registered again here because the earlier fetch may have
            // been skipped by its own mask.
            if (demandFeed != null) {
                statistics = demandFeed.getStatistics();
            }
            updateRegistration(0, statistics);
            if ((dirtyFlags & 0x400000L) != 0L) {
                // Example: 7 comments give the comment string, then the half_char_empty string,
                // then 7.
                int count = statistics != null ? statistics.getCommentNumber() : commentNumber;
                commentText = this.tvTitle.getResources().getString(R.string.comment)
                        + this.tvTitle.getResources().getString(R.string.half_char_empty) + count;
            } else {
                commentText = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0L || (dirtyFlags_1 & 0x100L) != 0L) {
                // The total is shown as plain digits, so a total of 15 becomes "15".
                fudouRewardText = String.valueOf(statistics != null
                        ? statistics.getTotalFudouRewardNumber() : totalFudouRewardNumber);
            } else {
                fudouRewardText = null;
            }
        }

        boolean hasTags;
        if ((0x1000000000L & dirtyFlags) != 0L) {
            if (workStationDemandListFeed != null) {
                tagList = workStationDemandListFeed.getTagList();
            }
            // A present but empty list still counts as no tags.
            hasTags = (tagList != null ? tagList.size() : 0) > 0;
        } else {
            hasTags = false;
        }

        if ((dirtyFlags & 0x1281L) != 0L) {
            if (!hasComment) {
                // With zero comments the comment tab shows only the comment string.
                commentText = this.tvTitle.getResources().getString(R.string.comment);
            }
        } else {
            commentText = null;
        }

        String fudouTabText;
        if ((dirtyFlags & 0x1481L) != 0L) {
            // With a fudou total both fudouText and fudouIconText show the number; without one
            // both show the fudou string.
            fudouTabText = hasFudouReward ? fudouRewardText
                    : this.fudouText.getResources().getString(R.string.fudou);
            if (!hasFudouReward) {
                fudouRewardText = this.fudouIconText.getResources().getString(R.string.fudou);
            }
        } else {
            fudouRewardText = null;
            fudouTabText = null;
        }

        long tagDirty = dirtyFlags & 0x1080L;
        int tagVisibility;
        if (tagDirty != 0L) {
            // A null feed forces hasTags false, so tvCount is hidden below.
            if (!hasTagList) {
                hasTags = false;
            }
            if (tagDirty != 0L) {
                dirtyFlags |= hasTags ? 0x4000000000000L : 0x2000000000000L;
            }
            tagVisibility = hasTags ? 0 : 8;
        } else {
            tagVisibility = 0;
            hasTags = false;
        }

        String firstTag = null;
        // This bit is set only when hasTags was true, so the list had at least one entry when
        // checked; only its first tag is shown.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            List<String> tags = workStationDemandListFeed != null ? workStationDemandListFeed.getTagList() : tagList;
            if (tags != null) {
                firstTag = tags.get(0);
            }
        }
        long feedBindDirty = dirtyFlags & 0x1080L;
        if (feedBindDirty != 0L) {
            // An empty string clears tvCount's old text when there are no tags.
            if (!hasTags) {
                firstTag = "";
            }
        } else {
            firstTag = null;
        }

        // Each group of views is written only when one of its input bits is dirty, so unrelated
        // changes leave these views untouched.
        if ((dirtyFlags & 0x1020L) != 0L) {
            this.ivLike.setVisibility(likedVisibility);
        }
        if (feedBindDirty != 0L) {
            // Passes the user's selfie value to ImageLoader for ivShare.
            ImageLoader.loadImage(this.ivShare, selfie, 0.0F, 0, false, 0, 0, null);
            this.coordinator.setVisibility(feedVisibility);
            TextViewBindingAdapter.setText(this.addressText, detail);
            this.addressText.setVisibility(addressVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.watermarkImage, watermark);
            this.contentLayout.setVisibility(feedVisibility);
            this.dividerView.setVisibility(feedVisibility);
            this.tagLayout.setVisibility(feedVisibility);
            TextViewBindingAdapter.setText(this.timeText, demandIdCreateTimeFromString);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.bottomLayout.setVisibility(contentVisibility);
            // Nickname display gets uid, nickname, leader flag, hat level and manager flag
            // together; a missing user passes 0 and null.
            NicknameBindingAdapter.setNickname(this.nicknameView, uid, nickname, isLeader, hatLevel, isManager);
            // tvTime shows only for a demand with offer reward status 1; its text comes separately
            // from the countdown step.
            this.tvTime.setVisibility(rewardVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.tvPrice, priceDrawable);
            TextViewBindingAdapter.setText(this.tvCount, firstTag);
            this.tvCount.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvLeft, wordStationName);
        }
        if ((dirtyFlags & 0x1040L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, demandIdJavaLangString);
        }
        // All three tab labels are restyled together so exactly the one matching the position
        // carries the underline and larger size.
        if ((0x1008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableBottom(this.fudouText, fudouTextDrawable);
            this.fudouText.setTextColor(fudouTextColor);
            TextViewBindingAdapter.setTextSize(this.fudouText, fudouTextSize);
            TextViewBindingAdapter.setDrawableBottom(this.tvTitle, tvTitleDrawable);
            this.tvTitle.setTextColor(tvTitleTextColor);
            TextViewBindingAdapter.setTextSize(this.tvTitle, tvTitleTextSize);
            TextViewBindingAdapter.setDrawableBottom(this.tvContent, tvContentDrawable);
            this.tvContent.setTextColor(tvContentTextColor);
            TextViewBindingAdapter.setTextSize(this.tvContent, tvContentTextSize);
        }
        if ((dirtyFlags & 0x1481L) != 0L) {
            // The fudou tab and the reward text change together because both derive from the same
            // total.
            TextViewBindingAdapter.setText(this.fudouText, fudouTabText);
            TextViewBindingAdapter.setText(this.fudouIconText, fudouRewardText);
        }
        // Icon and colour depend on the operation permission, so they are rewritten when it or the
        // feed changes.
        if ((dirtyFlags & 0x1882L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.fudouIconText, rewardDrawable);
            this.fudouIconText.setTextColor(rewardTextColor);
        }
        if ((dirtyFlags & 0x1281L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, commentText);
        }
        if ((dirtyFlags & 0x1181L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, forwardText);
        }
        // tvTime text follows the comment-count observable, independent of the feed writes above.
        if ((dirtyFlags & 0x1004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, countDownText);
        }
    }
}
