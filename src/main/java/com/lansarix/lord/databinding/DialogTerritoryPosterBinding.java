/*
 * Declares the binding for the territory-sharing poster dialog. It holds two bindable inputs, a
 * territory number and a poster response, plus five public views passed in by the implementation,
 * which turns the inputs into text.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TerritoryPosterResponse;

/**
 * 分享领地
 */

public abstract class DialogTerritoryPosterBinding extends ViewDataBinding {

    /**
     * Set through setNumber in the implementation, which marks dirty bit 0x1 and requests a
     * rebind.
     */
    @Bindable
    protected String number;
    @Bindable
    protected TerritoryPosterResponse poster;

    public final ImageView ivPoster;
    public final LinearLayout layoutShare;
    public final ScrollView scrollview;
    public final TextView tvSave;
    public final TextView tvShare;




    /**
     * Stores the views the implementation picks out of its bindings array. _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected DialogTerritoryPosterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivPoster, LinearLayout layoutShare, ScrollView scrollview,
        TextView tvSave, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPoster = ivPoster;
        this.layoutShare = layoutShare;
        this.scrollview = scrollview;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }
}
