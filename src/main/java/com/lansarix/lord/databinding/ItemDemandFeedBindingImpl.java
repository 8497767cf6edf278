/*
 * Binds one demand-feed list row from a NewFeedBean, a selected flag and a feed id. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. Observable changes on the
 * bean, its statistics and its operation permission come in through onFieldChange, which turns
 * each field id into a dirty bit. executeBindings copies and clears the flags under the lock. It
 * then derives texts, visibilities and drawables, adds branch bits to its local copy only, and
 * writes only to views whose masks match. Every view-writing mask contains 0x200, the bit
 * invalidateAll sets, so the constructor's call forces a complete first bind.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.widget.ClickSpanTextView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

import java.util.List;

/**
 * Keeps the bound views that the base class does not expose. Those views are the ones whose text,
 * visibility, drawable or color executeBindings writes.
 */
public class ItemDemandFeedBindingImpl extends ItemDemandFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the 25-entry bindings array. The views listed here are passed
        // to the base class but never written by executeBindings; the rows' other views are found
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_animation_one, 21);
        sViewsWithIds.put(R.id.layout_screen_shot, 16);
        sViewsWithIds.put(R.id.layout_forward, 22);
        sViewsWithIds.put(R.id.layout_comment, 23);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.tv_switch, 19);
        sViewsWithIds.put(R.id.nineGrid, 20);
        sViewsWithIds.put(R.id.ws_type, 17);
        sViewsWithIds.put(R.id.layout_dou_num, 24);
    }
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the address detail; it is hidden when the detail is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the forward count when it is above zero, otherwise the R.string.forward text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the comment count when the feed is present and the count is above zero, otherwise the
     * R.string.comment text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the fudou total or the R.string.fudou text, with an icon and text color chosen by the
     * permission's isRewardFudou value.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Receives the demand's watermark drawable; it is cleared to null when there is no demand.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Shows the create time followed by fromString, or an empty string when there is no feed.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the station feed's title.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its visibility is GONE when the station feed's content is null or empty, otherwise VISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows feedId converted with String.valueOf.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills an Object[25], placing each view at the
     * slot given by its layout tag or by sViewsWithIds. The private constructor then casts those
     * slots into fields.
     */
    public ItemDemandFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemDemandFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the operation permission, 1 for the
        // statistics and 2 for the feed. These match the cases in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[3]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[20]
            , (com.lansarix.lord.widget.ClickSpanTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing each tag removes the markers that mapBindings used to find the views.
        // setRootTag then ties the root to this binding.
        this.iconLikeImageView.setTag(null);
        this.ivHeaderFeedDemand.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameViewDemandFeed.setTag(null);
        this.tvRewardDemandFeed.setTag(null);
        this.tvTagDemandFeed.setTag(null);
        this.tvWorkStationDemandFeed.setTag(null);
        setRootTag(root);
        // This runs last so that every field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any pending bits are replaced. Because 0x200
                // is part of every mask tested in executeBindings, the next pass rewrites every
                // bound view anyway.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by a setter that has not yet been followed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and returns false for ids this layout does not use. The
        // casts unbox, so passing null for selected or feedId throws NullPointerException, and
        // passing a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (290 == variableId) {
            setSelected((boolean) variable);
        }
        else if (332 == variableId) {
            setFeedId((long) variable);
        }
        else if (19 == variableId) {
            setNewFeed((com.lansarix.lord.bean.response.NewFeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x8 only takes part in mask 0x208, so changing selected touches nothing but
        // iconLikeImageView's visibility.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setFeedId(long FeedId) {
        // Bit 0x10 only takes part in mask 0x210, so changing feedId rewrites nothing but
        // mboundView9.
        this.feedId = FeedId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setNewFeed(@Nullable com.lansarix.lord.bean.response.NewFeedBean NewFeed) {
        // Moves the slot-2 listener from the previous bean to the new one before the field is
        // replaced. Later whole-object changes on the new bean then reach onChangeNewFeedDemand.
        updateRegistration(2, NewFeed);
        this.newFeed = NewFeed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered under. A true result means a
        // dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePermission((com.lansarix.lord.bean.response.OperationPermissionBasic) object, fieldId);
            case 1 :
                return onChangeStatistics((com.lansarix.lord.bean.response.StatisticsBasic) object, fieldId);
            case 2 :
                return onChangeNewFeedDemand((com.lansarix.lord.bean.response.NewFeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermission(com.lansarix.lord.bean.response.OperationPermissionBasic Permission, int fieldId) {
        // Field id 0 marks a change of the whole object and sets 0x1; field 171 sets 0x20. Both
        // bits fall only in the masks that feed the fudou icon and color (0x225) and the outer
        // gates, so permission changes never rewrite the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistics(com.lansarix.lord.bean.response.StatisticsBasic Statistics, int fieldId) {
        // Field id 0 sets 0x2, which lies in the forward, comment and fudou masks. Field 76 sets
        // 0x40, which reaches only the forward text (0x246). Field 32 sets 0x80, which reaches
        // only the comment text (0x286). Field 353 sets 0x100, which reaches only the fudou text
        // (0x306).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewFeedDemand(com.lansarix.lord.bean.response.NewFeedBean NewFeedDemand, int fieldId) {
        // Only a whole-object change, field id 0, marks the feed dirty. Notifications for single
        // properties of the bean return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed atomically, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selected = this.selected;
        long feedId = this.feedId;
        NewFeedBean newFeed = this.newFeed;
        // 0x208 covers invalidation and the selected setter. The branch bits recorded on the
        // following lines live only in the local copy.
        long selectedFlags = dirtyFlags & 0x208L;
        int selectedVisibility;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                dirtyFlags |= selected ? 131072L : 65536L;
            }
            if (!selected) {
                // 8 is View.GONE and 0 is View.VISIBLE, so the like icon shows only while selected
                // is true.
                selectedVisibility = 8;
            } else {
                selectedVisibility = 0;
            }
        } else {
            selectedVisibility = 0;
        }
        String noTagText = null;
        String feedIdText;
        if ((dirtyFlags & 0x210L) != 0L) {
            // For example, feedId 42 gives the text "42". A feedId of 0 still shows "0".
            feedIdText = String.valueOf(feedId);
        } else {
            feedIdText = null;
        }
        NewFeedBean.WorkStationDemandFeed demand;
        int isLeader;
        long uid;
        StatisticsBasic statistics;
        int forwardNumber;
        int hasForward;
        int hasNewFeed;
        int contentVisibility;
        String wordStationName;
        NewFeedBean.WorkStationDemandListFeed workStationDemandListFeed;
        Drawable watermark;
        String selfie;
        String title;
        String detail;
        int detailVisibility;
        int hatLevel;
        int isManager;
        String nickname;
        // 0x3e7 gathers every bit that depends on the feed, its statistics or its permission; it
        // leaves out the selected and feedId bits. If none of them is set, all derived values fall
        // back to null or 0 and the matching views are not written.
        if ((0x3e7L & dirtyFlags) != 0L) {
            // 0x246 covers invalidation, a feed change, a whole statistics change and statistics
            // field 76. All of these need the demand re-read, because the forward count hangs off
            // it.
            if ((dirtyFlags & 0x246L) != 0L) {
                if (newFeed != null) {
                    demand = newFeed.getDemand();
                } else {
                    demand = null;
                }
                // 0x204 means invalidation or a new feed. Only then are the user info, station
                // feed, watermark, content and address re-read.
                long demandFlags = dirtyFlags & 0x204L;
                if (demandFlags != 0L) {
                    UserBasic userInfo;
                    if (demand != null) {
                        userInfo = demand.getUserInfo();
                        workStationDemandListFeed = demand.getWorkStationDemandListFeed();
                        watermark = demand.getWatermark();
                    } else {
                        userInfo = null;
                        workStationDemandListFeed = null;
                        watermark = null;
                    }
                    if (userInfo != null) {
                        hatLevel = userInfo.getHatLevel();
                        isManager = userInfo.getIsManager();
                        isLeader = userInfo.getIsLeader();
                        selfie = userInfo.getSelfie();
                        nickname = userInfo.getNickname();
                        uid = userInfo.getUid();
                    } else {
                        uid = 0L;
                        selfie = null;
                        nickname = null;
                        hatLevel = 0;
                        isManager = 0;
                        isLeader = 0;
                    }
                    AddressInfo address;
                    String content;
                    if (workStationDemandListFeed != null) {
                        wordStationName = workStationDemandListFeed.getWordStationName();
                        title = workStationDemandListFeed.getTitle();
                        address = workStationDemandListFeed.getAddress();
                        content = workStationDemandListFeed.getContent();
                    } else {
                        wordStationName = null;
                        title = null;
                        address = null;
                        content = null;
                    }
                    // TextUtils.isEmpty treats null and "" alike. A missing station feed therefore
                    // leaves content null, which hides mboundView7.
                    boolean contentEmpty = TextUtils.isEmpty(content);
                    if (address != null) {
                        detail = address.getDetail();
                    } else {
                        detail = null;
                    }
                    boolean hasContent = !contentEmpty;
                    boolean detailEmpty = TextUtils.isEmpty(detail);
                    if (demandFlags != 0L) {
                        // The branch bit records which case was taken. For example, content ""
                        // gives hasContent false, so bit 1073741824 is set and contentVisibility
                        // becomes 8.
                        dirtyFlags |= hasContent ? 2147483648L : 1073741824L;
                    }
                    if ((dirtyFlags & 0x204L) != 0L) {
                        dirtyFlags |= detailEmpty ? 32768L : 16384L;
                    }
                    if (hasContent) {
                        contentVisibility = 0;
                    } else {
                        contentVisibility = 8;
                    }
                    if (detailEmpty) {
                        detailVisibility = 8;
                    } else {
                        detailVisibility = 0;
                    }
                } else {
                    uid = 0L;
                    wordStationName = null;
                    workStationDemandListFeed = null;
                    watermark = null;
                    selfie = null;
                    nickname = null;
                    title = null;
                    detail = null;
                    // These defaults only matter when the demand views are not rewritten this
                    // pass, because those views are written only under mask 0x204.
                    contentVisibility = 0;
                    hatLevel = 0;
                    isManager = 0;
                    isLeader = 0;
                    detailVisibility = 0;
                }
                if (demand != null) {
                    statistics = demand.getStatistics();
                } else {
                    statistics = null;
                }
                // Re-points the slot-1 listener at the current statistics object, which may have
                // changed with the feed. Its field changes then keep reaching onChangeStatistics.
                updateRegistration(1, statistics);
                if (statistics != null) {
                    forwardNumber = statistics.getForwardNumber();
                } else {
                    forwardNumber = 0;
                }
                // For example, 3 forwards give hasForward 1 and bit 0x800, so the forward view
                // shows "3". Zero or missing statistics fall through to the R.string.forward text.
                if (forwardNumber > 0) {
                    hasForward = 1;
                } else {
                    hasForward = 0;
                }
                if ((dirtyFlags & 0x246L) != 0L) {
                    if (hasForward != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                uid = 0L;
                statistics = null;
                demand = null;
                wordStationName = null;
                workStationDemandListFeed = null;
                watermark = null;
                selfie = null;
                nickname = null;
                title = null;
                detail = null;
                contentVisibility = 0;
                hatLevel = 0;
                isManager = 0;
                isLeader = 0;
                detailVisibility = 0;
                forwardNumber = 0;
                hasForward = 0;
            }
            // 0x3a7 is every feed-derived bit except the forward-only 0x40. hasNewFeed is 1 only
            // when newFeed is non-null, and the masks below use it to pick branch bits for the
            // later stages.
            if ((dirtyFlags & 0x3a7L) != 0L) {
                if (newFeed != null) {
                    hasNewFeed = 1;
                } else {
                    hasNewFeed = 0;
                }
                if ((dirtyFlags & 0x286L) != 0L) {
                    // 0x2000 is set when the feed is present. The later statistics stage reads the
                    // comment count only when that bit is set.
                    if (hasNewFeed != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x204L) != 0L) {
                    if (hasNewFeed != 0) {
                        // With a feed present, the tag-list (0x200000), offer-reward (0x200000000)
                        // and time-text (0x8000000000) stages are enabled. Without one, their
                        // alternate bits are set and those values stay at their defaults.
                        dirtyFlags = dirtyFlags | 0x200000L | 0x200000000L | 0x8000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x225L) != 0L) {
                    if (hasNewFeed != 0) {
                        // 0x20000000 enables reading the operation permission below. It is set
                        // only when the feed is present and a permission-related bit is dirty.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x306L) != 0L) {
                    // 0x2000000000 enables reading the total fudou reward from the statistics.
                    if (hasNewFeed != 0) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                hasNewFeed = 0;
            }
        } else {
            uid = 0L;
            wordStationName = null;
            statistics = null;
            demand = null;
            workStationDemandListFeed = null;
            nickname = null;
            watermark = null;
            selfie = null;
            title = null;
            detail = null;
            contentVisibility = 0;
            isLeader = 0;
            hatLevel = 0;
            isManager = 0;
            forwardNumber = 0;
            hasForward = 0;
            hasNewFeed = 0;
            detailVisibility = 0;
        }
        int rewardedFudou;
        String fromString;
        long totalFudouRewardNumber;
        int hasFudouReward;
        int commentNumber;
        int hasComment;
        // 0xa020002000 combines the time text, fudou total, permission and comment-count bits. The
        // demand is read again here because the earlier stage may have skipped it.
        if ((dirtyFlags & 0xa020002000L) != 0L) {
            if (newFeed != null) {
                demand = newFeed.getDemand();
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                OperationPermissionBasic operationPermission;
                if (demand != null) {
                    operationPermission = demand.getOperationPermission();
                } else {
                    operationPermission = null;
                }
                // Registers the current permission object in slot 0 so that its field changes mark
                // bits 0x1 or 0x20.
                updateRegistration(0, operationPermission);
                // A missing permission counts as 0. Only an isRewardFudou value of exactly 1 sets
                // rewardedFudou; for example, 2 leaves it at 0.
                if ((operationPermission != null ? operationPermission.getIsRewardFudou() : 0) == 1) {
                    rewardedFudou = 1;
                } else {
                    rewardedFudou = 0;
                }
            } else {
                rewardedFudou = 0;
            }
            // fromString is read only when the time-text bit is set and a demand exists; otherwise
            // it stays null.
            fromString = (dirtyFlags & 0x8000000000L) != 0L && demand != null ? demand.getFromString() : null;
            if ((dirtyFlags & 0x2000002000L) != 0L) {
                if (demand != null) {
                    statistics = demand.getStatistics();
                }
                updateRegistration(1, statistics);
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    if (statistics != null) {
                        totalFudouRewardNumber = statistics.getTotalFudouRewardNumber();
                    } else {
                        totalFudouRewardNumber = 0L;
                    }
                    // For example, a total of 12 gives hasFudouReward 1, so the count is shown. A
                    // total of 0 or a missing statistics object leads to the R.string.fudou text
                    // instead.
                    if (totalFudouRewardNumber > 0L) {
                        hasFudouReward = 1;
                    } else {
                        hasFudouReward = 0;
                    }
                } else {
                    totalFudouRewardNumber = 0L;
                    hasFudouReward = 0;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (statistics != null) {
                        commentNumber = statistics.getCommentNumber();
                    } else {
                        commentNumber = 0;
                    }
                    // The comment count must be above zero to be shown as a number; otherwise the
                    // R.string.comment text is used.
                    if (commentNumber > 0) {
                        hasComment = 1;
                    } else {
                        hasComment = 0;
                    }
                } else {
                    commentNumber = 0;
                    hasComment = 0;
                }
            } else {
                totalFudouRewardNumber = 0L;
                commentNumber = 0;
                hasComment = 0;
                hasFudouReward = 0;
            }
        } else {
            totalFudouRewardNumber = 0L;
            fromString = null;
            rewardedFudou = 0;
            commentNumber = 0;
            hasComment = 0;
            hasFudouReward = 0;
        }
        // Joins createTime and fromString with string concatenation. This runs only when bit
        // 0x8000000000 is set, which happens only while the feed is present.
        String timeText = (dirtyFlags & 0x8000000000L) != 0L
                ? (workStationDemandListFeed != null ? workStationDemandListFeed.getCreateTime() : null) + fromString : null;
        // This is the numeric text; it is kept only when hasForward chose bit 0x800.
        String forwardText = (dirtyFlags & 0x800L) != 0L ? String.valueOf(forwardNumber) : null;
        int hasOfferReward;
        // For example, an offer amount of 50 sets hasOfferReward, while 0 or a missing station
        // feed clears it. The flag selects the reward icon later on.
        if ((dirtyFlags & 0x200000000L) != 0L && (workStationDemandListFeed != null
                ? workStationDemandListFeed.getOfferFudouRewardAmount() : 0L) != 0L) {
            hasOfferReward = 1;
        } else {
            hasOfferReward = 0;
        }
        List<String> tagList;
        int hasTagList;
        // hasTagList only means the list is non-null; an empty list is still caught by the size
        // check further down.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (workStationDemandListFeed != null) {
                tagList = workStationDemandListFeed.getTagList();
            } else {
                tagList = null;
            }
            if (tagList != null) {
                hasTagList = 1;
            } else {
                hasTagList = 0;
            }
        } else {
            tagList = null;
            hasTagList = 0;
        }
        if ((dirtyFlags & 0x246L) != 0L) {
            // With no forwards, the string resource replaces the numeric text. Outside mask 0x246
            // the text is null and the view is not written.
            if (hasForward == 0) {
                forwardText = this.mboundView12.getResources().getString(R.string.forward);
            }
        } else {
            forwardText = null;
        }
        long commentFlags = dirtyFlags & 0x286L;
        if (commentFlags != 0L) {
            // With no feed, any comment count computed earlier is dropped. The number (bit
            // 0x80000) or the label (bit 0x40000) is then chosen from the result.
            if (hasNewFeed == 0) {
                hasComment = 0;
            }
            if (commentFlags != 0L) {
                if (hasComment != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            hasComment = 0;
        }
        long demandBindFlags = dirtyFlags & 0x204L;
        Drawable rewardAmountDrawable;
        if (demandBindFlags != 0L) {
            // With no feed, the tag, offer and time values are forced to their empty states.
            // timeText becomes "" rather than null, so the time view is actively cleared.
            if (hasNewFeed == 0) {
                hasTagList = 0;
            }
            if (hasNewFeed == 0) {
                hasOfferReward = 0;
            }
            if (hasNewFeed == 0) {
                timeText = "";
            }
            if (demandBindFlags != 0L) {
                if (hasTagList != 0) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                dirtyFlags |= hasOfferReward != 0 ? 34359738368L : 17179869184L;
            }
            // Picks fudou_icon_color when an offer amount is present and icon_zuanshi otherwise.
            // The drawable is loaded from the reward view's own context.
            rewardAmountDrawable = AppCompatResources.getDrawable(tvRewardDemandFeed.getContext(),
                    hasOfferReward != 0 ? R.drawable.fudou_icon_color : R.drawable.icon_zuanshi);
        } else {
            rewardAmountDrawable = null;
            timeText = null;
            hasTagList = 0;
        }
        long permissionFlags = dirtyFlags & 0x225L;
        Drawable fudouDrawable;
        int fudouTextColor;
        // 0x225 covers invalidation, a feed change and both permission bits. rewardedFudou is
        // forced to 0 without a feed before the icon and color are picked.
        if (permissionFlags != 0L) {
            if (hasNewFeed == 0) {
                rewardedFudou = 0;
            }
            if (permissionFlags != 0L) {
                long flagsWithReward;
                long rewardFlag;
                if (rewardedFudou != 0) {
                    flagsWithReward = dirtyFlags | 0x8000000L;
                    rewardFlag = 35184372088832L;
                } else {
                    flagsWithReward = dirtyFlags | 0x4000000L;
                    rewardFlag = 17592186044416L;
                }
                dirtyFlags = flagsWithReward | rewardFlag;
            }
            fudouDrawable = AppCompatResources.getDrawable(mboundView14.getContext(),
                    rewardedFudou != 0 ? R.drawable.fudou_icon_color : R.drawable.fudou_icon_1);
            TextView colorView;
            int colorRes;
            if (rewardedFudou != 0) {
                colorView = mboundView14;
                colorRes = R.color.color_fudou;
            } else {
                colorView = mboundView14;
                colorRes = R.color.day_night_color_666;
            }
            // Both branches target mboundView14; only the color resource differs. The color is
            // resolved against that view's context.
            fudouTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            fudouDrawable = null;
            fudouTextColor = 0;
        }
        long fudouFlags = dirtyFlags & 0x306L;
        if (fudouFlags != 0L) {
            // A fudou total computed for a previous feed is dropped when the feed is now null. The
            // numeric text (bit 0x80000000000) or the label (bit 0x40000000000) is then chosen.
            if (hasNewFeed == 0) {
                hasFudouReward = 0;
            }
            if (fudouFlags != 0L) {
                if (hasFudouReward != 0) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            hasFudouReward = 0;
        }
        int hasTags;
        String commentText;
        String fudouText;
        // Runs when either the numeric fudou text or the numeric comment text is needed. It
        // re-reads the statistics and re-registers slot 1 so the shown numbers come from the
        // current object. hasTags starts at 1 and is narrowed below.
        if ((dirtyFlags & 0x80000080000L) != 0L) {
            if (newFeed != null) {
                demand = newFeed.getDemand();
            }
            if (demand != null) {
                statistics = demand.getStatistics();
            }
            hasTags = 1;
            updateRegistration(1, statistics);
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                // When statistics is null, the value computed earlier (0) is used. For example, a
                // total of 12 becomes "12".
                fudouText = String.valueOf(statistics != null ? statistics.getTotalFudouRewardNumber() : totalFudouRewardNumber);
            } else {
                fudouText = null;
            }
            commentText = (dirtyFlags & 0x80000L) != 0L
                    ? String.valueOf(statistics != null ? statistics.getCommentNumber() : commentNumber) : null;
        } else {
            hasTags = 1;
            commentText = null;
            fudouText = null;
        }
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (workStationDemandListFeed != null) {
                tagList = workStationDemandListFeed.getTagList();
            }
            // Bit 0x20000000000 is set only when the feed is present and the tag list is non-null.
            // A null list or a size of 0 then clears hasTags, so an empty list hides the tag view.
            if ((tagList != null ? tagList.size() : 0) <= 0) {
                hasTags = 0;
            }
        } else {
            hasTags = 0;
        }
        if ((dirtyFlags & 0x286L) != 0L) {
            if (hasComment == 0) {
                // Replaces the number with the R.string.comment text when there are no comments or
                // no feed.
                commentText = mboundView13.getResources().getString(R.string.comment);
            }
        } else {
            commentText = null;
        }
        long tagFlags = dirtyFlags & 0x204L;
        int tagVisibility;
        // For example, tags ["a","b"] keep hasTags 1, set bit 33554432 and make the view VISIBLE.
        // An empty list gives 8, which is GONE.
        if (tagFlags != 0L) {
            if (hasTagList == 0) {
                hasTags = 0;
            }
            if (tagFlags != 0L) {
                long flagsWithTag;
                long tagFlag;
                if (hasTags != 0) {
                    flagsWithTag = dirtyFlags | 0x800000L;
                    tagFlag = 33554432L;
                } else {
                    flagsWithTag = dirtyFlags | 0x400000L;
                    tagFlag = 16777216L;
                }
                dirtyFlags = flagsWithTag | tagFlag;
            }
            tagVisibility = hasTags != 0 ? 0 : 8;
        } else {
            hasTags = 0;
            tagVisibility = 0;
        }
        long fudouTextFlags = dirtyFlags & 0x306L;
        if (fudouTextFlags != 0L) {
            // With no positive total, the R.string.fudou text replaces the number. Outside mask
            // 0x306 the text is null and the view is not written.
            if (hasFudouReward == 0) {
                fudouText = mboundView14.getResources().getString(R.string.fudou);
            }
        } else {
            fudouText = null;
        }
        List<String> tags;
        String firstTag;
        // Bit 0x2000000 is set only when hasTags is non-zero, and that requires a list of size at
        // least 1. So get(0) is reached only for a non-empty list, and only the first tag is
        // shown.
        if ((dirtyFlags & 0x2000000L) != 0L
                && (tags = workStationDemandListFeed != null ? workStationDemandListFeed.getTagList() : tagList) != null) {
            firstTag = tags.get(0);
        } else {
            firstTag = null;
        }
        long bindFlags = dirtyFlags & 0x204L;
        // noTagText is null and applies only when the demand views are not rewritten. Otherwise
        // the text is "" with no tags, or the first tag.
        String tagText = bindFlags != 0L ? hasTags == 0 ? "" : firstTag : noTagText;
        // Views are written in groups keyed by the same masks used above, so a single change
        // touches only its views. For example, setFeedId alone (0x10 within 0x210) reaches only
        // mboundView9.
        if ((dirtyFlags & 0x208L) != 0L) {
            iconLikeImageView.setVisibility(selectedVisibility);
        }
        if (bindFlags != 0L) {
            // Loads the user's selfie string into the header view, with the remaining arguments
            // fixed. A null selfie is passed through unchanged when there is no user info.
            ImageLoader.loadImage(ivHeaderFeedDemand, selfie, 0.0F, 0, false, 0, 0, null);
            TextViewBindingAdapter.setText(mboundView11, detail);
            mboundView11.setVisibility(detailVisibility);
            ImageViewBindingAdapter.setImageDrawable(mboundView15, watermark);
            TextViewBindingAdapter.setText(mboundView4, timeText);
            TextViewBindingAdapter.setText(mboundView6, title);
            mboundView7.setVisibility(contentVisibility);
            // Receives uid, nickname, leader flag, hat level and manager flag. All are 0 or null
            // when the demand has no user info.
            NicknameBindingAdapter.setNickname(nicknameViewDemandFeed, uid, nickname, isLeader, hatLevel, isManager);
            TextViewBindingAdapter.setDrawableLeft(tvRewardDemandFeed, rewardAmountDrawable);
            TextViewBindingAdapter.setText(tvTagDemandFeed, tagText);
            tvTagDemandFeed.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(tvWorkStationDemandFeed, wordStationName);
        }
        if ((dirtyFlags & 0x246L) != 0L) {
            // Written under 0x246, so a statistics change that only affects comments or fudou
            // (0x80 or 0x100) leaves this view alone.
            TextViewBindingAdapter.setText(this.mboundView12, forwardText);
        }
        if ((dirtyFlags & 0x286L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, commentText);
        }
        if ((dirtyFlags & 0x225L) != 0L) {
            // The icon and color follow the permission mask 0x225, while the fudou text follows
            // the statistics mask 0x306. A permission change therefore recolors the view without
            // rewriting its text.
            TextViewBindingAdapter.setDrawableLeft(mboundView14, fudouDrawable);
            mboundView14.setTextColor(fudouTextColor);
        }
        if (fudouTextFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView14, fudouText);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, feedIdText);
        }
    }
}
