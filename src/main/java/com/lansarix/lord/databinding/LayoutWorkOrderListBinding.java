/*
 * Gives typed access to seven views of one layout and to two bindable values, a UserBasicVO and a
 * WorkStationServiceOrderDetail, which are set independently. The subclass supplies the views to
 * the protected constructor and implements both setters. Each getter returns its own field, so
 * setting one value leaves the other untouched in this class.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.WorkOrderDetailsBean.UserBasicVO;
import com.lansarix.lord.bean.WorkOrderDetailsBean.WorkStationServiceOrderDetail;

/**
 * Views and variables of layout_work_order_list_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutWorkOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView managerBadgeView;

    @NonNull
    public final LinearLayout layoutNickname;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView createTimeView;

    @NonNull
    public final TextView rewardView;

    @NonNull
    public final TextView tvToOrderDetails;

    /**
     * Starts null; no ordering between the two setters is enforced here, so either value may be
     * null while the other is set.
     */
    @Bindable
    protected UserBasicVO userBasicVO;

    @Bindable
    protected WorkStationServiceOrderDetail serviceOrderDetail;

    protected LayoutWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView,
            ImageView managerBadgeView,
            LinearLayout layoutNickname,
            TextView nicknameView,
            TextView createTimeView,
            TextView rewardView,
            TextView tvToOrderDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.managerBadgeView = managerBadgeView;
        this.layoutNickname = layoutNickname;
        this.nicknameView = nicknameView;
        this.createTimeView = createTimeView;
        this.rewardView = rewardView;
        this.tvToOrderDetails = tvToOrderDetails;
    }

    /**
     * Abstract, so how the views react to a new user value is defined by the subclass; null is
     * allowed.
     */
    public abstract void setUserBasicVO(@Nullable UserBasicVO userBasicVO);

    @Nullable
    public UserBasicVO getUserBasicVO() {
        return userBasicVO;
    }

    /**
     * Same contract as setUserBasicVO, applied to the order detail value.
     */
    public abstract void setServiceOrderDetail(@Nullable WorkStationServiceOrderDetail serviceOrderDetail);

    @Nullable
    public WorkStationServiceOrderDetail getServiceOrderDetail() {
        return serviceOrderDetail;
    }
}
