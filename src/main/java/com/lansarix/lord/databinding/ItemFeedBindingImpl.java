/*
 * Binds a FeedBean to the views of one feed item layout, in the form the Android data binding
 * library uses for a binding implementation. The constructor pulls 27 views out of the inflated
 * tree with mapBindings, hands some to the superclass, keeps the rest in private fields, clears
 * their tags and marks everything dirty. setFeed and the observer callbacks reached through
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes only the values whose bits are set, and writes them
 * into the views. The feed and its user info are the two observed objects, in local field slots 1
 * and 0.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.customview.FeedForwardView;
import com.lansarix.lord.utils.BadgeDrawables;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public class ItemFeedBindingImpl extends ItemFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, keyed by id to their slot in the bindings
        // array (17 to 26); slots 0 to 16 hold the views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_switch, 20);
        sViewsWithIds.put(R.id.nineGrid, 21);
        sViewsWithIds.put(R.id.forward_view, 22);
        sViewsWithIds.put(R.id.iv_animation_one, 23);
        sViewsWithIds.put(R.id.layout_forward, 24);
        sViewsWithIds.put(R.id.layout_comment, 25);
        sViewsWithIds.put(R.id.layout_dou_num, 26);
    }
    /**
     * Bound views that have no field in the superclass, each taken by the constructor from a fixed
     * slot of the bindings array.
     */
    @NonNull
    private final TextView productName;
    @NonNull
    private final TextView productPrice;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView forwardText;
    @NonNull
    private final TextView commentText;
    @NonNull
    private final TextView rewardText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final ImageView watermarkImage;
    @NonNull
    private final TextView offerRewardTitle;
    @NonNull
    private final LinearLayout rewardLayout;
    @NonNull
    private final TextView offerRewardAmount;

    public ItemFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 27-slot array in which slot i holds the view for
        // index i; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slot 0 (user info) and slot 1
        // (feed) used with updateRegistration.
        super(bindingComponent, root, 2
            , (FeedForwardView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (NineGridViewGroup) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so no view keeps a
        // leftover tag value.
        this.likeImage.setTag(null);
        this.moreImage.setTag(null);
        this.commentImage.setTag(null);
        this.footerLayout.setTag(null);
        this.forwardLayout.setTag(null);
        this.productName = (TextView) bindings[11];
        this.productName.setTag(null);
        this.productPrice = (TextView) bindings[12];
        this.productPrice.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.forwardText = (TextView) bindings[14];
        this.forwardText.setTag(null);
        this.commentText = (TextView) bindings[15];
        this.commentText.setTag(null);
        this.rewardText = (TextView) bindings[16];
        this.rewardText.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.watermarkImage = (ImageView) bindings[5];
        this.watermarkImage.setTag(null);
        this.offerRewardTitle = (TextView) bindings[6];
        this.offerRewardTitle.setTag(null);
        this.rewardLayout = (LinearLayout) bindings[7];
        this.rewardLayout.setTag(null);
        this.offerRewardAmount = (TextView) bindings[8];
        this.offerRewardAmount.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is contained in every group mask in
                // executeBindings (0x42, 0x43, 0x46, 0x4a, 0x52, 0x62), so the next pass refreshes
                // every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags are read under the same
            // lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 179 is handled: it goes to setFeed and returns true, while any other id
        // changes nothing and returns false, so the caller can tell it was ignored.
        boolean variableSet = true;
        if (179 == variableId) {
            setFeed((FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable FeedBean Feed) {
        // Registering in slot 1 makes property changes on the new feed come back through
        // onFieldChange, and moves the listener off any previous feed.
        updateRegistration(1, Feed);
        this.feed = Feed;
        synchronized(this) {
            // 0x2 marks the feed as replaced; like 0x40, it falls inside every recompute mask.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding get id 179 before the rebind is scheduled.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by slot: 0 is the user info registered in executeBindings and 1 is
        // the feed. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((UserBean) object, fieldId);
            case 1 :
                return onChangeFeed((FeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(UserBean UserInfo, int fieldId) {
        // Field id 0 means every property changed, so bit 0x1 is set and the whole user block
        // (mask 0x43) is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeed(FeedBean Feed, int fieldId) {
        // Each handled property id sets its own bit: 0 sets 0x2 (whole feed), 76 sets 0x4 (forward
        // text, mask 0x46), 99 sets 0x8 (comment text, mask 0x4a), 199 sets 0x10 (reward styling,
        // mask 0x52) and 120 sets 0x20 (reward text, mask 0x62). Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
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
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so every branch below works on the same feed object.
        FeedBean feed = this.feed;
        // Starts at 1 and is only ever cleared, so it stays 1 only when the comment count was
        // parsed as non-zero.
        int commentNumberNonZero = 1;
        int totalRewardZero;
        int feedNotNull;
        String productInfoProductImgUrl;
        String productInfoProductName;
        int rewardTextColor;
        Drawable rewardDrawableLeft;
        String productPriceText;
        String userInfoNickname;
        String offerRewardAmountText;
        int textVisibility;
        String addressDetail;
        int productVisibility;
        Drawable badgeDrawable;
        String userInfoSelfie;
        String feedOfferRewardTitle;
        Drawable feedWatermark;
        int addressVisibility;
        String feedTotalRewardAmount;
        int offerRewardVisibility;

        // 0x7f covers the seven trigger bits 0x1 to 0x40; the higher bits are only set during this
        // pass to record which branch value must be evaluated later.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // The reward amount is recomputed on invalidate, a feed replacement or property 120.
            // An empty amount, or one whose integer value is 0, counts as zero; for example "" or
            // "0" gives totalRewardZero 1, and later the fudou label replaces the amount.
            long totalRewardDirty = dirtyFlags & 0x62L;
            if (totalRewardDirty != 0L) {
                if (feed != null) {
                    feedTotalRewardAmount = feed.getTotal_reward_amount();
                } else {
                    feedTotalRewardAmount = null;
                }
                if (TextUtils.isEmpty(feedTotalRewardAmount) || ViewDataBinding.safeUnbox(Integer.valueOf(feedTotalRewardAmount)) == 0) {
                    totalRewardZero = 1;
                } else {
                    totalRewardZero = 0;
                }
                if (totalRewardDirty != 0L) {
                    dirtyFlags |= totalRewardZero != 0 ? 0x1000000L : 0x800000L;
                }
            } else {
                feedTotalRewardAmount = null;
                totalRewardZero = 0;
            }
            // feedNotNull selects three pairs of derived bits. On a non-null feed, 0x100 enables
            // the time string, 0x400 the forward count parse and 0x4000000 the comment count
            // parse; a null feed sets 0x80, 0x200 and 0x2000000 instead, so those parses never see
            // a null feed.
            if ((dirtyFlags & 0x4eL) != 0L) {
                if (feed != null) {
                    feedNotNull = 1;
                } else {
                    feedNotNull = 0;
                }
                if ((dirtyFlags & 0x42L) != 0L) {
                    if (feedNotNull != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x46L) != 0L) {
                    if (feedNotNull != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x4aL) != 0L) {
                    if (feedNotNull != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                feedNotNull = 0;
            }
            // Values tied to the feed object as a whole (mask 0x42): address, text, product,
            // watermark, type and offer reward. Each falls back to null or 0 when feed is null.
            long feedDirty = dirtyFlags & 0x42L;
            if (feedDirty != 0L) {
                AddressInfo feedAddress;
                String feedText;
                StatusProduct feedProductInfo;
                int feedType;
                String feedOfferRewardAmount;
                if (feed != null) {
                    feedAddress = feed.getAddress();
                    feedText = feed.getText();
                    feedProductInfo = feed.getProduct_info();
                    feedWatermark = feed.getWatermark();
                    feedType = feed.getFeed_type();
                    feedOfferRewardTitle = feed.getOffer_reward_title();
                    feedOfferRewardAmount = feed.getOffer_reward_amount();
                } else {
                    feedAddress = null;
                    feedType = 0;
                    feedOfferRewardAmount = null;
                    feedWatermark = null;
                    feedText = null;
                    feedProductInfo = null;
                    feedOfferRewardTitle = null;
                }
                if (feedAddress != null) {
                    addressDetail = feedAddress.getDetail();
                } else {
                    addressDetail = null;
                }
                boolean textEmpty = TextUtils.isEmpty(feedText);
                int hasProductInfo;
                if (feedProductInfo != null) {
                    hasProductInfo = 1;
                } else {
                    hasProductInfo = 0;
                }
                int isOfferReward;
                // Only feed type 2 shows the watermark, offer reward title and offer reward
                // amount; every other type hides them.
                if (feedType == 2) {
                    isOfferReward = 1;
                } else {
                    isOfferReward = 0;
                }
                // The amount is appended to the task_money_m string; for example prefix "P" and
                // amount "5" give "P5".
                offerRewardAmountText = offerRewardAmount.getResources().getString(R.string.task_money_m) + feedOfferRewardAmount;
                if (feedDirty != 0L) {
                    dirtyFlags |= hasProductInfo != 0 ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x42L) != 0L) {
                    dirtyFlags |= isOfferReward != 0 ? 0x40000000L : 0x20000000L;
                }
                String productInfoProductPrice;
                if (feedProductInfo != null) {
                    productInfoProductName = feedProductInfo.getProduct_name();
                    productInfoProductPrice = feedProductInfo.getProduct_price();
                    productInfoProductImgUrl = feedProductInfo.getProduct_img_url();
                } else {
                    productInfoProductName = null;
                    productInfoProductPrice = null;
                    productInfoProductImgUrl = null;
                }
                boolean addressEmpty = TextUtils.isEmpty(addressDetail);
                boolean hasText = !textEmpty;
                int gone = 8;
                // Visibility uses 0 (VISIBLE) and 8 (GONE): the product footer shows only when
                // product info exists, the address only when its detail is non-empty, and
                // rewardLayout only when the feed text is non-empty.
                productVisibility = hasProductInfo != 0 ? 0 : 8;
                offerRewardVisibility = isOfferReward != 0 ? 0 : 8;
                // The product price is prefixed with the dollar string resource.
                productPriceText = productPrice.getResources().getString(R.string.dollar) + productInfoProductPrice;
                if ((dirtyFlags & 0x42L) != 0L) {
                    dirtyFlags |= addressEmpty ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x42L) != 0L) {
                    dirtyFlags |= hasText ? 0x1000L : 0x800L;
                }
                addressVisibility = addressEmpty ? 8 : 0;
                textVisibility = hasText ? 0 : gone;
            } else {
                offerRewardVisibility = 0;
                addressVisibility = 0;
                offerRewardAmountText = null;
                productInfoProductName = null;
                textVisibility = 0;
                productPriceText = null;
                addressDetail = null;
                feedWatermark = null;
                productInfoProductImgUrl = null;
                productVisibility = 0;
                feedOfferRewardTitle = null;
            }
            // User info is reread when the feed or the user info itself changed (mask 0x43).
            // Re-registering slot 0 moves the change listener to the current user object, or drops
            // it when there is none.
            if ((dirtyFlags & 0x43L) != 0L) {
                UserBean userInfo;
                if (feed != null) {
                    userInfo = feed.getUser_info();
                } else {
                    userInfo = null;
                }
                updateRegistration(0, userInfo);
                int userInfoIsManager;
                int userInfoIsLeader;
                String userInfoUid;
                if (userInfo != null) {
                    userInfoNickname = userInfo.getNickname();
                    userInfoIsLeader = userInfo.getIs_leader();
                    userInfoIsManager = userInfo.getIs_manager();
                    userInfoUid = userInfo.getUid();
                    userInfoSelfie = userInfo.getSelfie();
                } else {
                    userInfoIsManager = 0;
                    userInfoUid = null;
                    userInfoIsLeader = 0;
                    userInfoNickname = null;
                    userInfoSelfie = null;
                }
                // BadgeDrawables picks the drawable from uid and the leader and manager values;
                // with no user info it gets a null uid and zeros.
                badgeDrawable = BadgeDrawables.getCrownDrawableByUid(userInfoUid, userInfoIsLeader, userInfoIsManager);
            } else {
                badgeDrawable = null;
                userInfoNickname = null;
                userInfoSelfie = null;
            }
            // Reward styling (mask 0x52): is_reward_fudou 0, or no feed, gives color_63 and
            // fudou_icon; any other value gives color_fudou and fudou_icon_color.
            long rewardFudouDirty = dirtyFlags & 0x52L;
            if (rewardFudouDirty != 0L) {
                int notRewardFudou;
                if ((feed != null ? feed.getIs_reward_fudou() : 0) == 0) {
                    notRewardFudou = 1;
                } else {
                    notRewardFudou = 0;
                }
                if (rewardFudouDirty != 0L) {
                    long flagsWithColor;
                    long drawableFlag;
                    if (notRewardFudou != 0) {
                        flagsWithColor = dirtyFlags | 0x100000L;
                        drawableFlag = 0x400000L;
                    } else {
                        flagsWithColor = dirtyFlags | 0x80000L;
                        drawableFlag = 0x200000L;
                    }
                    dirtyFlags = flagsWithColor | drawableFlag;
                }
                if (notRewardFudou != 0) {
                    rewardTextColor = ViewDataBinding.getColorFromResource(rewardText, R.color.color_63);
                } else {
                    rewardTextColor = ViewDataBinding.getColorFromResource(rewardText, R.color.color_fudou);
                }
                rewardDrawableLeft = ViewDataBinding.getDrawableFromResource(rewardText,
                        notRewardFudou != 0 ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
            } else {
                rewardDrawableLeft = null;
                rewardTextColor = 0;
            }
        } else {
            // Reached only when no trigger bit is set. The defaults give every local a value, and
            // each view update below is skipped because its mask shares no bit with dirtyFlags.
            userInfoSelfie = null;
            badgeDrawable = null;
            feedNotNull = 0;
            productVisibility = 0;
            productInfoProductName = null;
            addressDetail = null;
            offerRewardVisibility = 0;
            addressVisibility = 0;
            userInfoNickname = null;
            feedWatermark = null;
            productPriceText = null;
            productInfoProductImgUrl = null;
            feedTotalRewardAmount = null;
            totalRewardZero = 0;
            offerRewardAmountText = null;
            textVisibility = 0;
            feedOfferRewardTitle = null;
            rewardDrawableLeft = null;
            rewardTextColor = 0;
        }
        String feedForwardNumber;
        int forwardNumberNonZero;
        // Runs only when 0x400 was set, meaning the forward group is dirty and feed is non-null. A
        // non-zero forward count is later shown as the number, and zero as the forward label.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (feed != null) {
                feedForwardNumber = feed.getForward_number();
            } else {
                feedForwardNumber = null;
            }
            if (Integer.parseInt(feedForwardNumber) != 0) {
                forwardNumberNonZero = 1;
            } else {
                forwardNumberNonZero = 0;
            }
        } else {
            feedForwardNumber = null;
            forwardNumberNonZero = 0;
        }
        String feedCommentNumber;
        // Same rule for comments under 0x4000000: a parsed count of 0 clears commentNumberNonZero,
        // so the comment label is shown instead of the number.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (feed != null) {
                feedCommentNumber = feed.getComment_number();
            } else {
                feedCommentNumber = null;
            }
            if (Integer.parseInt(feedCommentNumber) == 0) {
                commentNumberNonZero = 0;
            }
        } else {
            commentNumberNonZero = 0;
            feedCommentNumber = null;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // When the total reward counts as zero, the fudou label replaces the amount; otherwise
            // the raw amount string read above is kept.
            if (totalRewardZero != 0) {
                feedTotalRewardAmount = rewardText.getResources().getString(R.string.fudou);
            }
        } else {
            feedTotalRewardAmount = null;
        }
        String timeString;
        if ((dirtyFlags & 0x100L) != 0L) {
            String feedCreateTime;
            String feedFromString;
            if (feed != null) {
                feedCreateTime = feed.getCreate_time();
                feedFromString = feed.getFromString();
            } else {
                feedFromString = null;
                feedCreateTime = null;
            }
            // Time text is create_time followed directly by getFromString, with no separator; for
            // example "a" and "b" give "ab".
            timeString = feedCreateTime + feedFromString;
        } else {
            timeString = null;
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            // With a null feed the time text becomes an empty string.
            if (feedNotNull == 0) {
                timeString = "";
            }
        } else {
            timeString = null;
        }
        long forwardDirty = dirtyFlags & 0x46L;
        if (forwardDirty != 0L) {
            // A null feed forces the label branch. The derived bit 0x4000 (number) or 0x2000
            // (label) records the choice, and only 0x4000 makes the forward number be reread
            // below.
            if (feedNotNull == 0) {
                forwardNumberNonZero = 0;
            }
            if (forwardDirty != 0L) {
                if (forwardNumberNonZero != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            forwardNumberNonZero = 0;
        }
        long commentDirty = dirtyFlags & 0x4aL;
        if (commentDirty != 0L) {
            // A null feed forces the comment label. The derived bit 0x40000 (number) or 0x20000
            // (label) records the choice.
            if (feedNotNull == 0) {
                commentNumberNonZero = 0;
            }
            if (commentDirty != 0L) {
                dirtyFlags |= commentNumberNonZero != 0 ? 0x40000L : 0x20000L;
            }
        } else {
            commentNumberNonZero = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0L && feed != null) {
            feedForwardNumber = feed.getForward_number();
        }
        if ((dirtyFlags & 0x40000L) != 0L && feed != null) {
            feedCommentNumber = feed.getComment_number();
        }
        long forwardTextDirty = dirtyFlags & 0x46L;
        // Forward text is the forward number when it is non-zero and the forward string resource
        // otherwise; it stays null when mask 0x46 is clean, and then no write happens.
        String forwardTextValue = forwardTextDirty != 0L ? forwardNumberNonZero != 0 ? feedForwardNumber : forwardText.getResources().getString(R.string.forward) : null;
        long commentTextDirty = dirtyFlags & 0x4aL;
        String commentTextValue;
        if (commentTextDirty != 0L) {
            commentTextValue = commentNumberNonZero == 0 ? commentText.getResources().getString(R.string.comment) : feedCommentNumber;
        } else {
            commentTextValue = null;
        }
        // View writes come in groups, each guarded by its mask. The user group puts the badge in
        // likeImage, the bordered circular avatar in moreImage and the nickname in nicknameText.
        if ((dirtyFlags & 0x43L) != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.likeImage, badgeDrawable);
                ImageBindingAdapters.loadBorderedCircleImage(this.moreImage, userInfoSelfie, this.moreImage.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
                TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
                // The feed group puts the product image in commentImage; the watermark, offer
                // reward title and amount all share offerRewardVisibility.
                ImageBindingAdapters.loadImage(this.commentImage, productInfoProductImgUrl);
                this.footerLayout.setVisibility(productVisibility);
                TextViewBindingAdapter.setText(this.productName, productInfoProductName);
                TextViewBindingAdapter.setText(this.productPrice, productPriceText);
                TextViewBindingAdapter.setText(this.addressText, addressDetail);
                this.addressText.setVisibility(addressVisibility);
                TextViewBindingAdapter.setText(this.timeText, timeString);
                ImageViewBindingAdapter.setImageDrawable(this.watermarkImage, feedWatermark);
                this.watermarkImage.setVisibility(offerRewardVisibility);
                TextViewBindingAdapter.setText(this.offerRewardTitle, feedOfferRewardTitle);
                this.offerRewardTitle.setVisibility(offerRewardVisibility);
                this.rewardLayout.setVisibility(textVisibility);
                TextViewBindingAdapter.setText(this.offerRewardAmount, offerRewardAmountText);
                this.offerRewardAmount.setVisibility(offerRewardVisibility);
        }
        if (forwardTextDirty != 0L) {
                TextViewBindingAdapter.setText(this.forwardText, forwardTextValue);
        }
        if (commentTextDirty != 0L) {
                TextViewBindingAdapter.setText(this.commentText, commentTextValue);
        }
        // Styling and text of rewardText are written separately, so property 199 restyles it
        // without resetting the text and property 120 resets only the text.
        if ((dirtyFlags & 0x52L) != 0L) {
                TextViewBindingAdapter.setDrawableLeft(this.rewardText, rewardDrawableLeft);
                this.rewardText.setTextColor(rewardTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
                TextViewBindingAdapter.setText(this.rewardText, feedTotalRewardAmount);
        }
    }
    // each bit marks a bound value that has to be evaluated again on the next rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
