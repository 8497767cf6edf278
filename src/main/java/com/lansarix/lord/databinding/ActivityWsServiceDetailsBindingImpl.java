/*
 * Keeps the views of a service detail screen in step with a service feed object, a selected tab
 * position, a liked flag and a service id. Each setter stores its value, sets a bit in a
 * dirty-flag word and asks for a rebind. The statistics and operation-permission objects reached
 * through the feed are observed, and onFieldChange turns their change reports into further bits.
 * executeBindings takes and clears those bits under the lock, then works out texts, colors,
 * drawables and visibilities only for the groups whose masks are hit, and writes them to the
 * views. Bit 0x1000, set by invalidateAll, is in every mask, so a full invalidation recomputes and
 * reapplies everything.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.common.glide.ImageLoader;

import java.util.List;

/**
 * Dirty state is spread over two long words, mDirtyFlags and mDirtyFlags_1, because
 * executeBindings marks more branch outcomes than one 64-bit word can hold.
 */
public class ActivityWsServiceDetailsBindingImpl extends ActivityWsServiceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are stored in binding slots 21 to 35. Slots 0 to 20 hold views that
        // the layout marks for binding. mapBindings fills one array of 36 entries from both sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 21);
        sViewsWithIds.put(R.id.app_bar_layout, 22);
        sViewsWithIds.put(R.id.ll_top, 23);
        sViewsWithIds.put(R.id.ws_type, 24);
        sViewsWithIds.put(R.id.tv_content, 25);
        sViewsWithIds.put(R.id.cb_switch, 26);
        sViewsWithIds.put(R.id.nineGrid, 27);
        sViewsWithIds.put(R.id.rl_tab, 28);
        sViewsWithIds.put(R.id.tab_fudou, 29);
        sViewsWithIds.put(R.id.viewpager, 30);
        sViewsWithIds.put(R.id.iv_animation_one, 31);
        sViewsWithIds.put(R.id.layout_forward, 32);
        sViewsWithIds.put(R.id.layout_comment, 33);
        sViewsWithIds.put(R.id.layout_reward_fudou, 34);
        sViewsWithIds.put(R.id.layout_empty, 35);
    }
    @NonNull
    private final TextView mTvDisplayId;
    @NonNull
    private final TextView mTvAddressDetail;
    @NonNull
    private final TextView mTvFudouCount;
    @NonNull
    private final LinearLayout mLayoutOrder;
    @NonNull
    private final View mDividerView;
    @NonNull
    private final LinearLayout mLayoutPrice;
    @NonNull
    private final TextView mTvFudouLabel;
    @NonNull
    private final TextView mTvTime;
    @NonNull
    private final TextView mTvTitle;
    @NonNull
    private final LinearLayout mLayoutTitleContainer;

    /**
     * Both words start at -1L, with every bit set, so a binding counts as pending before the
     * constructor's invalidateAll narrows them.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    public ActivityWsServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 passed to mapBindings must cover the highest slot index, 35. Adding a view to the
        // layout means raising this count and the slot table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityWsServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, which matches the
        // local field ids 0, 1 and 2 handled in onFieldChange. Each cast picks a view out of its
        // slot, so a slot number has to agree with the type cast here.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[4]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (com.lansarix.common.customview.Topbar) bindings[21]
            , (com.lansarix.lord.widget.ClickSpanTextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            );
        // The binding tags that mapBindings used to find these views are cleared, so they do not
        // stay on the views after lookup.
        this.ivLike.setTag(null);
        this.ivShare.setTag(null);
        this.llContent.setTag(null);
        this.coordinator.setTag(null);
        this.mTvDisplayId = (android.widget.TextView) bindings[10];
        this.mTvDisplayId.setTag(null);
        this.mTvAddressDetail = (android.widget.TextView) bindings[12];
        this.mTvAddressDetail.setTag(null);
        this.mTvFudouCount = (android.widget.TextView) bindings[15];
        this.mTvFudouCount.setTag(null);
        this.mLayoutOrder = (android.widget.LinearLayout) bindings[16];
        this.mLayoutOrder.setTag(null);
        this.mDividerView = (android.view.View) bindings[17];
        this.mDividerView.setTag(null);
        this.mLayoutPrice = (android.widget.LinearLayout) bindings[18];
        this.mLayoutPrice.setTag(null);
        this.mTvFudouLabel = (android.widget.TextView) bindings[19];
        this.mTvFudouLabel.setTag(null);
        this.mTvTime = (android.widget.TextView) bindings[5];
        this.mTvTime.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[7];
        this.mTvTitle.setTag(null);
        this.mLayoutTitleContainer = (android.widget.LinearLayout) bindings[8];
        this.mLayoutTitleContainer.setTag(null);
        this.nicknameView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.tvLeft.setTag(null);
        // The binding is attached to the root view so it can be found from that view later. The
        // following invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1000 replaces any bits already there rather than adding to them. Every
                // group test in executeBindings includes this bit, so the next pass computes every
                // view value.
                mDirtyFlags = 0x1000L;
        }
        synchronized(this) {
                // The second word carries only branch marks that executeBindings derives during a
                // pass, so a full invalidation simply clears it.
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the integer id of a layout variable and casts the value to that variable's
        // type. A value of the wrong type throws ClassCastException, and an unboxed null does the
        // same for the primitive setters.
        boolean variableSet = true;
        if (50 == variableId) {
            setPosition((Integer) variable);
        }
        else if (360 == variableId) {
            setType((Integer) variable);
        }
        else if (208 == variableId) {
            setCounter((ObservableLong) variable);
        }
        else if (290 == variableId) {
            setLiked((Boolean) variable);
        }
        else if (332 == variableId) {
            setServiceId((Long) variable);
        }
        else if (19 == variableId) {
            setServiceFeed((com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceFeed) variable);
        }
        else {
            // An unknown id leaves every field unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 feeds the tab-style group, which is tested with mask 0x1008. The liked,
            // service id and feed setters below use bits 0x20, 0x40 and 0x80 in the same way.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only the field is stored here. No dirty bit is set and no rebind is requested, so this value
     * has no effect on the views until something else triggers a pass.
     */
    public void setType(int Type) {
        this.mType = Type;
    }
    /**
     * Stores the counter without registering a listener on it or marking anything dirty.
     */
    public void setCounter(@Nullable ObservableLong Counter) {
        this.mCounter = Counter;
    }
    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setServiceId(long ServiceId) {
        this.mServiceId = ServiceId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setServiceFeed(@Nullable com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceFeed ServiceFeed) {
        this.mServiceFeed = ServiceFeed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangePosition((com.lansarix.lord.bean.response.StatisticsBasic) object, fieldId);
            case 1 :
                return onFieldChangeServiceFeedOperationPermission((com.lansarix.lord.bean.response.OperationPermissionBasic) object, fieldId);
            case 2 :
                return onFieldChangeCounter((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangePosition(com.lansarix.lord.bean.response.StatisticsBasic ServiceFeedStatistics, int fieldId) {
        // fieldId 0 means the whole statistics object changed and sets 0x1, which is part of the
        // forward (0x1181), comment (0x1281) and reward (0x1481) masks. Each specific id that
        // follows refreshes only one of those groups: 76 sets 0x100 for forwards, 32 sets 0x200
        // for comments and 353 sets 0x400 for rewards.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the counter sets 0x4, and none of the group masks tested in executeBindings
     * include that bit.
     */
    private boolean onFieldChangeCounter(androidx.databinding.ObservableLong commentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeServiceFeedOperationPermission(com.lansarix.lord.bean.response.OperationPermissionBasic ServiceFeedOperationPermission, int fieldId) {
        // fieldId 0 sets 0x2 and id 171 sets 0x800. Both bits fall only in mask 0x1882, the group
        // that restyles the reward label from the reward permission.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset while the lock is held, so any change that arrives during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals, so a setter running mid-pass cannot mix old and
        // new values inside one pass.
        java.lang.Integer position = mPosition;
        boolean liked = mLiked;
        long serviceId = mServiceId;
        NewFeedBean.WorkStationServiceFeed serviceFeed = mServiceFeed;

        float forwardTextSize = 0;
        int forwardTextColor = 0;
        Drawable forwardDrawableBottom = null;
        float commentTextSize = 0;
        int commentTextColor = 0;
        Drawable commentDrawableBottom = null;
        float fudouTextSize = 0;
        int fudouTextColor = 0;
        Drawable fudouDrawableBottom = null;
        int likeVisibility = 0;
        String serviceIdText = null;
        boolean hasFeed = false;
        int feedViewsVisibility = 0;
        int addressVisibility = 0;
        int contentVisibility = 0;
        long uid = 0;
        int isManager = 0;
        int hatLevel = 0;
        int isLeader = 0;
        String selfie = null;
        String nickname = null;
        String title = null;
        String detail = null;
        String workStationName = null;
        String orderText = null;
        NewFeedBean.WorkStationServiceListFeed serviceListFeed = null;
        StatisticsBasic statistics = null;
        int forwardNumber = 0;
        boolean hasForwards = false;
        int commentNumber = 0;
        boolean hasComments = false;
        long totalFudouRewardNumber = 0;
        boolean hasFudouReward = false;
        String forwardText = null;
        boolean canRewardFudou = false;
        boolean offersFudouReward = false;
        List<String> tagList = null;
        boolean hasTagList = false;
        String timeText = null;
        Drawable orderIconDrawable = null;
        Drawable fudouLabelDrawableLeft = null;
        int fudouLabelTextColor = 0;
        String commentText = null;
        String fudouCountText = null;
        String fudouLabelText = null;
        boolean hasTags = false;
        int tagVisibility = 0;
        String firstTag = null;

        // Bits 0x8 and 0x1000 both lead here, so the tab styling is recomputed when the position
        // changes or after a full invalidation.
        if ((dirtyFlags & 0x1008L) != 0) {
            // selected tab: 0 forward, 1 comment, 2 fudou reward
            int tabIndex = ViewDataBinding.safeUnbox(position);
            boolean forwardSelected = tabIndex == 0;
            boolean commentSelected = tabIndex == 1;
            boolean fudouSelected = tabIndex == 2;
            // Each branch ORs in a mark recording which way it went. Later steps in this method
            // test only some of these marks, and every mark is discarded when the pass ends.
            if ((dirtyFlags & 0x1008L) != 0) {
                if (forwardSelected) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (commentSelected) {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (fudouSelected) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            // Worked example: position 1 gives the comment tab a purple underline, the 333 color
            // and size sp16. The forward and reward tabs get no underline, the 999 color and size
            // sp14.
            forwardDrawableBottom = forwardSelected
                    ? AppCompatResources.getDrawable(tvContent.getContext(), R.drawable.purple_line) : null;
            forwardTextColor = forwardSelected
                    ? ViewDataBinding.getColorFromResource(tvContent, R.color.day_night_title_color_333)
                    : ViewDataBinding.getColorFromResource(tvContent, R.color.day_night_color_999);
            forwardTextSize = forwardSelected ? tvContent.getResources().getDimension(R.dimen.sp16)
                    : tvContent.getResources().getDimension(R.dimen.sp14);
            commentTextColor = ViewDataBinding.getColorFromResource(tvTitle,
                    commentSelected ? R.color.day_night_title_color_333 : R.color.day_night_color_999);
            if (commentSelected) {
                commentDrawableBottom = AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.purple_line);
            }
            commentTextSize = tvTitle.getResources().getDimension(commentSelected ? R.dimen.sp16 : R.dimen.sp14);
            fudouTextColor = ViewDataBinding.getColorFromResource(mTvFudouCount,
                    fudouSelected ? R.color.day_night_title_color_333 : R.color.day_night_color_999);
            if (fudouSelected) {
                fudouDrawableBottom = AppCompatResources.getDrawable(mTvFudouCount.getContext(), R.drawable.purple_line);
            }
            fudouTextSize = mTvFudouCount.getResources().getDimension(fudouSelected ? R.dimen.sp16 : R.dimen.sp14);
        }

        // The liked flag only switches the ivLike view between VISIBLE and GONE. GONE means the
        // view takes no layout space while hidden.
        if ((dirtyFlags & 0x1020L) != 0) {
            if ((dirtyFlags & 0x1020L) != 0) {
                if (liked) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            likeVisibility = liked ? View.VISIBLE : View.GONE;
        }

        // A long id of 42 becomes the text "42". String.valueOf never yields null here.
        if ((dirtyFlags & 0x1040L) != 0) {
            serviceIdText = String.valueOf(serviceId);
        }

        // Mask 0x1f83 joins every group that depends on the feed or its observed parts: feed bit
        // 0x80, statistics bits 0x1, 0x100, 0x200 and 0x400, and permission bits 0x2 and 0x800.
        if ((dirtyFlags & 0x1f83L) != 0) {
            if ((dirtyFlags & 0x1e83L) != 0) {
                // The marks that follow record whether a feed exists, separately for each
                // dependent group. Later steps check a group's mark before reading the feed's
                // sub-objects for that group.
                hasFeed = serviceFeed != null;
                if ((dirtyFlags & 0x1080L) != 0) {
                    if (hasFeed) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1882L) != 0) {
                    if (hasFeed) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1481L) != 0) {
                    if (hasFeed) {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1281L) != 0) {
                    if (hasFeed) {
                        dirtyFlags_1 |= 0x1L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // The feed views are hidden only when the feed itself changed to null. In every
                // other case the value is VISIBLE, but it is applied only under mask 0x1080.
                if ((dirtyFlags & 0x1080L) != 0 && !hasFeed) {
                    feedViewsVisibility = View.GONE;
                }
                else {
                    feedViewsVisibility = View.VISIBLE;
                }
            }

            // Reads everything that depends directly on the feed object. A missing user leaves uid
            // and the level numbers at 0 and the strings null. A missing list feed leaves
            // buyNumber at 0 and content, title and address empty.
            if ((dirtyFlags & 0x1080L) != 0) {
                UserBasic feedUserInfo = null;
                if (serviceFeed != null) {
                    feedUserInfo = serviceFeed.getUserInfo();
                    serviceListFeed = serviceFeed.getWorkStationServiceListFeed();
                }
                if (feedUserInfo != null) {
                    uid = feedUserInfo.getUid();
                    isManager = feedUserInfo.getIsManager();
                    hatLevel = feedUserInfo.getHatLevel();
                    selfie = feedUserInfo.getSelfie();
                    nickname = feedUserInfo.getNickname();
                    isLeader = feedUserInfo.getIsLeader();
                }
                String content = null;
                int buyNumber = 0;
                AddressInfo address = null;
                if (serviceListFeed != null) {
                    content = serviceListFeed.getContent();
                    buyNumber = serviceListFeed.getBuyNumber();
                    title = serviceListFeed.getTitle();
                    address = serviceListFeed.getAddress();
                    workStationName = serviceListFeed.getWordStationName();
                }
                // TextUtils.isEmpty counts both null and "" as empty, so an absent address or
                // detail hides the address view the same way an empty one does.
                boolean contentEmpty = TextUtils.isEmpty(content);
                boolean noOrders = buyNumber == 0;
                if ((dirtyFlags & 0x1080L) != 0) {
                    if (noOrders) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if (address != null) {
                    detail = address.getDetail();
                }
                boolean hasContent = !contentEmpty;
                // A buyNumber of 0 picks the place_order string, and any other value, negative
                // ones included, picks place_orders.
                orderText = tvCount.getResources().getString(noOrders ? R.string.place_order : R.string.place_orders);
                boolean detailEmpty = TextUtils.isEmpty(detail);
                if ((dirtyFlags & 0x1080L) != 0) {
                    if (hasContent) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1080L) != 0) {
                    if (detailEmpty) {
                        dirtyFlags_1 |= 0x10L;
                    }
                    else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
                // The title container follows whether the content text is non-empty, not whether
                // the title itself is set.
                contentVisibility = hasContent ? View.VISIBLE : View.GONE;
                addressVisibility = detailEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1181L) != 0) {
                if (serviceFeed != null) {
                    statistics = serviceFeed.getStatistics();
                }
                // Registering slot 0 makes the binding observe the current statistics object and
                // stop observing the one it had before. Passing null only drops the old listener.
                updateRegistration(0, statistics);
                if (statistics != null) {
                    forwardNumber = statistics.getForwardNumber();
                }
                // Only a count above 0 sets the 0x4 mark in the second word. That mark is what
                // lets the forward label include the number further down.
                hasForwards = forwardNumber > 0;
                if ((dirtyFlags & 0x1181L) != 0) {
                    if (hasForwards) {
                        dirtyFlags_1 |= 0x4L;
                    }
                    else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
            }
        }

        // These marks are set only when a feed exists and the reward or comment group is dirty.
        // The statistics are fetched again and re-registered, so a change that reached only those
        // groups still uses the current object.
        if ((dirtyFlags & 0x4000000000000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            statistics = serviceFeed != null ? serviceFeed.getStatistics() : statistics;
            updateRegistration(0, statistics);
            if ((dirtyFlags_1 & 0x1L) != 0) {
                if (statistics != null) {
                    commentNumber = statistics.getCommentNumber();
                }
                // The comment count is read only under the comment group's feed mark (the 0x1 bit
                // of the second word). Otherwise commentNumber stays 0 and hasComments stays
                // false.
                hasComments = commentNumber > 0;
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                if (statistics != null) {
                    totalFudouRewardNumber = statistics.getTotalFudouRewardNumber();
                }
                hasFudouReward = totalFudouRewardNumber > 0;
            }
        }

        // Example: 5 forwards produce the forward string, then the half_char_empty separator, then
        // "5". With zero forwards the plain forward string is set further down instead.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            forwardText = tvContent.getResources().getString(R.string.forward)
                    + tvContent.getResources().getString(R.string.half_char_empty) + forwardNumber;
        }

        // The operation permission is re-registered in slot 1 here, so its field changes reach
        // onFieldChangeServiceFeedOperationPermission.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            OperationPermissionBasic operationPermission = null;
            if (serviceFeed != null) {
                operationPermission = serviceFeed.getOperationPermission();
            }
            updateRegistration(1, operationPermission);
            // Only an isRewardFudou value of exactly 1 enables reward styling. A missing
            // permission counts as 0.
            canRewardFudou = (operationPermission != null ? operationPermission.getIsRewardFudou() : 0) == 1;
        }

        // The reward offer is read only when the feed mark for that group is set. An amount of 0,
        // or a missing list feed, leaves it false.
        offersFudouReward = (dirtyFlags & 0x40000000000000L) != 0
                && (serviceListFeed != null ? serviceListFeed.getOfferFudouRewardAmount() : 0L) != 0L;

        // This mark only records that the tag list is non-null. Whether it actually has items is
        // checked later, under its own mark.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (serviceListFeed != null) {
                tagList = serviceListFeed.getTagList();
            }
            hasTagList = tagList != null;
        }

        if ((dirtyFlags_1 & 0x40L) != 0) {
            String fromString = serviceFeed != null ? serviceFeed.getFromString() : null;
            String createTime = null;
            if (serviceListFeed != null) {
                createTime = serviceListFeed.getCreateTime();
            }
            // The time text joins the create time with the feed's from-string, with no separator
            // between them.
            timeText = createTime + fromString;
        }

        // Without a feed, the tag, offer and time values are forced to fixed defaults. An old
        // feed's values can never leak into the views after the feed is cleared.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (!hasFeed) {
                hasTagList = false;
                offersFudouReward = false;
                timeText = "";
            }
            if ((dirtyFlags & 0x1080L) != 0) {
                if (hasTagList) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x1080L) != 0) {
                if (offersFudouReward) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The left icon of tvTime is fudou_icon_color when the list feed offers a nonzero
            // reward amount and icon_zuanshi otherwise.
            orderIconDrawable = AppCompatResources.getDrawable(tvTime.getContext(),
                    offersFudouReward ? R.drawable.fudou_icon_color : R.drawable.icon_zuanshi);
        }
        else {
            // These values are used only when 0x1080 is dirty, so the resets in this branch never
            // reach a view.
            timeText = null;
            hasTagList = false;
        }

        // Worked example: isRewardFudou 1 with a feed gives the label the color_fudou color and
        // the fudou_icon_color icon. Any other value, or no feed, gives the 666 color and
        // fudou_icon_1.
        if ((dirtyFlags & 0x1882L) != 0) {
            if (!hasFeed) {
                canRewardFudou = false;
            }
            if ((dirtyFlags & 0x1882L) != 0) {
                if (canRewardFudou) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            fudouLabelTextColor = ViewDataBinding.getColorFromResource(mTvFudouLabel,
                    canRewardFudou ? R.color.color_fudou : R.color.day_night_color_666);
            if (canRewardFudou) {
                fudouLabelDrawableLeft = AppCompatResources.getDrawable(mTvFudouLabel.getContext(), R.drawable.fudou_icon_color);
            }
            else {
                fudouLabelDrawableLeft = AppCompatResources.getDrawable(mTvFudouLabel.getContext(), R.drawable.fudou_icon_1);
            }
        }

        // When the reward group is not dirty, hasFudouReward is cleared, so the count step further
        // down never reads statistics for a group that will not be written.
        if ((dirtyFlags & 0x1481L) != 0) {
            if (!hasFeed) {
                hasFudouReward = false;
            }
            if ((dirtyFlags & 0x1481L) != 0) {
                if (hasFudouReward) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags_1 |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags_1 |= 0x80L;
                }
            }
        }
        else {
            hasFudouReward = false;
        }

        // The comment group follows the same pattern as the reward group. It keeps a positive
        // count only if a feed exists and mask 0x1281 was hit, and it records the result as a mark
        // that the text step checks.
        if ((dirtyFlags & 0x1281L) != 0) {
            if (!hasFeed) {
                hasComments = false;
            }
            if ((dirtyFlags & 0x1281L) != 0) {
                if (hasComments) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
            hasComments = false;
        }

        // Zero forwards, or no statistics, fall back to the plain forward label. Outside this
        // group forwardText is null, but it is not applied then.
        if ((dirtyFlags & 0x1181L) != 0) {
            if (!hasForwards) {
                forwardText = tvContent.getResources().getString(R.string.forward);
            }
        }
        else {
            forwardText = null;
        }

        // Mask 0x104000000 joins the hasComments mark 0x100000000 with a hasFudouReward mark
        // 0x4000000, and the 0x100 bit of the second word is the other hasFudouReward mark.
        // Statistics are fetched and registered again so the numbers come from the current object.
        if ((dirtyFlags & 0x104000000L) != 0 || (dirtyFlags_1 & 0x100L) != 0) {
            if (serviceFeed != null) {
                statistics = serviceFeed.getStatistics();
            }
            updateRegistration(0, statistics);
            if ((dirtyFlags & 0x100000000L) != 0) {
                // Example: 3 comments produce the comment string, the separator, then "3". The
                // value falls back to the count read earlier if statistics are missing now.
                int comments = statistics != null ? statistics.getCommentNumber() : commentNumber;
                commentText = tvTitle.getResources().getString(R.string.comment)
                        + tvTitle.getResources().getString(R.string.half_char_empty) + comments;
            }
            if ((dirtyFlags & 0x4000000L) != 0 || (dirtyFlags_1 & 0x100L) != 0) {
                // The total reward count is turned straight into text, so a total of 12 becomes
                // "12".
                fudouCountText = String.valueOf(statistics != null
                        ? statistics.getTotalFudouRewardNumber() : totalFudouRewardNumber);
            }
        }

        // This mark is set only when a tag list exists and 0x1080 is dirty. Here the list is
        // tested for at least one entry.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (serviceListFeed != null) {
                tagList = serviceListFeed.getTagList();
            }
            hasTags = (tagList != null ? tagList.size() : 0) > 0;
        }

        // With a positive reward total, both the label and the count view show the number. For
        // example, a total of 12 makes both show "12". Without one, both show the fudou string.
        if ((dirtyFlags & 0x1481L) != 0) {
            if (hasFudouReward) {
                fudouLabelText = fudouCountText;
            }
            else {
                fudouLabelText = mTvFudouLabel.getResources().getString(R.string.fudou);
            }
            if (!hasFudouReward) {
                fudouCountText = mTvFudouCount.getResources().getString(R.string.fudou);
            }
        }
        else {
            fudouCountText = null;
            fudouLabelText = null;
        }

        // With no comments the tab shows just the comment string, without a number.
        if ((dirtyFlags & 0x1281L) != 0) {
            if (!hasComments) {
                commentText = tvTitle.getResources().getString(R.string.comment);
            }
        }
        else {
            commentText = null;
        }

        // hasTags is true only when a feed exists, its tag list is non-null and the list has at
        // least one item. Only then is tvPrice shown.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (!hasTagList) {
                hasTags = false;
            }
            if ((dirtyFlags & 0x1080L) != 0) {
                if (hasTags) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000000000L;
                }
            }
            tagVisibility = hasTags ? View.VISIBLE : View.GONE;
        }
        else {
            hasTags = false;
            tagVisibility = 0;
        }

        // The first tag is read only under the mark set when hasTags was true, so get(0) runs only
        // after the list was seen to be non-empty.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            List<String> tags = serviceListFeed != null ? serviceListFeed.getTagList() : tagList;
            if (tags != null) {
                firstTag = tags.get(0);
            }
        }
        // When the feed group is dirty and there are no tags, tvPrice gets an empty string, so an
        // earlier tag does not stay visible in the text.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (!hasTags) {
                firstTag = "";
            }
        }
        else {
            firstTag = null;
        }

        if ((dirtyFlags & 0x1020L) != 0) {
            this.ivLike.setVisibility(likeVisibility);
        }
        // Every view that depends on the feed is written together under one mask. Coordinator,
        // order, divider and price views all share feedViewsVisibility, so they hide or show as
        // one unit.
        if ((dirtyFlags & 0x1080L) != 0) {
            // The user's selfie URL is loaded into the ivShare view. A null selfie is passed
            // through as it is when there is no feed or no user.
            ImageLoader.loadImage(this.ivShare, selfie, 0.0F, 0, false, 0, 0, null);
            this.coordinator.setVisibility(feedViewsVisibility);
            TextViewBindingAdapter.setText(this.mTvAddressDetail, detail);
            this.mTvAddressDetail.setVisibility(addressVisibility);
            this.mLayoutOrder.setVisibility(feedViewsVisibility);
            this.mDividerView.setVisibility(feedViewsVisibility);
            this.mLayoutPrice.setVisibility(feedViewsVisibility);
            TextViewBindingAdapter.setText(this.mTvTime, timeText);
            TextViewBindingAdapter.setText(this.mTvTitle, title);
            this.mLayoutTitleContainer.setVisibility(contentVisibility);
            // The nickname adapter receives uid, nickname and the leader, hat and manager values
            // together, all taken from the same user info object.
            NicknameBindingAdapter.setNickname(this.nicknameView, uid, nickname, isLeader, hatLevel, isManager);
            TextViewBindingAdapter.setDrawableLeft(this.tvTime, orderIconDrawable);
            TextViewBindingAdapter.setText(this.tvPrice, firstTag);
            this.tvPrice.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvCount, orderText);
            TextViewBindingAdapter.setText(this.tvLeft, workStationName);
        }
        // The service id text refreshes only when the id changes or on a full invalidation.
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.mTvDisplayId, serviceIdText);
        }
        // Tab styling is applied as three sets of underline, color and size, one for each tab. All
        // nine values were computed together in the same group above.
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.mTvFudouCount, fudouDrawableBottom);
            this.mTvFudouCount.setTextColor(fudouTextColor);
            TextViewBindingAdapter.setTextSize(this.mTvFudouCount, fudouTextSize);
            TextViewBindingAdapter.setDrawableBottom(this.tvTitle, commentDrawableBottom);
            this.tvTitle.setTextColor(commentTextColor);
            TextViewBindingAdapter.setTextSize(this.tvTitle, commentTextSize);
            TextViewBindingAdapter.setDrawableBottom(this.tvContent, forwardDrawableBottom);
            this.tvContent.setTextColor(forwardTextColor);
            TextViewBindingAdapter.setTextSize(this.tvContent, forwardTextSize);
        }
        // The reward texts are written on their own mask, so a statistics change with id 353
        // updates them without touching the feed views.
        if ((dirtyFlags & 0x1481L) != 0) {
            TextViewBindingAdapter.setText(this.mTvFudouCount, fudouCountText);
            TextViewBindingAdapter.setText(this.mTvFudouLabel, fudouLabelText);
        }
        // The label's icon and color follow the permission group alone. Its text is set by the
        // reward group above, so the two can change independently.
        if ((dirtyFlags & 0x1882L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mTvFudouLabel, fudouLabelDrawableLeft);
            this.mTvFudouLabel.setTextColor(fudouLabelTextColor);
        }
        // The comment tab text is written only when mask 0x1281 is hit, which a statistics change
        // with id 32 triggers.
        if ((dirtyFlags & 0x1281L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, commentText);
        }
        // The forward tab text is written only when mask 0x1181 is hit, which a statistics change
        // with id 76 triggers.
        if ((dirtyFlags & 0x1181L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, forwardText);
        }
    }
}
