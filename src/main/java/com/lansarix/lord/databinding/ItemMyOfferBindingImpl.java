/*
 * Binds one offer item from an image URL and a MyFeedListResponse. It uses dirty bits: 0x1 for the
 * URL, 0x2 for the feed and 0x4 for a full refresh, read and cleared in executeBindings. The feed
 * supplies a title, content, a time and a date, and a reward amount joined to a string resource.
 * Two integer codes choose which views show. offer_reward_status switches between tvMyofferStatus
 * and tvMyofferSure. accepted chooses between the plain content and the reward row, and a value of
 * 2 also shows tvMyofferComplete. offer_reward_content is read only for a non-zero accepted value.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.DateUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.MyFeedListResponse;

public class ItemMyOfferBindingImpl extends ItemMyOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_status is found by its id and placed in slot 13, which the constructor passes on as
        // the third LinearLayout.
        sViewsWithIds.put(R.id.ll_status, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView7;

    public ItemMyOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots (0–13); slots 4 and 7 are kept in this class as mboundView4 and
        // mboundView7 rather than passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        this.ivMyOfferImg.setTag(null);
        this.llMyofferReward.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMyofferComplete.setTag(null);
        this.tvMyofferContent.setTag(null);
        this.tvMyofferHelpContent.setTag(null);
        this.tvMyofferHelpDate.setTag(null);
        this.tvMyofferReward.setTag(null);
        this.tvMyofferStatus.setTag(null);
        this.tvMyofferSure.setTag(null);
        this.tvMyofferTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so the pass that follows refreshes the
                // image and every feed-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 95 goes to setImageUrl and 179 to setFeedList, and a value of the wrong type throws
        // ClassCastException; any other id returns false.
        if (95 == variableId) {
            setImageUrl((String) variable);
        }
        else if (179 == variableId) {
            setFeedList((MyFeedListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setFeedList(@Nullable MyFeedListResponse FeedList) {
        this.mFeedList = FeedList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set by a setter during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        MyFeedListResponse feedList = mFeedList;
        int ivMyOfferImgVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x5L) != 0) {
                if (imageUrlEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The image is GONE (8) for a null or empty URL, otherwise VISIBLE (0).
            ivMyOfferImgVisibility = imageUrlEmpty ? 8 : 0;
        }

        String feedListContent = null;
        String feedListOfferRewardTitle = null;
        String rewardText = null;
        String createTimeDate = null;
        String createTimeHhMm = null;
        boolean acceptedNone = false;
        int statusVisibility = 0;
        int rewardRowVisibility = 0;
        int helpContentVisibility = 0;
        int completeVisibility = 0;
        int sureVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            long feedListCreateTime = 0;
            int feedListOfferRewardAmount = 0;
            int feedListOfferRewardStatus = 0;
            int feedListAccepted = 0;

                // With a null feed every value keeps its default: null strings, amount 0, status 0
                // and accepted 0. The row then shows as an unaccepted offer, with tvMyofferSure
                // visible.
                if (feedList != null) {
                    // read feedList.content
                    feedListContent = feedList.getContent();
                    // read feedList.create_time
                    feedListCreateTime = feedList.getCreate_time();
                    // read feedList.offer_reward_amount
                    feedListOfferRewardAmount = feedList.getOffer_reward_amount();
                    // read feedList.offer_reward_status
                    feedListOfferRewardStatus = feedList.getOffer_reward_status();
                    // read feedList.accepted
                    feedListAccepted = feedList.getAccepted();
                    // read feedList.offer_reward_title
                    feedListOfferRewardTitle = feedList.getOffer_reward_title();
                }

            createTimeHhMm = DateUtils.formatDate(feedListCreateTime, "HH:mm");
            createTimeDate = DateUtils.formatDate(feedListCreateTime, "MM月dd日");
            // The number is followed by the fudou string: an amount of 20 gives "20" and then that
            // text, and a null feed gives "0" and then the text.
            rewardText = feedListOfferRewardAmount + tvMyofferReward.getResources().getString(R.string.fudou);
            // Exactly one of tvMyofferStatus (status 1) and tvMyofferSure (any other status) is
            // made visible below.
            boolean statusDone = feedListOfferRewardStatus == 1;
            boolean statusNotDone = feedListOfferRewardStatus != 1;
            // accepted 0 hides the reward row and shows the help content. Any value other than 0
            // shows the reward row and hides the help content. Only the value 2 also shows
            // tvMyofferComplete.
            acceptedNone = feedListAccepted == 0;
            boolean acceptedDone = feedListAccepted == 2;

                if((dirtyFlags & 0x6L) != 0) {
                    if(statusDone) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(statusNotDone) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(acceptedNone) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            // 0x800 is set only for a non-zero accepted value, and it is the bit
                            // tested before offer_reward_content is read.
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(acceptedDone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            statusVisibility = statusDone ? 0 : 8;
            rewardRowVisibility = acceptedNone ? 8 : 0;
            helpContentVisibility = acceptedNone ? 0 : 8;
            completeVisibility = acceptedDone ? 0 : 8;
            sureVisibility = statusNotDone ? 0 : 8;
        }

        // the reward content is only read when accepted != 0
        String feedListOfferRewardContent = null;
        // The bit is set only inside the feed block, so when only the URL changed,
        // offer_reward_content is not read either.
        if ((dirtyFlags & 0x800L) != 0 && feedList != null) {
            feedListOfferRewardContent = feedList.getOffer_reward_content();
        }
        String helpContent = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // accepted 0 shows the plain content; otherwise the reward content is chosen, though
            // tvMyofferHelpContent is then GONE.
            helpContent = acceptedNone ? feedListContent : feedListOfferRewardContent;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadFeedImage(this.ivMyOfferImg, imageUrl);
            this.ivMyOfferImg.setVisibility(ivMyOfferImgVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView4 receives the reward title and mboundView7 the reward row visibility;
            // this class holds both views privately.
            TextViewBindingAdapter.setText(this.mboundView4, feedListOfferRewardTitle);
            this.mboundView7.setVisibility(rewardRowVisibility);
            this.tvMyofferComplete.setVisibility(completeVisibility);
            TextViewBindingAdapter.setText(this.tvMyofferContent, feedListContent);
            TextViewBindingAdapter.setText(this.tvMyofferHelpContent, helpContent);
            this.tvMyofferHelpContent.setVisibility(helpContentVisibility);
            TextViewBindingAdapter.setText(this.tvMyofferHelpDate, createTimeDate);
            TextViewBindingAdapter.setText(this.tvMyofferReward, rewardText);
            this.tvMyofferStatus.setVisibility(statusVisibility);
            this.tvMyofferSure.setVisibility(sureVisibility);
            TextViewBindingAdapter.setText(this.tvMyofferTime, createTimeHhMm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
