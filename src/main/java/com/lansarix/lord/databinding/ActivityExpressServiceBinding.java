/*
 * Gives typed access to an express service order screen: sender and receiver rows with their
 * texts, an agreement checkbox, a top bar and two plain views. One order-details variable is
 * stored by the subclass setter and returned by the getter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.ExpressOrderDetailsBean;

/**
 * Views and variables of activity_express_service.xml as the screens use them.
 */
public abstract class ActivityExpressServiceBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llReceive;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final TextView expectedTime;

    @NonNull
    public final TextView tvAddressBookReceive;

    @NonNull
    public final TextView tvAddressBookSend;

    @NonNull
    public final TextView tvExpressName;

    @NonNull
    public final TextView tvGoodInfo;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReceiveAddress;

    @NonNull
    public final TextView tvReceiveName;

    @NonNull
    public final TextView tvReceivePhone;

    @NonNull
    public final TextView tvSendAddress;

    @NonNull
    public final TextView tvSendName;

    @NonNull
    public final TextView tvSendPhone;

    @NonNull
    public final Topbar topbar;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View submit;

    @NonNull
    public final View viewTop;

    /**
     * The subclass fills this field from the order details and reads it when writing texts.
     */
    @Bindable
    protected ExpressOrderDetailsBean mOrderDetails;

    /**
     * Each parameter is stored in the field of the same name, with no aliases.
     */
    protected ActivityExpressServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbAgreement,
            ImageView ivArrow,
            LinearLayout llMore,
            LinearLayout llReceive,
            LinearLayout llSend,
            TextView expectedTime,
            TextView tvAddressBookReceive,
            TextView tvAddressBookSend,
            TextView tvExpressName,
            TextView tvGoodInfo,
            TextView tvPrice,
            TextView tvReceiveAddress,
            TextView tvReceiveName,
            TextView tvReceivePhone,
            TextView tvSendAddress,
            TextView tvSendName,
            TextView tvSendPhone,
            Topbar topbar,
            View submit,
            View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.ivArrow = ivArrow;
        this.llMore = llMore;
        this.llReceive = llReceive;
        this.llSend = llSend;
        this.expectedTime = expectedTime;
        this.tvAddressBookReceive = tvAddressBookReceive;
        this.tvAddressBookSend = tvAddressBookSend;
        this.tvExpressName = tvExpressName;
        this.tvGoodInfo = tvGoodInfo;
        this.tvPrice = tvPrice;
        this.tvReceiveAddress = tvReceiveAddress;
        this.tvReceiveName = tvReceiveName;
        this.tvReceivePhone = tvReceivePhone;
        this.tvSendAddress = tvSendAddress;
        this.tvSendName = tvSendName;
        this.tvSendPhone = tvSendPhone;
        this.topbar = topbar;
        this.submit = submit;
        this.viewTop = viewTop;
    }

    /**
     * Implementations store the bean and schedule a rebind.
     */
    public abstract void setOrderDetails(@Nullable ExpressOrderDetailsBean orderDetails);

    @Nullable
    public ExpressOrderDetailsBean getOrderDetails() {
        return mOrderDetails;
    }
}
