/*
 * Declares the views and bindable state of a territory card dialog as an abstract ViewDataBinding,
 * leaving most setters for a subclass to implement. The constructor stores the 28 views it is
 * given. It then fills four more fields as second names for views already passed in, and looks up
 * ten further buttons by id under the root view. Each bindable field has a getter. Three concrete
 * setters (setIsLord, setTerritoryStatusActive, setHasNotice) store their own field and then
 * forward a boolean to an abstract setter, so one call reaches two properties, while
 * setRecommendable only stores.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.lord.widget.VerticalTextview;

/**
 * Views and variables of dialog_territory_card_binding.xml; the implementation class writes the views.
 */
public abstract class DialogTerritoryCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView levelView;

    @NonNull
    public final ImageView ivShareTerritory;

    @NonNull
    public final ImageView crownView;

    @NonNull
    public final RelativeLayout layoutManager;

    @NonNull
    public final RelativeLayout layoutTerritoryInfo;

    @NonNull
    public final LinearLayout recommendView;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RecyclerView rvManager;

    @NonNull
    public final TextView leaderView;

    @NonNull
    public final TextView tvClaim;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView shopView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView sloganView;

    @NonNull
    public final TextView residentView;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView displayView;

    @NonNull
    public final TextView frameView;

    @NonNull
    public final TextView lockedView;

    @NonNull
    public final TextView numberView;

    @NonNull
    public final TextView managerView;

    @NonNull
    public final TextView tvTerritorySpace;

    @NonNull
    public final TextView ownedView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView tvTitleEnd;

    @NonNull
    public final VerticalTextview vericalTextview1;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnHelp;

    @NonNull
    public final TextView btnCard;

    @NonNull
    public final TextView btnSell;

    @NonNull
    public final TextView btnTransfer;

    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final TextView btnRecommend;

    @NonNull
    public final TextView btnInfo;

    @NonNull
    public final TextView btnRename;

    @NonNull
    public final TextView tvSpace;

    @NonNull
    public final TextView btnHistory;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final VerticalTextview noticeView;

    /**
     * No code in this class assigns owned; setTerritoryStatusActive hands its value to setOwned,
     * and isOwned reads the field back.
     */
    @Bindable
    protected boolean owned;

    @Bindable
    protected boolean mShowFrame;

    @Bindable
    protected String price;

    @Bindable
    protected AddedInfoBean addedInfo;

    /**
     * Like owned, this is read by isOpen but not assigned by this class; setHasNotice forwards its
     * value to setOpen.
     */
    @Bindable
    protected boolean open;

    /**
     * Not assigned here; setIsLord forwards to setDisplayed whether its argument equals
     * Boolean.TRUE.
     */
    @Bindable
    protected boolean displayed;

    @Bindable
    protected TerritoryInfoBean territoryInfo;

    /**
     * Kept as Object, so setIsLord stores any value unchanged; only the derived displayed flag
     * narrows it to a boolean.
     */
    @Bindable
    protected Object mIsLord;

    @Bindable
    protected boolean mTerritoryStatusActive;

    /**
     * Written only by setRecommendable, which, unlike the other concrete setters here, forwards to
     * no other setter.
     */
    @Bindable
    protected Object mRecommendable;

    @Bindable
    protected boolean mHasNotice;

    /**
     * The view arguments map one-to-one, in order, onto the fields of the same name, so callers
     * must pass them in this declared sequence; many neighbouring parameters share the TextView
     * type, so a swap would still compile but store the wrong view.
     */
    protected DialogTerritoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout content,
            ImageView ivClose,
            ImageView levelView,
            ImageView ivShareTerritory,
            ImageView crownView,
            RelativeLayout layoutManager,
            RelativeLayout layoutTerritoryInfo,
            LinearLayout recommendView,
            LinearLayout layoutTitle,
            RecyclerView rvManager,
            TextView leaderView,
            TextView tvClaim,
            TextView priceView,
            TextView shopView,
            TextView nicknameView,
            TextView sloganView,
            TextView residentView,
            TextView tvRecommend,
            TextView displayView,
            TextView frameView,
            TextView lockedView,
            TextView numberView,
            TextView managerView,
            TextView tvTerritorySpace,
            TextView ownedView,
            TextView valueView,
            TextView tvTitleEnd,
            VerticalTextview vericalTextview1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivClose = ivClose;
        this.levelView = levelView;
        this.ivShareTerritory = ivShareTerritory;
        this.crownView = crownView;
        this.layoutManager = layoutManager;
        this.layoutTerritoryInfo = layoutTerritoryInfo;
        this.recommendView = recommendView;
        this.layoutTitle = layoutTitle;
        this.rvManager = rvManager;
        this.leaderView = leaderView;
        this.tvClaim = tvClaim;
        this.priceView = priceView;
        this.shopView = shopView;
        this.nicknameView = nicknameView;
        this.sloganView = sloganView;
        this.residentView = residentView;
        this.tvRecommend = tvRecommend;
        this.displayView = displayView;
        this.frameView = frameView;
        this.lockedView = lockedView;
        this.numberView = numberView;
        this.managerView = managerView;
        this.tvTerritorySpace = tvTerritorySpace;
        this.ownedView = ownedView;
        this.valueView = valueView;
        this.tvTitleEnd = tvTitleEnd;
        this.vericalTextview1 = vericalTextview1;
        // btnClose is the same ImageView as ivClose, so a listener set through either name lands
        // on one view.
        this.btnClose = ivClose;
        // These ten buttons are not constructor arguments; each is found by id in the root view's
        // tree when the binding is built, so later changes to that tree do not update the fields.
        this.btnHelp = _root.findViewById(R.id.btn_help);
        this.btnCard = _root.findViewById(R.id.btn_card);
        this.btnSell = _root.findViewById(R.id.btn_sell);
        this.btnTransfer = _root.findViewById(R.id.btn_transfer);
        this.btnCopy = _root.findViewById(R.id.btn_copy);
        this.btnRecommend = _root.findViewById(R.id.btn_recommend);
        this.btnInfo = _root.findViewById(R.id.btn_info);
        this.btnRename = _root.findViewById(R.id.btn_rename);
        // tvSpace, rvMembers and noticeView, like btnClose, reuse arguments already stored:
        // tvSpace is tvTerritorySpace, rvMembers is rvManager and noticeView is vericalTextview1.
        this.tvSpace = tvTerritorySpace;
        this.btnHistory = _root.findViewById(R.id.btn_history);
        this.btnMore = _root.findViewById(R.id.btn_more);
        this.rvMembers = rvManager;
        this.noticeView = vericalTextview1;
    }

    /**
     * setOwned, setShowFrame, setPrice, setAddedInfo, setOpen, setDisplayed and setTerritoryInfo
     * are abstract, so what they store and redraw is up to the subclass.
     */
    public abstract void setOwned(boolean owned);

    public boolean isOwned() {
        return owned;
    }

    public abstract void setShowFrame(boolean showFrame);

    public boolean isShowFrame() {
        return mShowFrame;
    }

    public abstract void setPrice(@Nullable String price);

    @Nullable
    public String getPrice() {
        return price;
    }

    public abstract void setAddedInfo(@Nullable AddedInfoBean addedInfo);

    @Nullable
    public AddedInfoBean getAddedInfo() {
        return addedInfo;
    }

    public abstract void setOpen(boolean open);

    public boolean isOpen() {
        return open;
    }

    public abstract void setDisplayed(boolean displayed);

    public boolean isDisplayed() {
        return displayed;
    }

    public abstract void setTerritoryInfo(@Nullable TerritoryInfoBean territoryInfo);

    @Nullable
    public TerritoryInfoBean getTerritoryInfo() {
        return territoryInfo;
    }

    /**
     * Stores the raw value, then derives displayed with Boolean.TRUE.equals: Boolean.TRUE gives
     * setDisplayed(true), while null, Boolean.FALSE or the String "true" all give
     * setDisplayed(false).
     */
    public void setIsLord(@Nullable Object isLord) {
        this.mIsLord = isLord;
        setDisplayed(Boolean.TRUE.equals(isLord));
    }

    @Nullable
    public Object getIsLord() {
        return mIsLord;
    }

    /**
     * Stores the flag and passes the same value to setOwned; a later direct setOwned call leaves
     * mTerritoryStatusActive as it was, so the two can differ.
     */
    public void setTerritoryStatusActive(boolean territoryStatusActive) {
        this.mTerritoryStatusActive = territoryStatusActive;
        setOwned(territoryStatusActive);
    }

    public boolean isTerritoryStatusActive() {
        return mTerritoryStatusActive;
    }

    public void setRecommendable(@Nullable Object recommendable) {
        this.mRecommendable = recommendable;
    }

    @Nullable
    public Object getRecommendable() {
        return mRecommendable;
    }

    /**
     * Same pattern as setTerritoryStatusActive, pairing mHasNotice with open through setOpen;
     * calling setOpen alone does not update mHasNotice.
     */
    public void setHasNotice(boolean hasNotice) {
        this.mHasNotice = hasNotice;
        setOpen(hasNotice);
    }

    public boolean isHasNotice() {
        return mHasNotice;
    }
}
