/*
 * Holds the views and the occupy-response variable of the territory detail layout. The constructor
 * stores the views a subclass passes in. It then sets viewPager, magicIndicator, publishAnchor and
 * tvDiamondPrice to some of those same objects, and looks up three more views by id under the
 * root. The response is written through the abstract setResponse. setOccupyResponse first stores
 * the value in a second field and then forwards it, so both getters return the same object after
 * that call.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.customview.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views and variables of activity_null_territory_detail_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityNullTerritoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final ImageView imgGoPublish;

    @NonNull
    public final ImageView ivGoRecharge;

    @NonNull
    public final ImageView ivTerritoryBg;

    @NonNull
    public final LinearLayout llDemond;

    @NonNull
    public final MagicIndicator messageIndicator;

    @NonNull
    public final RadioButton rbDiamond;

    @NonNull
    public final RadioButton rbFudou;

    @NonNull
    public final RadioButton rbTicket;

    @NonNull
    public final RelativeLayout layoutDiamondDeduction;

    @NonNull
    public final Topbar topBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvConfirmAlone;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvTicketNum;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvDiamondDeduction;

    @NonNull
    public final TextView tvOccupy;

    @NonNull
    public final TextView tvTerritoryDescription;

    @NonNull
    public final TextView tvOccupyStatus;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvView;

    @NonNull
    public final TextView tvZsq;

    @NonNull
    public final TextView tvZuan;

    /**
     * viewPager below is the same object, typed as ViewPager; the assignment is legal because
     * CustomViewPager is assignable to ViewPager.
     */
    @NonNull
    public final CustomViewPager viewpager;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Alias of messageIndicator, so the two names refer to one MagicIndicator.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Found under the root by R.id.llDiamond instead of being passed in; it is null when no
     * descendant has that id.
     */
    @NonNull
    public final LinearLayout llDiamond;

    /**
     * Typed EditText and filled by the view with id ll_ticket. That view must be an EditText or
     * construction throws ClassCastException, and the field is null if the id is absent.
     */
    @NonNull
    public final EditText llTicket;

    /**
     * Looked up by R.id.tv_fudou, so, like the two fields above, it does not depend on the
     * constructor parameters.
     */
    @NonNull
    public final TextView tvFudou;

    /**
     * Same ImageView as imgGoPublish, exposed only as a View.
     */
    @NonNull
    public final View publishAnchor;

    /**
     * Same TextView as tvZuan, so text written to either field appears in one view.
     */
    @NonNull
    public final TextView tvDiamondPrice;

    @Bindable
    protected AbleToOccupyTerritoryResponse response;

    /**
     * Assigned only by setOccupyResponse. Calling setResponse directly leaves this field
     * unchanged, so getResponse and getOccupyResponse can then return different objects.
     */
    @Bindable
    protected AbleToOccupyTerritoryResponse mOccupyResponse;

    protected ActivityNullTerritoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout flLayout,
            ImageView imgGoPublish,
            ImageView ivGoRecharge,
            ImageView ivTerritoryBg,
            LinearLayout llDemond,
            MagicIndicator messageIndicator,
            RadioButton rbDiamond,
            RadioButton rbFudou,
            RadioButton rbTicket,
            RelativeLayout layoutDiamondDeduction,
            Topbar topBar,
            TextView tvConfirm,
            TextView tvConfirmAlone,
            TextView tvBalance,
            TextView tvTicketNum,
            TextView tvLevel,
            TextView tvDiamondDeduction,
            TextView tvOccupy,
            TextView tvTerritoryDescription,
            TextView tvOccupyStatus,
            TextView tvValue,
            TextView tvView,
            TextView tvZsq,
            TextView tvZuan,
            CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.flLayout = flLayout;
        this.imgGoPublish = imgGoPublish;
        this.ivGoRecharge = ivGoRecharge;
        this.ivTerritoryBg = ivTerritoryBg;
        this.llDemond = llDemond;
        this.messageIndicator = messageIndicator;
        this.rbDiamond = rbDiamond;
        this.rbFudou = rbFudou;
        this.rbTicket = rbTicket;
        this.layoutDiamondDeduction = layoutDiamondDeduction;
        this.topBar = topBar;
        this.tvConfirm = tvConfirm;
        this.tvConfirmAlone = tvConfirmAlone;
        this.tvBalance = tvBalance;
        this.tvTicketNum = tvTicketNum;
        this.tvLevel = tvLevel;
        this.tvDiamondDeduction = tvDiamondDeduction;
        this.tvOccupy = tvOccupy;
        this.tvTerritoryDescription = tvTerritoryDescription;
        this.tvOccupyStatus = tvOccupyStatus;
        this.tvValue = tvValue;
        this.tvView = tvView;
        this.tvZsq = tvZsq;
        this.tvZuan = tvZuan;
        this.viewpager = viewpager;
        this.viewPager = viewpager;
        this.magicIndicator = messageIndicator;
        // These lookups search the whole hierarchy under _root, so they do not depend on the
        // constructor parameters.
        this.llDiamond = _root.findViewById(R.id.llDiamond);
        this.llTicket = _root.findViewById(R.id.ll_ticket);
        this.tvFudou = _root.findViewById(R.id.tv_fudou);
        this.publishAnchor = imgGoPublish;
        this.tvDiamondPrice = tvZuan;
    }

    public abstract void setResponse(@Nullable AbleToOccupyTerritoryResponse response);

    @Nullable
    public AbleToOccupyTerritoryResponse getResponse() {
        return response;
    }

    public void setOccupyResponse(@Nullable AbleToOccupyTerritoryResponse occupyResponse) {
        this.mOccupyResponse = occupyResponse;
        // The field is assigned before setResponse runs, so an implementation of setResponse that
        // calls getOccupyResponse already sees the new value.
        setResponse(occupyResponse);
    }

    @Nullable
    public AbleToOccupyTerritoryResponse getOccupyResponse() {
        return mOccupyResponse;
    }
}
