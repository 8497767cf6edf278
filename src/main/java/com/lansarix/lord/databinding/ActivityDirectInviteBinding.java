/*
 * Gives typed access to the direct invite screen's views: three EditTexts, two ImageViews, three
 * LinearLayouts and three TextViews. The implementation finds these views and passes them to the
 * constructor, which stores each one in the final field of the same name after handing the binding
 * component, root and local field count to ViewDataBinding. No bindable variables are declared.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of activity_direct_invite.xml as the screens use them.
 */
public abstract class ActivityDirectInviteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTag1;

    @NonNull
    public final EditText etTag2;

    @NonNull
    public final EditText etTag3;

    @NonNull
    public final ImageView ivTag1Add;

    @NonNull
    public final ImageView ivTag2Add;

    @NonNull
    public final LinearLayout layoutTag2;

    @NonNull
    public final LinearLayout layoutTag3;

    @NonNull
    public final LinearLayout llInvite;

    @NonNull
    public final TextView textTipOne;

    @NonNull
    public final TextView textTipTwo;

    @NonNull
    public final TextView tvInvite;

    /**
     * The view parameters arrive in the same order as bindings-array slots 1 to 11 in the
     * implementation, so reordering them here means reordering the casts there.
     */
    protected ActivityDirectInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etTag1,
            EditText etTag2,
            EditText etTag3,
            ImageView ivTag1Add,
            ImageView ivTag2Add,
            LinearLayout layoutTag2,
            LinearLayout layoutTag3,
            LinearLayout llInvite,
            TextView textTipOne,
            TextView textTipTwo,
            TextView tvInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTag1 = etTag1;
        this.etTag2 = etTag2;
        this.etTag3 = etTag3;
        this.ivTag1Add = ivTag1Add;
        this.ivTag2Add = ivTag2Add;
        this.layoutTag2 = layoutTag2;
        this.layoutTag3 = layoutTag3;
        this.llInvite = llInvite;
        this.textTipOne = textTipOne;
        this.textTipTwo = textTipTwo;
        this.tvInvite = tvInvite;
    }

}
