/*
 * Base binding for a service member row. It holds six views supplied by a subclass constructor
 * (two ImageViews, two RelativeLayouts and two TextViews) and one bindable ServiceMemberBean.
 * setMember is abstract, and getMember returns the stored bean, which is null until a subclass
 * assigns it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.ServiceMemberBean;

/**
 * Views and variables of item_cservice_details_member_binding.xml; the implementation class writes the views.
 */
public abstract class ItemCserviceDetailsMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rlBg;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout mboundView1;

    @NonNull
    public final ImageView rlLogo;

    @NonNull
    public final TextView tvMType;

    @NonNull
    public final TextView tvMName;

    @Bindable
    protected ServiceMemberBean member;

    /**
     * Parameters are stored in the order given. Since several share a type, a subclass that passes
     * two of them swapped still compiles but wires the wrong views.
     */
    protected ItemCserviceDetailsMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView rlBg,
            RelativeLayout rlHead,
            RelativeLayout mboundView1,
            ImageView rlLogo,
            TextView tvMType,
            TextView tvMName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.rlHead = rlHead;
        this.mboundView1 = mboundView1;
        this.rlLogo = rlLogo;
        this.tvMType = tvMType;
        this.tvMName = tvMName;
    }

    public abstract void setMember(@Nullable ServiceMemberBean member);

    @Nullable
    public ServiceMemberBean getMember() {
        return member;
    }
}
