/*
 * Holds thirty final view fields and one bindable AbleToOccupyTerritoryResponse. Twenty-one views
 * arrive through the constructor. Of the other nine, six are second names for constructor views
 * and three are looked up by id under the root. A subclass must implement the setter, and the
 * getter returns the protected field, which is null until it is assigned.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;

/**
 * Views and variables of dialog_hightlight2_occupy_binding.xml; the implementation class writes the views.
 */
public abstract class DialogHightlight2OccupyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTerritoryLevel;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView lordLevel;

    @NonNull
    public final LinearLayout layoutTerritoryInfo;

    @NonNull
    public final RadioButton rbTicket;

    @NonNull
    public final RadioButton rbDiamond;

    /**
     * tvBuyTip is a RadioButton, not a plain TextView, so it has a checked state.
     */
    @NonNull
    public final RadioButton tvBuyTip;

    @NonNull
    public final LinearLayout rlBuyType;

    @NonNull
    public final RadioButton rbBalance;

    @NonNull
    public final TextView tvBuyTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLoadLevel;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvTerritoryDescription;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final RelativeLayout viewBottom;

    @NonNull
    public final LinearLayout viewForce;

    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    @NonNull
    public final View viewTop;

    @NonNull
    public final LinearLayout layoutTip;

    @NonNull
    public final LinearLayout layoutPayment;

    @NonNull
    public final View viewPointer;

    @NonNull
    public final View viewTopSpace;

    @NonNull
    public final View viewLeftSpace;

    @NonNull
    public final View viewHighlight;

    @NonNull
    public final LinearLayout layoutHighlightRow;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvViewDetails;

    @Bindable
    protected AbleToOccupyTerritoryResponse occupyResponse;

    /**
     * The twenty-one parameters are positional and many share a type, so a reordered call still
     * compiles while binding views to the wrong fields.
     */
    protected DialogHightlight2OccupyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTerritoryLevel,
            LinearLayout layoutRoot,
            TextView lordLevel,
            LinearLayout layoutTerritoryInfo,
            RadioButton rbTicket,
            RadioButton rbDiamond,
            RadioButton tvBuyTip,
            LinearLayout rlBuyType,
            RadioButton rbBalance,
            TextView tvBuyTitle,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvLoadLevel,
            TextView tvRecharge,
            TextView tvTerritoryDescription,
            TextView tvType,
            RelativeLayout viewBottom,
            LinearLayout viewForce,
            View viewLeft,
            View viewRight,
            View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTerritoryLevel = ivTerritoryLevel;
        this.layoutRoot = layoutRoot;
        this.lordLevel = lordLevel;
        this.layoutTerritoryInfo = layoutTerritoryInfo;
        this.rbTicket = rbTicket;
        this.rbDiamond = rbDiamond;
        this.tvBuyTip = tvBuyTip;
        this.rlBuyType = rlBuyType;
        this.rbBalance = rbBalance;
        this.tvBuyTitle = tvBuyTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvLoadLevel = tvLoadLevel;
        this.tvRecharge = tvRecharge;
        this.tvTerritoryDescription = tvTerritoryDescription;
        this.tvType = tvType;
        this.viewBottom = viewBottom;
        this.viewForce = viewForce;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.viewTop = viewTop;
        // These three views are not passed in but found by searching _root's view tree for their
        // ids, so they exist only as far as the inflated layout has views with those ids.
        this.layoutTip = _root.findViewById(R.id.layout_tip);
        // Six fields are second names for constructor views. Each pair refers to the same object,
        // so setting visibility or text through either name changes the one view; for example,
        // hiding tvSkip also hides tvRecharge.
        this.layoutPayment = rlBuyType;
        this.viewPointer = _root.findViewById(R.id.view_pointer);
        this.viewTopSpace = viewTop;
        this.viewLeftSpace = viewLeft;
        this.viewHighlight = viewForce;
        this.layoutHighlightRow = _root.findViewById(R.id.layout_highlight_row);
        this.tvSkip = tvRecharge;
        this.tvViewDetails = tvTerritoryDescription;
    }

    /**
     * Abstract: the subclass decides what storing the response does; the annotation allows null.
     */
    public abstract void setOccupyResponse(@Nullable AbleToOccupyTerritoryResponse occupyResponse);

    @Nullable
    public AbleToOccupyTerritoryResponse getOccupyResponse() {
        return occupyResponse;
    }
}
