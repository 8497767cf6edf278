/*
 * Binds a service feed item layout to three inputs: a NewFeedBean, an expanded flag and a numeric
 * feed id. From these it derives the text, visibility, drawables and colors of its views. Setters
 * and observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, computes values only for the affected groups and writes
 * only the views whose group bits are set. The feed, its service's statistics and its operation
 * permission are registered as local observable fields, so their property changes feed back into
 * the same dirty-bit scheme.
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
 * Extends ItemServiceFeedBinding, which holds the public view fields and the feed, expanded and
 * feedId variables that this class reads and writes.
 */
public class ItemServiceFeedBindingImpl extends ItemServiceFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views with no bound expression to their slots 15 to 22 in the
     * bindings array; the constructor casts those slots along with the tagged slots below 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bitmask, starting at all ones so the first check reports pending bindings. Bits
     * 1, 2 and 4 mark the permission, statistics and feed objects changed, bits 8 and 16 mark the
     * expanded and feedId setters, and bits 32 to 256 mark single observed properties.
     * invalidateAll sets 512 to force every group; higher bits are only set inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvForward;
    @NonNull
    private final TextView tvComment2;
    @NonNull
    private final TextView tvFudou;
    @NonNull
    private final TextView tvTime2;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final LinearLayout layoutTag;
    @NonNull
    private final TextView tvNumber;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ws_type, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.tv_switch, 17);
        sViewsWithIds.put(R.id.nineGrid, 18);
        sViewsWithIds.put(R.id.iv_animation_one, 19);
        sViewsWithIds.put(R.id.layout_forward, 20);
        sViewsWithIds.put(R.id.layout_comment, 21);
        sViewsWithIds.put(R.id.layout_dou_num, 22);
    }

    public ItemServiceFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 23 views from root; sIncludes is null because no included binding layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemServiceFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (permission, statistics, feed) that
        // onFieldChange dispatches on; the casts must follow the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 3
                , (ImageView) bindings[19]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[20]
                , (LinearLayout) bindings[0]
                , (CustomNicknameView) bindings[3]
                , (NineGridViewGroup) bindings[18]
                , (ClickSpanTextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
        );
        // Clears the binding tags that mapBindings read from the bound views.
        this.ivVipBadge.setTag(null);
        this.ivMore.setTag(null);
        this.layoutFooter.setTag(null);
        this.tvAddress = (TextView) bindings[11];
        this.tvAddress.setTag(null);
        this.tvForward = (TextView) bindings[12];
        this.tvForward.setTag(null);
        this.tvComment2 = (TextView) bindings[13];
        this.tvComment2.setTag(null);
        this.tvFudou = (TextView) bindings[14];
        this.tvFudou.setTag(null);
        this.tvTime2 = (TextView) bindings[4];
        this.tvTime2.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.layoutTag = (LinearLayout) bindings[7];
        this.layoutTag.setTag(null);
        this.tvNumber = (TextView) bindings[9];
        this.tvNumber.setTag(null);
        this.nicknameView.setTag(null);
        this.tvTime.setTag(null);
        this.tvName.setTag(null);
        this.tvComment.setTag(null);
        // Stores this binding on root, then invalidateAll schedules the first full bind once every
        // field is assigned.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock the setters and callbacks use to write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask: 512 is part of every group mask tested in
            // executeBindings, so this one bit recomputes every value and rewrites every view.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 290, 332 and 19 route to the expanded, feedId and feed setters; any other id returns
        // false so the caller knows this layout has no such variable.
        if (290 == variableId) {
            setExpanded((Boolean) variable);
        } else if (332 == variableId) {
            setFeedId((Long) variable);
        } else if (19 == variableId) {
            setFeed((NewFeedBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable NewFeedBean Feed) {
        // Registers the new feed as local field 2 so its later changes arrive through
        // onFieldChange; bit 4 then recomputes every feed-dependent group.
        updateRegistration(2, Feed);
        this.feed = Feed;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public void setFeedId(long feedId) {
        this.feedId = feedId;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 permission, 1 statistics, 2
        // feed. A true result means the change was recorded and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onPermissionChange((OperationPermissionBasic) object, fieldId);
            case 1:
                return onStatisticsChange((StatisticsBasic) object, fieldId);
            case 2:
                return onFeedChange((NewFeedBean) object, fieldId);
        }
        return false;
    }

    private boolean onPermissionChange(OperationPermissionBasic permission, int fieldId) {
        // Field id 0 means the whole object changed; id 171 sets bit 32, which only the tvFudou
        // icon and color group (mask 0x225) tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onStatisticsChange(StatisticsBasic statistics, int fieldId) {
        // Each property id sets one bit that reaches one view group: 76 the forward text (mask
        // 0x246), 32 the comment text (0x286), 353 the fudou text (0x306). Id 0 sets bit 2, which
        // all three masks contain.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 353) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onFeedChange(NewFeedBean Feed, int fieldId) {
        // Only whole-object changes of the feed are observed; every other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        long feedId = this.feedId;
        NewFeedBean feed = this.feed;

        // The low bits mark changed sources; the high bits record which side of each condition was taken.
        int vipBadgeVisibility = 0;
        // 0x208 is the expanded bit 8 or the invalidate-all bit 512. The VIP badge is visible (0)
        // when expanded and gone (8) otherwise.
        long expandedFlags = dirtyFlags & 0x208L;
        if (expandedFlags != 0L) {
            dirtyFlags |= expanded ? 0x20000L : 0x10000L;
            vipBadgeVisibility = expanded ? 0 : 8;
        }
        // 0x210 is the feedId bit 16 or 512; a feedId of 42 yields "42".
        String feedIdText = (dirtyFlags & 0x210L) != 0L ? String.valueOf(feedId) : null;

        boolean hasFeed = false;
        NewFeedBean.WorkStationServiceFeed service = null;
        NewFeedBean.WorkStationServiceListFeed serviceListFeed = null;
        long uid = 0L;
        StatisticsBasic statistics = null;
        int forwardNumber = 0;
        boolean hasForward = false;
        int addressVisibility = 0;
        String wordStationName = null;
        String detail = null;
        String title = null;
        int contentVisibility = 0;
        int isManager = 0;
        String selfie = null;
        String nickname = null;
        int isLeader = 0;
        int hatLevel = 0;
        // 0x3e7 covers every source bit except 8 and 16, meaning anything touching feed,
        // statistics or permission. The inner 0x3a7 leaves out bit 64, because the forward count
        // needs no hasFeed branch.
        if ((dirtyFlags & 0x3e7L) != 0L) {
            if ((dirtyFlags & 0x3a7L) != 0L) {
                hasFeed = feed != null;
                // For each view group this records whether the feed is present as a branch bit, so
                // later steps either read nested values or fall back to defaults. With a feed and
                // mask 0x204 hit, bits 0x80000, 0x200000000 and 0x80000000000 enable the time, tag
                // and reward-icon paths.
                if ((dirtyFlags & 0x204L) != 0L) {
                    if (hasFeed) {
                        dirtyFlags |= 0x80000L | 0x200000000L | 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x100000000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x306L) != 0L) {
                    dirtyFlags |= hasFeed ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x286L) != 0L) {
                    dirtyFlags |= hasFeed ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x225L) != 0L) {
                    dirtyFlags |= hasFeed ? 0x200000000000L : 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x246L) != 0L) {
                // Service, list item and author values are read only when the feed group (0x204)
                // changed. A null at any level keeps the defaults, so a missing user gives uid 0
                // and null strings.
                service = feed != null ? feed.getService() : null;
                if ((dirtyFlags & 0x204L) != 0L) {
                    UserBasic userInfo = null;
                    if (service != null) {
                        serviceListFeed = service.getWorkStationServiceListFeed();
                        userInfo = service.getUserInfo();
                    }
                    AddressInfo address = null;
                    String content = null;
                    if (serviceListFeed != null) {
                        wordStationName = serviceListFeed.getWordStationName();
                        address = serviceListFeed.getAddress();
                        title = serviceListFeed.getTitle();
                        content = serviceListFeed.getContent();
                    }
                    if (userInfo != null) {
                        isManager = userInfo.getIsManager();
                        selfie = userInfo.getSelfie();
                        nickname = userInfo.getNickname();
                        isLeader = userInfo.getIsLeader();
                        uid = userInfo.getUid();
                        hatLevel = userInfo.getHatLevel();
                    }
                    detail = address != null ? address.getDetail() : null;
                    boolean contentEmpty = TextUtils.isEmpty(content);
                    boolean detailEmpty = TextUtils.isEmpty(detail);
                    boolean hasContent = !contentEmpty;
                    // Empty or null address detail hides tvAddress (8). Content such as "Hello"
                    // keeps layoutTag visible (0); empty content hides it.
                    dirtyFlags |= detailEmpty ? 0x20000000000L : 0x10000000000L;
                    dirtyFlags |= hasContent ? 0x80000000L : 0x40000000L;
                    addressVisibility = detailEmpty ? 8 : 0;
                    contentVisibility = hasContent ? 0 : 8;
                }
                statistics = service != null ? service.getStatistics() : null;
                // Registers statistics as local field 1 here because the forward count is read
                // without any hasFeed branch.
                updateRegistration(1, statistics);
                // A missing statistics object counts as zero forwards, which later selects the
                // R.string.forward label instead of a number.
                forwardNumber = statistics != null ? statistics.getForwardNumber() : 0;
                hasForward = forwardNumber > 0;
                dirtyFlags |= hasForward ? 0x2000000000L : 0x1000000000L;
            }
        }

        String fromString = null;
        boolean rewardFudou = false;
        int commentNumber = 0;
        boolean hasComment = false;
        long totalFudouRewardNumber = 0L;
        boolean hasFudouReward = false;
        // The mask is the union of the four hasFeed-true branch bits, so nested service values are
        // read only when a relevant group changed and the feed exists.
        if ((dirtyFlags & 0x208002080000L) != 0L) {
            if (feed != null) {
                service = feed.getService();
            }
            if ((dirtyFlags & 0x80000L) != 0L && service != null) {
                fromString = service.getFromString();
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                OperationPermissionBasic operationPermission = service != null ? service.getOperationPermission() : null;
                updateRegistration(0, operationPermission);
                // Only an isRewardFudou value of exactly 1 counts; a null permission reads as 0.
                rewardFudou = (operationPermission != null ? operationPermission.getIsRewardFudou() : 0) == 1;
            }
            if ((dirtyFlags & 0x8002000000L) != 0L) {
                if (service != null) {
                    statistics = service.getStatistics();
                }
                updateRegistration(1, statistics);
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    commentNumber = statistics != null ? statistics.getCommentNumber() : 0;
                    hasComment = commentNumber > 0;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    totalFudouRewardNumber = statistics != null ? statistics.getTotalFudouRewardNumber() : 0L;
                    hasFudouReward = totalFudouRewardNumber > 0L;
                }
            }
        }

        // True only when the feed-present bit is set and the list item's offered reward amount is
        // non-zero; a null list item counts as 0.
        boolean offersFudouReward = (dirtyFlags & 0x80000000000L) != 0L
                && (serviceListFeed != null ? serviceListFeed.getOfferFudouRewardAmount() : 0L) != 0L;

        List<String> tagList = null;
        boolean hasTagList = false;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            tagList = serviceListFeed != null ? serviceListFeed.getTagList() : null;
            hasTagList = tagList != null;
        }

        // tvTime2 text is the list item's create time followed directly by the service's from
        // string.
        String timeText = (dirtyFlags & 0x80000L) != 0L
                ? (serviceListFeed != null ? serviceListFeed.getCreateTime() : null) + fromString
                : null;
        String forwardText = (dirtyFlags & 0x2000000000L) != 0L ? String.valueOf(forwardNumber) : null;

        Drawable rewardDrawable = null;
        if ((dirtyFlags & 0x204L) != 0L) {
            // With no feed, tvTime2 gets an empty string and the tag and reward flags are forced
            // false, so the tvTime icon falls back to icon_zuanshi.
            if (!hasFeed) {
                timeText = "";
                hasTagList = false;
                offersFudouReward = false;
            }
            dirtyFlags |= hasTagList ? 0x2000L : 0x1000L;
            dirtyFlags |= offersFudouReward ? 0x800L : 0x400L;
            rewardDrawable = AppCompatResources.getDrawable(this.tvTime.getContext(),
                    offersFudouReward ? R.drawable.fudou_icon_color : R.drawable.icon_zuanshi);
        } else {
            timeText = null;
            hasTagList = false;
        }

        if ((dirtyFlags & 0x306L) != 0L) {
            if (!hasFeed) {
                hasFudouReward = false;
            }
            dirtyFlags |= hasFudouReward ? 0x20000000L : 0x10000000L;
        } else {
            hasFudouReward = false;
        }

        if ((dirtyFlags & 0x246L) != 0L) {
            // Example: 3 forwards show "3", while 0 forwards show the R.string.forward label.
            if (!hasForward) {
                forwardText = this.tvForward.getResources().getString(R.string.forward);
            }
        } else {
            forwardText = null;
        }

        if ((dirtyFlags & 0x286L) != 0L) {
            if (!hasFeed) {
                hasComment = false;
            }
            dirtyFlags |= hasComment ? 0x8000000L : 0x4000000L;
        } else {
            hasComment = false;
        }

        Drawable fudouDrawable = null;
        int fudouTextColor = 0;
        // The reward permission picks both the left icon and the text color of tvFudou. Without a
        // feed or without the permission, they fall back to fudou_icon_1 and day_night_color_666.
        if ((dirtyFlags & 0x225L) != 0L) {
            if (!hasFeed) {
                rewardFudou = false;
            }
            dirtyFlags |= rewardFudou ? 0x8000L | 0x200000L : 0x4000L | 0x100000L;
            fudouDrawable = AppCompatResources.getDrawable(this.tvFudou.getContext(),
                    rewardFudou ? R.drawable.fudou_icon_color : R.drawable.fudou_icon_1);
            fudouTextColor = ViewDataBinding.getColorFromResource(this.tvFudou,
                    rewardFudou ? R.color.color_fudou : R.color.day_night_color_666);
        }

        String commentText = null;
        String fudouText = null;
        // 0x28000000 covers the true branches for a positive comment count and a positive reward
        // total, the only cases that print a number. Statistics is re-read and re-registered so
        // the observer stays on the current object.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            if (feed != null) {
                service = feed.getService();
            }
            if (service != null) {
                statistics = service.getStatistics();
            }
            updateRegistration(1, statistics);
            if ((dirtyFlags & 0x8000000L) != 0L) {
                commentText = String.valueOf(statistics != null ? statistics.getCommentNumber() : commentNumber);
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                fudouText = String.valueOf(statistics != null ? statistics.getTotalFudouRewardNumber() : totalFudouRewardNumber);
            }
        }

        boolean hasTags = false;
        // Showing tags needs a non-null list (bit 0x2000) and a size above zero; an empty list
        // hides tvName.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (serviceListFeed != null) {
                tagList = serviceListFeed.getTagList();
            }
            hasTags = (tagList != null ? tagList.size() : 0) > 0;
        }

        int tagVisibility = 0;
        if ((dirtyFlags & 0x204L) != 0L) {
            if (!hasTagList) {
                hasTags = false;
            }
            dirtyFlags |= hasTags ? 0x800000L | 0x800000000L : 0x400000L | 0x400000000L;
            tagVisibility = hasTags ? 0 : 8;
        } else {
            hasTags = false;
        }

        long commentFlags = dirtyFlags & 0x286L;
        if (commentFlags != 0L) {
            if (!hasComment) {
                commentText = this.tvComment2.getResources().getString(R.string.comment);
            }
        } else {
            commentText = null;
        }

        long fudouFlags = dirtyFlags & 0x306L;
        if (fudouFlags != 0L) {
            if (!hasFudouReward) {
                fudouText = this.tvFudou.getResources().getString(R.string.fudou);
            }
        } else {
            fudouText = null;
        }

        String firstTag = null;
        // This bit is set only when hasTags is true, so the list has at least one element and
        // get(0) stays in range.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            List<String> tags = serviceListFeed != null ? serviceListFeed.getTagList() : tagList;
            if (tags != null) {
                firstTag = tags.get(0);
            }
        }

        long feedFlags = dirtyFlags & 0x204L;
        // tvName gets the first tag or an empty string; the value is null when the feed group did
        // not change, and the view is then left untouched.
        String tagText = feedFlags != 0L ? (hasTags ? firstTag : "") : null;

        // Each view is written only when its group's bits are set, so views of unchanged groups
        // keep their current state.
        if ((dirtyFlags & 0x208L) != 0L) {
            this.ivVipBadge.setVisibility(vipBadgeVisibility);
        }
        if (feedFlags != 0L) {
            // Loads the author's selfie into ivMore.
            ImageLoader.loadImage(this.ivMore, selfie, 0.0F, 0, false, 0, 0, null);
            TextViewBindingAdapter.setText(this.tvAddress, detail);
            this.tvAddress.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.tvTime2, timeText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.layoutTag.setVisibility(contentVisibility);
            // The author's uid, nickname, leader value, hat level and manager value go to the
            // nickname view together.
            NicknameBindingAdapter.setNickname(this.nicknameView, uid, nickname, isLeader, hatLevel, isManager);
            TextViewBindingAdapter.setDrawableLeft(this.tvTime, rewardDrawable);
            TextViewBindingAdapter.setText(this.tvName, tagText);
            this.tvName.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvComment, wordStationName);
        }
        if ((dirtyFlags & 0x246L) != 0L) {
            TextViewBindingAdapter.setText(this.tvForward, forwardText);
        }
        if (commentFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvComment2, commentText);
        }
        if ((dirtyFlags & 0x225L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.tvFudou, fudouDrawable);
            this.tvFudou.setTextColor(fudouTextColor);
        }
        // tvFudou text and styling use different masks: the text follows the reward total (0x306),
        // while the icon and color follow the permission (0x225).
        if (fudouFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvFudou, fudouText);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNumber, feedIdText);
        }
    }
}
