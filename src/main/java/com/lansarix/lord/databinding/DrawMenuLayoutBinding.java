/*
 * Declares the views and bindable state of a layout as an abstract ViewDataBinding. The
 * constructor stores the 13 views it receives, sets three more fields as second names for views
 * already passed in, and looks up sellLayout by id under the root. Of the fifteen bindable fields,
 * fourteen have an abstract setter and a plain getter; mEmpty alone is written by the concrete
 * setEmpty and has no getter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.CultivateInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;

/**
 * Views and variables of draw_menu_layout_binding.xml; the implementation class writes the views.
 */
public abstract class DrawMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBuyTerritory;

    @NonNull
    public final TextView ivFudou;

    @NonNull
    public final TextView identityTagText;

    @NonNull
    public final TextView sellActionText;

    @NonNull
    public final TextView ivSellInvitation;

    @NonNull
    public final LinearLayout llTerritoryPrice;

    @NonNull
    public final RecyclerView rvManager;

    @NonNull
    public final TextView territoryValueText;

    @NonNull
    public final TextView notForSaleText;

    @NonNull
    public final TextView tvSellManagement;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView shopNumberText;

    @NonNull
    public final TextView residentCountText;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final LinearLayout sellLayout;

    @NonNull
    public final TextView inviteButton;

    @NonNull
    public final TextView manageButton;

    /**
     * No code in this class assigns mChosen or the other fields whose setters are abstract; their
     * getters return false or null until something else writes them.
     */
    @Bindable
    protected boolean mChosen;

    /**
     * The only field whose setter is concrete; nothing here reads it back.
     */
    @Bindable
    protected boolean mEmpty;

    @Bindable
    protected boolean mLocked;

    @Bindable
    protected boolean mEnabledFlag;

    @Bindable
    protected boolean mIsSelf;

    @Bindable
    protected boolean mHasPermission;

    @Bindable
    protected String mTitleText;

    @Bindable
    protected String mLordName;

    @Bindable
    protected LordMemberBean mMember;

    @Bindable
    protected AddedInfoBean mAddedInfo;

    @Bindable
    protected AndroidConfigBean mConfig;

    @Bindable
    protected boolean mIsMine;

    @Bindable
    protected boolean mSellable;

    @Bindable
    protected CultivateInfoBean mCultivateInfo;

    @Bindable
    protected TerritoryInfoBean mTerritoryInfo;

    /**
     * Thirteen views arrive in this order and are stored to the fields of the same name; several
     * neighbouring arguments share the TextView type, so a swapped order would still compile but
     * store the wrong views.
     */
    protected DrawMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBuyTerritory,
            TextView ivFudou,
            TextView identityTagText,
            TextView sellActionText,
            TextView ivSellInvitation,
            LinearLayout llTerritoryPrice,
            RecyclerView rvManager,
            TextView territoryValueText,
            TextView notForSaleText,
            TextView tvSellManagement,
            TextView addressText,
            TextView shopNumberText,
            TextView residentCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBuyTerritory = ivBuyTerritory;
        this.ivFudou = ivFudou;
        this.identityTagText = identityTagText;
        this.sellActionText = sellActionText;
        this.ivSellInvitation = ivSellInvitation;
        this.llTerritoryPrice = llTerritoryPrice;
        this.rvManager = rvManager;
        this.territoryValueText = territoryValueText;
        this.notForSaleText = notForSaleText;
        this.tvSellManagement = tvSellManagement;
        this.addressText = addressText;
        this.shopNumberText = shopNumberText;
        this.residentCountText = residentCountText;
        // memberList is the same RecyclerView as rvManager, so adapters or layout managers set
        // through either name act on one list.
        this.memberList = rvManager;
        // sellLayout is the one field found by id under the root at construction rather than
        // passed in.
        this.sellLayout = _root.findViewById(R.id.sell_layout);
        // inviteButton and manageButton are ivSellInvitation and tvSellManagement respectively,
        // one TextView each under two names.
        this.inviteButton = ivSellInvitation;
        this.manageButton = tvSellManagement;
    }

    /**
     * Each abstract setter here is paired with a getter that reads the field directly, so a getter
     * reflects a set call only as far as the subclass stores the value.
     */
    public abstract void setChosen(boolean chosen);

    public boolean isChosen() {
        return mChosen;
    }

    public abstract void setLocked(boolean locked);

    public boolean isLocked() {
        return mLocked;
    }

    public abstract void setEnabledFlag(boolean enabledFlag);

    public boolean isEnabledFlag() {
        return mEnabledFlag;
    }

    public abstract void setIsSelf(boolean isSelf);

    public boolean isIsSelf() {
        return mIsSelf;
    }

    public abstract void setHasPermission(boolean hasPermission);

    public boolean isHasPermission() {
        return mHasPermission;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public abstract void setLordName(@Nullable String lordName);

    @Nullable
    public String getLordName() {
        return mLordName;
    }

    public abstract void setMember(@Nullable LordMemberBean member);

    @Nullable
    public LordMemberBean getMember() {
        return mMember;
    }

    public abstract void setAddedInfo(@Nullable AddedInfoBean addedInfo);

    @Nullable
    public AddedInfoBean getAddedInfo() {
        return mAddedInfo;
    }

    public abstract void setConfig(@Nullable AndroidConfigBean config);

    /** Stored only; this layout binds nothing to it. */
    public void setEmpty(boolean empty) {
        this.mEmpty = empty;
    }

    @Nullable
    public AndroidConfigBean getConfig() {
        return mConfig;
    }

    public abstract void setIsMine(boolean isMine);

    public boolean isIsMine() {
        return mIsMine;
    }

    public abstract void setSellable(boolean sellable);

    public boolean isSellable() {
        return mSellable;
    }

    public abstract void setCultivateInfo(@Nullable CultivateInfoBean cultivateInfo);

    @Nullable
    public CultivateInfoBean getCultivateInfo() {
        return mCultivateInfo;
    }

    public abstract void setTerritoryInfo(@Nullable TerritoryInfoBean territoryInfo);

    @Nullable
    public TerritoryInfoBean getTerritoryInfo() {
        return mTerritoryInfo;
    }
}
