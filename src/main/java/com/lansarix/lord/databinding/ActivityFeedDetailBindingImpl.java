/*
 * Binds a feed-detail screen to three variables: a FeedBean, an ObservableLong countdown and an
 * Integer tab index. The setters store the variable, and they and the change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * recomputes only the view values whose masks overlap them. The FeedBean, its nested UserBean and
 * the countdown sit in listener slots 2, 0 and 1, so their property changes raise the matching
 * bits. The constructor maps 39 views and ends with invalidateAll, so the first pass binds every
 * view.
 */
package com.lansarix.lord.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivityFeedDetailBindingImpl extends ActivityFeedDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array for slots 23 to 38; the lower slots hold
     * the views the constructor pulls out and untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 23);
        sViewsWithIds.put(R.id.app_bar_layout, 24);
        sViewsWithIds.put(R.id.ll_top, 25);
        sViewsWithIds.put(R.id.layout_head, 26);
        sViewsWithIds.put(R.id.tv_content, 27);
        sViewsWithIds.put(R.id.cb_switch, 28);
        sViewsWithIds.put(R.id.nineGrid, 29);
        sViewsWithIds.put(R.id.forward_view, 30);
        sViewsWithIds.put(R.id.rl_tab, 31);
        sViewsWithIds.put(R.id.tab_fudou, 32);
        sViewsWithIds.put(R.id.viewpager, 33);
        sViewsWithIds.put(R.id.iv_animation_one, 34);
        sViewsWithIds.put(R.id.layout_forward, 35);
        sViewsWithIds.put(R.id.layout_comment, 36);
        sViewsWithIds.put(R.id.layout_reward_fudou, 37);
        sViewsWithIds.put(R.id.layout_empty, 38);
    }
    /**
     * Bit meanings: 0x1 user bean, 0x2 countdown, 0x4 feed bean, 0x8 tab index. 0x10, 0x20, 0x40,
     * 0x80 and 0x100 stand for FeedBean property ids 19, 76, 99, 120 and 199, and 0x200 forces a
     * full rebind. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView tvProductName;
    @NonNull
    private final TextView tvProductPrice;
    @NonNull
    private final TextView tvProductDetail;
    @NonNull
    private final TextView tvRewardAmount;
    @NonNull
    private final LinearLayout layoutOfferInfo;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout layoutBottom;
    @NonNull
    private final TextView tvFudou;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final ImageView ivWatermark;
    @NonNull
    private final TextView tvOfferRewardTitle;
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    private final TextView tvOfferRewardAmount;

    /**
     * mapBindings walks the root and fills a 39-entry array, indices 0 to 38, which the private
     * constructor unpacks.
     */
    public ActivityFeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityFeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable listener slots, matching local field ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.CheckBox) bindings[28]
            , (com.lansarix.lord.customview.FeedForwardView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (com.lansarix.common.customview.Topbar) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[33]
            );
        // Each view taken from the array has its tag cleared after mapping.
        this.imageView1.setTag(null);
        this.imageView4.setTag(null);
        this.imageView2.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFive.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[13];
        this.tvProductName.setTag(null);
        this.tvProductPrice = (android.widget.TextView) bindings[14];
        this.tvProductPrice.setTag(null);
        this.tvProductDetail = (android.widget.TextView) bindings[15];
        this.tvProductDetail.setTag(null);
        this.tvRewardAmount = (android.widget.TextView) bindings[18];
        this.tvRewardAmount.setTag(null);
        this.layoutOfferInfo = (android.widget.LinearLayout) bindings[19];
        this.layoutOfferInfo.setTag(null);
        this.viewDivider = (android.view.View) bindings[20];
        this.viewDivider.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[21];
        this.layoutBottom.setTag(null);
        this.tvFudou = (android.widget.TextView) bindings[22];
        this.tvFudou.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[4];
        this.tvNickname.setTag(null);
        this.ivWatermark = (android.widget.ImageView) bindings[6];
        this.ivWatermark.setTag(null);
        this.tvOfferRewardTitle = (android.widget.TextView) bindings[7];
        this.tvOfferRewardTitle.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[8];
        this.layoutContent.setTag(null);
        this.tvOfferRewardAmount = (android.widget.TextView) bindings[9];
        this.tvOfferRewardAmount.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // invalidateAll comes after every field is assigned, so the first rebind never touches an
        // unset view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is part of every mask tested in executeBindings, so this single bit makes the next
        // pass recompute every view; assigning instead of OR-ing loses nothing for that reason.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any nonzero bit, including 0x200 from
        // construction, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing state.
        boolean variableSet = true;
        if (126 == variableId) {
            setObservableCount((ObservableLong) variable);
        }
        else if (179 == variableId) {
            setFeedBean((FeedBean) variable);
        }
        else if (149 == variableId) {
            setTabIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableCount(@Nullable ObservableLong ObservableCount) {
        // Slot 1 listens to the ObservableLong so later set calls on it reach onChangeCountDown;
        // re-pointing the slot drops the listener on the previous value.
        updateRegistration(1, ObservableCount);
        this.observableCount = ObservableCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as setVariable so observers of this binding learn that the variable
        // changed.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setFeedBean(@Nullable FeedBean FeedBean) {
        // Slot 2 listens to the FeedBean, whose property ids are sorted into bits in onChangeFeed.
        updateRegistration(2, FeedBean);
        this.feedBean = FeedBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable Integer TabIndex) {
        // Integer is not observable, so unlike the other setters no listener slot is registered;
        // only the 0x8 bit drives restyling.
        this.tabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered object to the handler for its slot; returning true
        // makes the binding schedule a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((UserBean) object, fieldId);
            case 1 :
                return onChangeCountDown((ObservableLong) object, fieldId);
            case 2 :
                return onChangeFeed((FeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(UserBean UserInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding catch-all id, so only a whole-object notification on
            // the user raises 0x1; narrower property ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountDown(ObservableLong CountDown, int fieldId) {
        // ObservableLong reports each set with id 0, so every new countdown value raises 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFeed(FeedBean Feed, int fieldId) {
        // Each listed FeedBean property id gets its own bit so executeBindings redoes only its
        // dependent views; for example id 76 raises 0x20, which mask 0x224 uses to rebuild just
        // the forward label. Unlisted ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 120: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 199: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so every expression in this pass sees the same
        // values.
        Integer tabIndex = this.tabIndex;
        ObservableLong observableCount = this.observableCount;
        FeedBean feedBean = this.feedBean;

        // tab styles: 0 = forward, 1 = comment, 2 = reward
        float forwardTabTextSize = 0.0F;
        float commentTabTextSize = 0.0F;
        float rewardTabTextSize = 0.0F;
        int forwardTabTextColor = 0;
        int commentTabTextColor = 0;
        int rewardTabTextColor = 0;
        Drawable forwardTabIndicator = null;
        Drawable commentTabIndicator = null;
        Drawable rewardTabIndicator = null;
        // 0x208 is the tab index bit or a full rebind.
        if ((dirtyFlags & 0x208L) != 0) {
            // safeUnbox turns a null index into 0, selecting the forward tab; a value outside 0 to
            // 2 leaves all three tabs unselected.
            int selectedTab = ViewDataBinding.safeUnbox(tabIndex);
            boolean forwardTabSelected = selectedTab == 0;
            boolean commentTabSelected = selectedTab == 1;
            boolean rewardTabSelected = selectedTab == 2;

            // The selected tab gets color_333333, sp16 and a green_line bottom indicator; the
            // others get color_929292, sp14 and a null indicator, which clears a line left from an
            // earlier selection. Example: index 2 styles tvRewardAmount large with the line and
            // both other tabs small and grey.
            forwardTabTextColor = getColorFromResource(textView2,
                    forwardTabSelected ? R.color.color_333333 : R.color.color_929292);
            Resources forwardTabResources = textView2.getResources();
            // getDimension returns the size already converted to pixels.
            forwardTabTextSize = forwardTabResources.getDimension(forwardTabSelected ? R.dimen.sp16 : R.dimen.sp14);
            if (forwardTabSelected) {
                forwardTabIndicator = getDrawableFromResource(textView2, R.drawable.green_line);
            }

            if (commentTabSelected) {
                commentTabIndicator = getDrawableFromResource(textView1, R.drawable.green_line);
            }
            commentTabTextColor = getColorFromResource(textView1,
                    commentTabSelected ? R.color.color_333333 : R.color.color_929292);
            Resources commentTabResources = textView1.getResources();
            commentTabTextSize = commentTabResources.getDimension(commentTabSelected ? R.dimen.sp16 : R.dimen.sp14);

            rewardTabTextSize = tvRewardAmount.getResources().getDimension(rewardTabSelected ? R.dimen.sp16 : R.dimen.sp14);
            rewardTabTextColor = getColorFromResource(tvRewardAmount,
                    rewardTabSelected ? R.color.color_333333 : R.color.color_929292);
            if (rewardTabSelected) {
                rewardTabIndicator = getDrawableFromResource(tvRewardAmount, R.drawable.green_line);
            }
        }

        String countDownText = null;
        // 0x202 is the countdown bit or a full rebind.
        if ((dirtyFlags & 0x202L) != 0) {
            // A null ObservableLong is formatted as a zero duration; the result is appended after
            // the count_down_time_m string.
            String remainingTime = TimeUtils.formatDuration(observableCount != null ? observableCount.get() : 0L);
            countDownText = textView4.getResources().getString(R.string.count_down_time_m) + remainingTime;
        }

        String totalRewardAmount = null;
        boolean hasFeed = false;
        boolean hasTotalReward = false;
        int feedVisibility = 0;
        String addressDetail = null;
        Drawable watermark = null;
        String offerRewardTitle = null;
        String offerRewardText = null;
        String productName = null;
        String productPriceText = null;
        String productImgUrl = null;
        int productVisibility = 0;
        int addressVisibility = 0;
        int textVisibility = 0;
        String forwardText = null;
        String commentText = null;
        Drawable badgeDrawable = null;
        String avatarUrl = null;
        String nickname = null;
        int fudouTextColor = 0;
        Drawable fudouIcon = null;
        boolean isOfferFeed = false;
        int offerVisibility = 0;
        // 0x3f5 covers every bit except countdown (0x2) and tab (0x8), so a change to only those
        // skips all FeedBean work below.
        if ((dirtyFlags & 0x3f5L) != 0) {
            // 0x284 is the feed bit, property 120 or a full rebind. hasFeed is set here but also
            // read by the later 0x204 steps, which holds because both bits of 0x204 are in 0x284.
            if ((dirtyFlags & 0x284L) != 0) {
                if (feedBean != null) {
                    totalRewardAmount = feedBean.getTotal_reward_amount();
                }
                hasFeed = feedBean != null;
                // TextUtils.isEmpty is true for null as well as an empty string, so a missing feed
                // or amount leaves hasTotalReward false.
                hasTotalReward = !TextUtils.isEmpty(totalRewardAmount);
                // View.VISIBLE is 0, so the default keeps the feed views shown; GONE is chosen
                // only on a whole-feed pass with a null feed.
                if ((dirtyFlags & 0x204L) != 0 && !hasFeed) {
                    feedVisibility = View.GONE;
                }
            }
            // 0x204 means the feed was replaced or everything is rebound; this recomputes the
            // values that depend only on the bean as a whole.
            if ((dirtyFlags & 0x204L) != 0) {
                AddressInfo address = null;
                String text = null;
                StatusProduct productInfo = null;
                String offerRewardAmount = null;
                if (feedBean != null) {
                    address = feedBean.getAddress();
                    text = feedBean.getText();
                    productInfo = feedBean.getProduct_info();
                    watermark = feedBean.getWatermark();
                    offerRewardTitle = feedBean.getOffer_reward_title();
                    offerRewardAmount = feedBean.getOffer_reward_amount();
                }
                if (address != null) {
                    addressDetail = address.getDetail();
                }
                boolean hasText = !TextUtils.isEmpty(text);
                // Java concatenation renders a null amount as the text "null" after the
                // task_money_m prefix; the price at 414 is built the same way.
                offerRewardText = tvOfferRewardAmount.getResources().getString(R.string.task_money_m) + offerRewardAmount;
                String productPrice = null;
                if (productInfo != null) {
                    productName = productInfo.getProduct_name();
                    productPrice = productInfo.getProduct_price();
                    productImgUrl = productInfo.getProduct_img_url();
                }
                // A feed without product_info hides the product block, leaving its name, price and
                // image URL unset.
                productVisibility = productInfo != null ? View.VISIBLE : View.GONE;
                productPriceText = tvProductPrice.getResources().getString(R.string.dollar) + productPrice;
                // The address detail is shown in tvProductDetail and hidden when it is null or
                // empty.
                addressVisibility = TextUtils.isEmpty(addressDetail) ? View.GONE : View.VISIBLE;
                textVisibility = hasText ? View.VISIBLE : View.GONE;
            }
            // 0x224 adds property 76 to the feed and full-rebind bits.
            if ((dirtyFlags & 0x224L) != 0) {
                // Example: forward_number "12" yields the forward string, then the half_char_empty
                // string, then "12"; with no feed the tail is "null". The comment label at 424
                // follows the same pattern.
                String forwardNumber = feedBean != null ? feedBean.getForward_number() : null;
                forwardText = textView2.getResources().getString(R.string.forward)
                        + textView2.getResources().getString(R.string.half_char_empty) + forwardNumber;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                String commentNumber = feedBean != null ? feedBean.getComment_number() : null;
                commentText = textView1.getResources().getString(R.string.comment)
                        + textView1.getResources().getString(R.string.half_char_empty) + commentNumber;
            }
            // 0x205 is the feed bit, the user bit or a full rebind.
            if ((dirtyFlags & 0x205L) != 0) {
                UserBean userInfo = feedBean != null ? feedBean.getUser_info() : null;
                // Re-points listener slot 0 at the current feed's user so its changes raise 0x1; a
                // null user only drops the old listener.
                updateRegistration(0, userInfo);
                String uid = null;
                int isLeader = 0;
                int isManager = 0;
                String selfie = null;
                if (userInfo != null) {
                    nickname = userInfo.getNickname();
                    isLeader = userInfo.getIs_leader();
                    isManager = userInfo.getIs_manager();
                    uid = userInfo.getUid();
                    selfie = userInfo.getSelfie();
                }
                // With no user the badge helper receives a null uid and zero for both flags.
                badgeDrawable = BadgeDrawables.getCrownDrawableByUid(uid, isLeader, isManager);
                avatarUrl = ImageUrlUtils.getImageUrl(selfie);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // Example: is_reward_fudou 0, or no feed, gives color_63 and fudou_icon; any other
                // value gives color_fudou and fudou_icon_color.
                boolean fudouNotRewarded = (feedBean != null ? feedBean.getIs_reward_fudou() : 0) == 0;
                fudouTextColor = getColorFromResource(tvFudou,
                        fudouNotRewarded ? R.color.color_63 : R.color.color_fudou);
                fudouIcon = getDrawableFromResource(tvFudou,
                        fudouNotRewarded ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
            }
            // 0x214 adds property 19 to the feed and full-rebind bits.
            if ((dirtyFlags & 0x214L) != 0) {
                int feedType = 0;
                if (feedBean != null) {
                    feedType = feedBean.getFeed_type();
                }
                // Only feed type 2 counts as an offer feed; it gates the watermark and offer title
                // visibility and, below, the reward status check.
                isOfferFeed = feedType == 2;
                if ((dirtyFlags & 0x204L) != 0) {
                    offerVisibility = isOfferFeed ? View.VISIBLE : View.GONE;
                }
            }
        }

        // the fudou label shows the total only when it is a positive number
        boolean rewardPositive = false;
        // Example: "5" gives true, while "0" or "-3" gives false. A non-integer amount such as
        // "1.5" makes Integer.valueOf throw NumberFormatException; null and an empty string never
        // reach this call because hasTotalReward is false for them.
        if ((dirtyFlags & 0x284L) != 0 && hasTotalReward) {
            rewardPositive = ViewDataBinding.safeUnbox(Integer.valueOf(totalRewardAmount)) > 0;
        }
        boolean offerRewarded = false;
        // Status is read only for offer feeds: type 2 with status 1 gives true, while type 2 with
        // status 0, or type 1 with status 1, gives false.
        if ((dirtyFlags & 0x214L) != 0 && isOfferFeed) {
            int offerRewardStatus = 0;
            if (feedBean != null) {
                offerRewardStatus = feedBean.getOffer_reward_status();
            }
            offerRewarded = offerRewardStatus == 1;
        }
        String createTime = null;
        if ((dirtyFlags & 0x204L) != 0) {
            // hasFeed guards the dereference; without a feed the time view gets an empty string.
            createTime = hasFeed ? feedBean.getCreate_time() : "";
        }
        String rewardAmountText = null;
        String fudouText = null;
        if ((dirtyFlags & 0x284L) != 0) {
            // tvRewardAmount shows the raw total whenever a feed exists, even "0", while fudouText
            // follows the positive-only rule, so "0" shows the fudou string.
            rewardAmountText = hasFeed ? totalRewardAmount : "";
            fudouText = rewardPositive ? totalRewardAmount : tvFudou.getResources().getString(R.string.fudou);
        }
        int rewardedVisibility = 0;
        if ((dirtyFlags & 0x214L) != 0) {
            // Makes tvOfferRewardAmount and the countdown view textView4 visible only for a
            // rewarded offer feed.
            rewardedVisibility = offerRewarded ? View.VISIBLE : View.GONE;
        }

        // From here each view is written only when its mask matches; a value computed outside its
        // mask keeps its default and is never applied.
        if ((dirtyFlags & 0x205L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageView1, badgeDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(imageView4, avatarUrl,
                    imageView4.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(tvNickname, nickname);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            ImageBindingAdapters.loadFeedImage(imageView2, productImgUrl);
            this.layoutThree.setVisibility(productVisibility);
            this.coordinatorLayout.setVisibility(feedVisibility);
            TextViewBindingAdapter.setText(tvProductName, productName);
            TextViewBindingAdapter.setText(tvProductPrice, productPriceText);
            TextViewBindingAdapter.setText(tvProductDetail, addressDetail);
            this.tvProductDetail.setVisibility(addressVisibility);
            this.layoutOfferInfo.setVisibility(feedVisibility);
            this.viewDivider.setVisibility(feedVisibility);
            this.layoutBottom.setVisibility(feedVisibility);
            ImageViewBindingAdapter.setImageDrawable(ivWatermark, watermark);
            this.ivWatermark.setVisibility(offerVisibility);
            TextViewBindingAdapter.setText(tvOfferRewardTitle, offerRewardTitle);
            this.tvOfferRewardTitle.setVisibility(offerVisibility);
            this.layoutContent.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(tvOfferRewardAmount, offerRewardText);
            TextViewBindingAdapter.setText(textView5, createTime);
        }
        // Tab styling targets the same three views whose text the 0x284, 0x244 and 0x224 blocks
        // set, so style and text update independently of each other.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(tvRewardAmount, rewardTabIndicator);
            this.tvRewardAmount.setTextColor(rewardTabTextColor);
            TextViewBindingAdapter.setTextSize(tvRewardAmount, rewardTabTextSize);
            TextViewBindingAdapter.setDrawableBottom(textView1, commentTabIndicator);
            this.textView1.setTextColor(commentTabTextColor);
            TextViewBindingAdapter.setTextSize(textView1, commentTabTextSize);
            TextViewBindingAdapter.setDrawableBottom(textView2, forwardTabIndicator);
            this.textView2.setTextColor(forwardTabTextColor);
            TextViewBindingAdapter.setTextSize(textView2, forwardTabTextSize);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(tvRewardAmount, rewardAmountText);
            TextViewBindingAdapter.setText(tvFudou, fudouText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(tvFudou, fudouIcon);
            this.tvFudou.setTextColor(fudouTextColor);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.tvOfferRewardAmount.setVisibility(rewardedVisibility);
            this.textView4.setVisibility(rewardedVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, commentText);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, forwardText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Only the text follows the countdown; textView4's visibility comes from the offer
            // reward state at 538.
            TextViewBindingAdapter.setText(textView4, countDownText);
        }
    }
}
