/*
 * Holds the views of the contract finish layout and declares no bindable variables. The
 * constructor stores the six views passed in, gives three of them a second field name, and finds
 * btnFinish by id under the root.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_contract_finish_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityContractFinishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final TextView tvGetContract;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvContractSn;

    @NonNull
    public final TextView tvSignDate;

    @NonNull
    public final TextView btnFinish;

    @NonNull
    public final TextView btnViewContract;

    protected ActivityContractFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage,
            Topbar layoutTopbar,
            TextView tvGetContract,
            TextView tvNumber,
            TextView tvSignature,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutTopbar = layoutTopbar;
        this.tvGetContract = tvGetContract;
        this.tvNumber = tvNumber;
        this.tvSignature = tvSignature;
        this.tvTime = tvTime;
        // tvContractSn and tvSignDate are the same TextViews as tvNumber and tvTime, so text set
        // through one name shows through the other.
        this.tvContractSn = tvNumber;
        this.tvSignDate = tvTime;
        // The only view in this binding that is looked up by id rather than passed in.
        this.btnFinish = _root.findViewById(R.id.btn_finish);
        // The same TextView as tvGetContract, so one click listener serves both names.
        this.btnViewContract = tvGetContract;
    }

}
