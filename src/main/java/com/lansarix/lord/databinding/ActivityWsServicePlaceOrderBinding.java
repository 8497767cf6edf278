/*
 * Holds typed references to the service order screen's inputs, avatar, nickname, image grid, price
 * and countdown texts, plus six binding variables. Several fields are second names for constructor
 * arguments, and three views are looked up from the root by id. Two setters are concrete: setFeed
 * and setRewardAmount each store their own field and then forward the value to an abstract setter,
 * so each value reaches two places.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceFeed;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;
import java.lang.Integer;

/**
 * Views and variables of activity_ws_service_place_order_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityWsServicePlaceOrderBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSwitch;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView stationNameText;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView priceIconText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView totalPriceIconText;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final CheckBox cbExpand;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup nineGridView;

    @NonNull
    public final TextView btnChat;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final EditText etRemark;

    /**
     * A boxed Integer, null until setCount is called.
     */
    @Bindable
    protected Integer mCount;

    /**
     * 0 by default. setOrderId is abstract, so whether this field changes depends on the subclass.
     */
    @Bindable
    protected long mOrderId;

    @Bindable
    protected WorkStationServiceFeed mServiceFeed;

    /**
     * An ObservableLong, so whoever holds it can change the value in place. The field itself is
     * null until setCountdownTime is called.
     */
    @Bindable
    protected ObservableLong mCountdownTime;

    /**
     * Written only by setFeed in this class; it has the same type as mServiceFeed.
     */
    @Bindable
    protected WorkStationServiceFeed mFeed;

    @Bindable
    protected long mRewardAmount;

    /**
     * The subclass must pass views in this order. The three EditTexts share a type, and so does
     * the run of TextViews, so a swap compiles but binds the wrong views.
     */
    protected ActivityWsServicePlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSwitch,
            EditText etAddress,
            EditText etName,
            EditText etPhone,
            ImageView ivChat,
            ImageView ivAvatar,
            RelativeLayout rootLayout,
            LinearLayout llTop,
            CustomNicknameView nicknameView,
            NineGridViewGroup nineGrid,
            Topbar topbar,
            TextView stationNameText,
            TextView tvBuy,
            TextView countdownText,
            TextView tagText,
            TextView priceIconText,
            TextView contentText,
            TextView totalPriceIconText,
            TextView totalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSwitch = cbSwitch;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivChat = ivChat;
        this.ivAvatar = ivAvatar;
        this.rootLayout = rootLayout;
        this.llTop = llTop;
        this.nicknameView = nicknameView;
        this.nineGrid = nineGrid;
        this.topbar = topbar;
        this.stationNameText = stationNameText;
        this.tvBuy = tvBuy;
        this.countdownText = countdownText;
        this.tagText = tagText;
        this.priceIconText = priceIconText;
        this.contentText = contentText;
        this.totalPriceIconText = totalPriceIconText;
        this.totalPriceText = totalPriceText;
        // Aliases: tvContent is contentText and cbExpand is cbSwitch, so checking either name
        // changes the one CheckBox.
        this.tvContent = contentText;
        this.cbExpand = cbSwitch;
        // scrollView, btnChat and etRemark are not constructor arguments. findViewById looks them
        // up under the root and returns null when the id is absent.
        this.scrollView = _root.findViewById(R.id.scroll_view);
        // nineGridView is nineGrid, and below, etRealName is etName; both names reach one view.
        this.nineGridView = nineGrid;
        this.btnChat = _root.findViewById(R.id.btn_chat);
        this.etRealName = etName;
        this.etRemark = _root.findViewById(R.id.et_remark);
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setOrderId(long orderId);

    public long getOrderId() {
        return mOrderId;
    }

    public abstract void setServiceFeed(@Nullable WorkStationServiceFeed serviceFeed);

    @Nullable
    public WorkStationServiceFeed getServiceFeed() {
        return mServiceFeed;
    }

    public abstract void setCountdownTime(@Nullable ObservableLong countdownTime);

    @Nullable
    public ObservableLong getCountdownTime() {
        return mCountdownTime;
    }

    /**
     * Keeps the feed in mFeed and forwards it to setServiceFeed, so the subclass's setter receives
     * the same object. For example, setFeed(null) clears mFeed and passes null on.
     */
    public void setFeed(@Nullable WorkStationServiceFeed feed) {
        this.mFeed = feed;
        setServiceFeed(feed);
    }

    @Nullable
    public WorkStationServiceFeed getFeed() {
        return mFeed;
    }

    /**
     * Stores the amount, then forwards the same number to setOrderId. For example,
     * setRewardAmount(500) leaves getRewardAmount() at 500 and calls setOrderId(500).
     */
    public void setRewardAmount(long rewardAmount) {
        this.mRewardAmount = rewardAmount;
        setOrderId(rewardAmount);
    }

    public long getRewardAmount() {
        return mRewardAmount;
    }
}
