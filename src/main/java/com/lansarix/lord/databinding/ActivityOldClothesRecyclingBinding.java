/*
 * Holds the views of the old-clothes recycling layout and declares no bindable variables. The
 * constructor stores the fifteen views a subclass passes in. It then assigns ten more fields that
 * reuse those same objects under other names, so each pair shares one instance. All fields are
 * final, so no name can be pointed at a different view later.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_old_clothes_recycling_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityOldClothesRecyclingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDes;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final LinearLayout llAddAddress;

    @NonNull
    public final LinearLayout llChooseDate;

    @NonNull
    public final RecyclerView recyclerClothesCategories;

    @NonNull
    public final RecyclerView recyclerClothesGo;

    @NonNull
    public final RecyclerView recyclerWeight;

    @NonNull
    public final RelativeLayout rlCb;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView submitRecycling;

    /**
     * Typed as a CheckBox, unlike the TextView fields around it, so its checked state can be read
     * through this field.
     */
    @NonNull
    public final CheckBox tv1;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvComeTime;

    @NonNull
    public final TextView tvPleaseChooseDate;

    /**
     * Same EditText as etDes.
     */
    @NonNull
    public final EditText etRemark;

    /**
     * Same Topbar as layoutTopbar.
     */
    @NonNull
    public final Topbar topbar;

    /**
     * Alias of llChooseDate.
     */
    @NonNull
    public final LinearLayout layoutReservationTime;

    /**
     * Alias of tvComeTime.
     */
    @NonNull
    public final TextView tvReservationTime;

    /**
     * Alias of tvPleaseChooseDate, not of tvComeTime.
     */
    @NonNull
    public final TextView tvChangeDate;

    /**
     * Alias of llAddAddress; it is a different view from tvAddress.
     */
    @NonNull
    public final LinearLayout layoutAddress;

    /**
     * Alias of submitRecycling.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * Alias of recyclerClothesCategories.
     */
    @NonNull
    public final RecyclerView rvRecoveryType;

    /**
     * Alias of recyclerWeight, not of recyclerClothesGo, even though the two RecyclerViews are
     * declared next to each other.
     */
    @NonNull
    public final RecyclerView rvEstimatedWeight;

    /**
     * Alias of recyclerClothesGo.
     */
    @NonNull
    public final RecyclerView rvRecoveryDirection;

    protected ActivityOldClothesRecyclingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDes,
            Topbar layoutTopbar,
            LinearLayout llAddAddress,
            LinearLayout llChooseDate,
            RecyclerView recyclerClothesCategories,
            RecyclerView recyclerClothesGo,
            RecyclerView recyclerWeight,
            RelativeLayout rlCb,
            RecyclerView rvPhoto,
            TextView submitRecycling,
            CheckBox tv1,
            TextView tvAddress,
            TextView tvAgreement,
            TextView tvComeTime,
            TextView tvPleaseChooseDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDes = etDes;
        this.layoutTopbar = layoutTopbar;
        this.llAddAddress = llAddAddress;
        this.llChooseDate = llChooseDate;
        this.recyclerClothesCategories = recyclerClothesCategories;
        this.recyclerClothesGo = recyclerClothesGo;
        this.recyclerWeight = recyclerWeight;
        this.rlCb = rlCb;
        this.rvPhoto = rvPhoto;
        this.submitRecycling = submitRecycling;
        this.tv1 = tv1;
        this.tvAddress = tvAddress;
        this.tvAgreement = tvAgreement;
        this.tvComeTime = tvComeTime;
        this.tvPleaseChooseDate = tvPleaseChooseDate;
        // The aliases take the constructor parameters, so an alias and its source always hold the
        // same reference; a null parameter leaves both fields null.
        this.etRemark = etDes;
        this.topbar = layoutTopbar;
        this.layoutReservationTime = llChooseDate;
        this.tvReservationTime = tvComeTime;
        this.tvChangeDate = tvPleaseChooseDate;
        this.layoutAddress = llAddAddress;
        this.tvSubmit = submitRecycling;
        this.rvRecoveryType = recyclerClothesCategories;
        this.rvEstimatedWeight = recyclerWeight;
        this.rvRecoveryDirection = recyclerClothesGo;
    }

}
