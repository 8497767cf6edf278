/*
 * Declares the abstract binding for one screen layout. It exposes six typed view references to
 * callers: a word input, two radio options, two lists and an error text. It also holds two
 * bindable variables. ActivityLeadsHallBindingImpl supplies the views through this constructor and
 * implements both setters, each of which stores the value and schedules a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.lord.bean.response.LeadsPriceBean;

public abstract class ActivityLeadsHallBinding extends ViewDataBinding {

    @NonNull
    public final EditText etWord;

    /**
     * Read during binding only to decide whether the layout in slot 1 is shown; set through
     * setHallRecommendList.
     */
    @Bindable
    protected HallRecommendListBean hallRecommendList;

    @NonNull
    public final RadioButton diamondButton;

    @NonNull
    public final RadioButton balanceButton;

    @NonNull
    public final RecyclerView occupyList;

    @NonNull
    public final RecyclerView recommendList;
    /**
     * Drives both radio options' text, color, checked and clickable state; null hides the tip
     * views.
     */
    @Bindable
    protected LeadsPriceBean leadsPrice;

    @NonNull
    public final TextView errorText;
    protected ActivityLeadsHallBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etWord, Topbar layoutTopbar, RadioButton diamondButton, RadioButton balanceButton, RecyclerView occupyList, RecyclerView recommendList, TextView tvClueDesc, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWord = etWord;
        this.diamondButton = diamondButton;
        this.balanceButton = balanceButton;
        this.occupyList = occupyList;
        this.recommendList = recommendList;
        this.errorText = errorText;
    }

    public abstract void setHallRecommendList(@Nullable HallRecommendListBean hallRecommendList);

    public abstract void setLeadsPrice(@Nullable LeadsPriceBean leadsPrice);

}
