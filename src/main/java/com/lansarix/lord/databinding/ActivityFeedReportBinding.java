/*
 * Declares the views and bindable variables of a report screen: a nickname string and an
 * ObservableBoolean anonymous flag, whose setters a concrete subclass implements. The constructor
 * only stores the four views it receives, and binding logic lives in the subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout anonymousLayout;
    @NonNull
    public final LinearLayout publicLayout;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final TextView submitButton;
    @Bindable
    protected String nickname;
    @Bindable
    protected ObservableBoolean anonymous;

    /**
     * Parameter names follow the layout ids while the fields use other names: ll_anonymous becomes
     * anonymousLayout, ll_public becomes publicLayout, rvType becomes typeList and tvSubmit
     * becomes submitButton.
     */
    protected ActivityFeedReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll_anonymous
        , LinearLayout ll_public
        , RecyclerView rvType
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anonymousLayout = ll_anonymous;
        this.publicLayout = ll_public;
        this.typeList = rvType;
        this.submitButton = tvSubmit;
    }
    public abstract void setNickname(@Nullable String nickname);

    public abstract void setAnonymous(@Nullable ObservableBoolean anonymous);
}
