/*
 * Exposes an offer row's image, two layouts and eight text views as final fields, plus three
 * bindable variables: an image URL, a feed-list response and a feed. setImageUrl and setFeedList
 * are left to a subclass. setFeed is concrete and forwards to setFeedList, so a value given as
 * feed also becomes feedList and goes through the subclass's setter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.MyFeedListResponse;

/**
 * Views and variables of item_my_offer_binding.xml; the implementation class writes the views.
 */
public abstract class ItemMyOfferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMyOfferImg;

    @NonNull
    public final LinearLayout llMyofferReward;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvMyofferComplete;

    @NonNull
    public final TextView tvMyofferReward;

    @NonNull
    public final TextView tvMyofferHelpDate;

    @NonNull
    public final TextView tvMyofferContent;

    @NonNull
    public final TextView tvMyofferTime;

    @NonNull
    public final TextView tvMyofferStatus;

    @NonNull
    public final TextView tvMyofferSure;

    @NonNull
    public final TextView tvMyofferHelpContent;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected MyFeedListResponse mFeedList;

    /**
     * setFeed writes this field and then passes the same object on, so after setFeed(x) getFeed()
     * returns x.
     */
    @Bindable
    protected MyFeedListResponse mFeed;

    /**
     * Parameters come in a different order from the field declarations (the eight TextViews
     * alphabetically), and each is assigned by name, so a caller must follow this parameter list
     * rather than the field list.
     */
    protected ItemMyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMyOfferImg,
            LinearLayout llMyofferReward,
            LinearLayout llStatus,
            TextView tvMyofferComplete,
            TextView tvMyofferContent,
            TextView tvMyofferHelpContent,
            TextView tvMyofferHelpDate,
            TextView tvMyofferReward,
            TextView tvMyofferStatus,
            TextView tvMyofferSure,
            TextView tvMyofferTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyOfferImg = ivMyOfferImg;
        this.llMyofferReward = llMyofferReward;
        this.llStatus = llStatus;
        this.tvMyofferComplete = tvMyofferComplete;
        this.tvMyofferReward = tvMyofferReward;
        this.tvMyofferHelpDate = tvMyofferHelpDate;
        this.tvMyofferContent = tvMyofferContent;
        this.tvMyofferTime = tvMyofferTime;
        this.tvMyofferStatus = tvMyofferStatus;
        this.tvMyofferSure = tvMyofferSure;
        this.tvMyofferHelpContent = tvMyofferHelpContent;
    }

    /**
     * getImageUrl reads mImageUrl, so a new URL shows there only after the subclass's setter
     * assigns the field.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setFeedList(@Nullable MyFeedListResponse feedList);

    @Nullable
    public MyFeedListResponse getFeedList() {
        return mFeedList;
    }

    public void setFeed(@Nullable MyFeedListResponse feed) {
        // The field is set before forwarding, so getFeed already returns the new value while
        // setFeedList runs.
        this.mFeed = feed;
        // feed has no binding of its own: whatever the subclass does for feedList happens for feed
        // too, including for null.
        setFeedList(feed);
    }

    @Nullable
    public MyFeedListResponse getFeed() {
        return mFeed;
    }
}
