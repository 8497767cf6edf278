/*
 * Exposes the map screen's views and twelve bindable variables. The constructor stores twenty-four
 * passed views, gives seven of them a second field name and looks up thirteen more by id under the
 * root. Six variables have abstract setters left to the subclass. Of the six concrete setters,
 * three forward to one of those (userInfo to lordInfo, mapMode to rescueStatus, expanded to
 * mapOpen), and three only store their value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import com.lansarix.common.user.UserInfo2;
import java.lang.Integer;
import java.lang.String;

/**
 * Views and variables of fragment_lord_binding.xml; the implementation class writes the views.
 */
public abstract class FragmentLordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyTipLayout;

    @NonNull
    public final ImageView mapMenuImage;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView rescueImage;

    @NonNull
    public final ImageView ivRelease;

    @NonNull
    public final ImageView ivReleaseStatus;

    @NonNull
    public final ImageView lordImage;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutPoiSearch;

    @NonNull
    public final HorizontalScrollView layoutPush;

    @NonNull
    public final LinearLayout rescueLayout;

    @NonNull
    public final ImageView layoutShot;

    @NonNull
    public final CardView mapMenuCard;

    @NonNull
    public final TextView pushMessageView;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvBulkBuy;

    @NonNull
    public final TextView tvCancelSearch;

    @NonNull
    public final TextView tvEmptyTerritorySearch;

    @NonNull
    public final TextView tvMyTerritory;

    @NonNull
    public final TextView tvProvide;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView emptyTipText;

    @NonNull
    public final TextView tvTradeHall;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final TextView clearSearchButton;

    @NonNull
    public final TextView recommendButton;

    @NonNull
    public final ImageView occupyAnimImage;

    @NonNull
    public final TextView radarButton;

    @NonNull
    public final TextView rescueModeButton;

    @NonNull
    public final TextView locateButton;

    @NonNull
    public final TextView releaseStatusButton;

    @NonNull
    public final TextView moreButton;

    @NonNull
    public final TextView diamondButton;

    @NonNull
    public final TextView sellModeButton;

    @NonNull
    public final TextView multiOccupyButton;

    @NonNull
    public final TextView myTerritoryButton;

    @NonNull
    public final TextView tradeHallButton;

    @NonNull
    public final TextView organizationText;

    @NonNull
    public final TextView helpNumText;

    @NonNull
    public final LinearLayout marqueeLayout;

    @NonNull
    public final TextView marqueeText;

    /**
     * These five variables, unlike the rest, carry no m prefix; each getter returns the field of
     * the same name, and mapOpen, lordInfo and rescueStatus can also be filled through the
     * forwarding setters further down.
     */
    @Bindable
    protected ObservableBoolean mapOpen;

    @Bindable
    protected UserInfo2 lordInfo;

    @Bindable
    protected String subtitle;

    @Bindable
    protected Integer rescueStatus;

    @Bindable
    protected String emptyTip;

    @Bindable
    protected String mSearchText;

    @Bindable
    protected String mSearchKey;

    @Bindable
    protected UserInfo2 mUserInfo;

    /**
     * A primitive int, so getMapMode returns 0 before any call, while getRescueStatus, which it
     * feeds, stays null until set.
     */
    @Bindable
    protected int mMapMode;

    @Bindable
    protected ObservableBoolean mExpanded;

    @Bindable
    protected String mOrganization;

    @Bindable
    protected String mHelpNum;

    protected FragmentLordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout emptyTipLayout,
            ImageView mapMenuImage,
            ImageView ivLocation,
            ImageView rescueImage,
            ImageView ivRelease,
            ImageView ivReleaseStatus,
            ImageView lordImage,
            ImageView ivSearch,
            LinearLayout layoutBottom,
            RelativeLayout layoutPoiSearch,
            HorizontalScrollView layoutPush,
            LinearLayout rescueLayout,
            ImageView layoutShot,
            CardView mapMenuCard,
            TextView pushMessageView,
            TextView tvApply,
            TextView tvBulkBuy,
            TextView tvCancelSearch,
            TextView tvEmptyTerritorySearch,
            TextView tvMyTerritory,
            TextView tvProvide,
            TextView tvRecharge,
            TextView emptyTipText,
            TextView tvTradeHall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTipLayout = emptyTipLayout;
        this.mapMenuImage = mapMenuImage;
        this.ivLocation = ivLocation;
        this.rescueImage = rescueImage;
        this.ivRelease = ivRelease;
        this.ivReleaseStatus = ivReleaseStatus;
        this.lordImage = lordImage;
        this.ivSearch = ivSearch;
        this.layoutBottom = layoutBottom;
        this.layoutPoiSearch = layoutPoiSearch;
        this.layoutPush = layoutPush;
        this.rescueLayout = rescueLayout;
        this.layoutShot = layoutShot;
        this.mapMenuCard = mapMenuCard;
        this.pushMessageView = pushMessageView;
        this.tvApply = tvApply;
        this.tvBulkBuy = tvBulkBuy;
        this.tvCancelSearch = tvCancelSearch;
        this.tvEmptyTerritorySearch = tvEmptyTerritorySearch;
        this.tvMyTerritory = tvMyTerritory;
        this.tvProvide = tvProvide;
        this.tvRecharge = tvRecharge;
        this.emptyTipText = emptyTipText;
        this.tvTradeHall = tvTradeHall;
        // Aliases start here: bottomPanel is layoutBottom and clearSearchButton is tvCancelSearch.
        // Further down, diamondButton, multiOccupyButton, myTerritoryButton, tradeHallButton and
        // marqueeText reuse tvRecharge, tvBulkBuy, tvMyTerritory, tvTradeHall and pushMessageView.
        this.bottomPanel = layoutBottom;
        // Thirteen fields are resolved by findViewById at construction. Each gets the first
        // descendant of _root with that id, or null when the layout has none. Because the return
        // type is inferred from the field, a view of another class under the id throws
        // ClassCastException here.
        this.searchLayout = _root.findViewById(R.id.search_layout);
        // This searchText field is a view; getSearchText returns the string variable mSearchText,
        // not this view's text.
        this.searchText = _root.findViewById(R.id.search_text);
        this.clearSearchButton = tvCancelSearch;
        this.recommendButton = _root.findViewById(R.id.recommend_button);
        this.occupyAnimImage = _root.findViewById(R.id.occupy_anim_image);
        this.radarButton = _root.findViewById(R.id.radar_button);
        this.rescueModeButton = _root.findViewById(R.id.rescue_mode_button);
        this.locateButton = _root.findViewById(R.id.locate_button);
        this.releaseStatusButton = _root.findViewById(R.id.release_status_button);
        this.moreButton = _root.findViewById(R.id.more_button);
        this.diamondButton = tvRecharge;
        this.sellModeButton = _root.findViewById(R.id.sell_mode_button);
        this.multiOccupyButton = tvBulkBuy;
        this.myTerritoryButton = tvMyTerritory;
        this.tradeHallButton = tvTradeHall;
        this.organizationText = _root.findViewById(R.id.organization_text);
        this.helpNumText = _root.findViewById(R.id.help_num_text);
        this.marqueeLayout = _root.findViewById(R.id.marquee_layout);
        this.marqueeText = pushMessageView;
    }

    /**
     * Abstract like the other five such setters; the subclass decides how a new value is stored
     * and reaches the views.
     */
    public abstract void setMapOpen(@Nullable ObservableBoolean mapOpen);

    @Nullable
    public ObservableBoolean getMapOpen() {
        return mapOpen;
    }

    /**
     * Reached directly or through setUserInfo, which passes its own argument here.
     */
    public abstract void setLordInfo(@Nullable UserInfo2 lordInfo);

    @Nullable
    public UserInfo2 getLordInfo() {
        return lordInfo;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setRescueStatus(@Nullable Integer rescueStatus);

    @Nullable
    public Integer getRescueStatus() {
        return rescueStatus;
    }

    public abstract void setEmptyTip(@Nullable String emptyTip);

    @Nullable
    public String getEmptyTip() {
        return emptyTip;
    }

    public abstract void setSearchText(@Nullable String searchText);

    @Nullable
    public String getSearchText() {
        return mSearchText;
    }

    /**
     * Only stores the key: it neither forwards nor notifies, so nothing in this class reacts to
     * it.
     */
    public void setSearchKey(@Nullable String searchKey) {
        this.mSearchKey = searchKey;
    }

    @Nullable
    public String getSearchKey() {
        return mSearchKey;
    }

    /**
     * Keeps userInfo and passes the same object to setLordInfo, so getUserInfo and getLordInfo
     * return one reference after this call.
     */
    public void setUserInfo(@Nullable UserInfo2 userInfo) {
        this.mUserInfo = userInfo;
        setLordInfo(userInfo);
    }

    @Nullable
    public UserInfo2 getUserInfo() {
        return mUserInfo;
    }

    /**
     * Autoboxes the int for setRescueStatus: setMapMode(2) stores 2 in mMapMode and calls
     * setRescueStatus(Integer.valueOf(2)). The reverse does not hold, since calling
     * setRescueStatus alone leaves mMapMode unchanged.
     */
    public void setMapMode(int mapMode) {
        this.mMapMode = mapMode;
        setRescueStatus(mapMode);
    }

    public int getMapMode() {
        return mMapMode;
    }

    /**
     * Passes the same ObservableBoolean on to setMapOpen, so toggling it later is seen through
     * both getExpanded and getMapOpen.
     */
    public void setExpanded(@Nullable ObservableBoolean expanded) {
        this.mExpanded = expanded;
        setMapOpen(expanded);
    }

    @Nullable
    public ObservableBoolean getExpanded() {
        return mExpanded;
    }

    /**
     * Store-only, like setHelpNum below; neither value is pushed to organizationText or
     * helpNumText by this class.
     */
    public void setOrganization(@Nullable String organization) {
        this.mOrganization = organization;
    }

    @Nullable
    public String getOrganization() {
        return mOrganization;
    }

    public void setHelpNum(@Nullable String helpNum) {
        this.mHelpNum = helpNum;
    }

    @Nullable
    public String getHelpNum() {
        return mHelpNum;
    }
}
