/*
 * Declares the view handles and one bindable count bean for a diamond screen layout.
 * setDiamondCount stays abstract for a concrete binding to implement, which decides how the bean
 * reaches the views. The constructor passes the root and local field count to ViewDataBinding and
 * stores views in public final fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.DiamondCountBean;

public abstract class ActivityDiamondBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final RecyclerView diamondList;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView totalText;
    /**
     * Protected so a concrete binding can read the last assigned bean when it binds.
     */
    @Bindable
    protected DiamondCountBean diamondCount;

    /**
     * The parameter order must match how a concrete binding's constructor passes its views.
     */
    protected ActivityDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView balanceText
        , TextView unitText
        , Topbar topbar
        , RelativeLayout topLayout
        , RecyclerView diamondList
        , TextView hintText
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.unitText = unitText;
        this.topbar = topbar;
        this.diamondList = diamondList;
        this.hintText = hintText;
        this.totalText = totalText;
    }

    /**
     * May receive null. The concrete binding decides how the bean's values reach the text views.
     */
    public abstract void setDiamondCount(@Nullable DiamondCountBean diamondCount);
}
