/*
 * Declares the views and the bindable member for a service member list item. A subclass passes in
 * five of the views through the constructor and implements setMember to store the member and
 * refresh the bound views.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.ServiceMemberBean;

public abstract class ItemServiceMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRemove;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvDesc;

    /**
     * Holds the bean last passed to setMember, read by the subclass when it binds the views.
     */
    @Bindable
    protected ServiceMemberBean member;

    protected ItemServiceMemberBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout layoutRoot
            , RelativeLayout layoutContent
            , TextView tvName
            , ImageView ivAvatar
            , TextView tvDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        // ivRemove is the only view looked up by id under root instead of being passed in by the
        // subclass.
        this.ivRemove = root.findViewById(R.id.iv_remove);
        this.layoutRoot = layoutRoot;
        this.layoutContent = layoutContent;
        this.tvName = tvName;
        this.ivAvatar = ivAvatar;
        this.tvDesc = tvDesc;
    }

    public abstract void setMember(@Nullable ServiceMemberBean member);
}
