/*
 * Declares the recycling-order row binding: an order bean and an appointment time string as
 * bindable variables, plus four text views that subclasses hand in already looked up. Writing the
 * views from those variables is left to the implementation's setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.MyRecyclingOrderBean;

public  abstract class ItemMyRecyclingOrderBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected MyRecyclingOrderBean mOrderBean;

    @Bindable
    protected String mAppointmentTime;

    // views
    @NonNull
    public final TextView tvCert;
    @NonNull
    public final TextView tvRewardStatus;
    @NonNull
    public final TextView tvRewardNotice;
    @NonNull
    public final TextView tvReceiveFlag;

    /**
     * Stores the four views exactly as passed; the implementation supplies them from its mapped
     * view array.
     */
    protected ItemMyRecyclingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCert
        , TextView tvRewardStatus
        , TextView tvRewardNotice
        , TextView tvReceiveFlag
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.tvCert = tvCert;
        this.tvRewardStatus = tvRewardStatus;
        this.tvRewardNotice = tvRewardNotice;
        this.tvReceiveFlag = tvReceiveFlag;
    }
    public abstract void setOrderBean(@Nullable MyRecyclingOrderBean orderBean);
    public abstract void setAppointmentTime(@Nullable String appointmentTime);
}
