/*
 * Abstract binding for a territory video item: it keeps the cover and play icon, the root layout,
 * the duration and title texts and two sum text fields, and holds a bindable TerritoryVideoBean
 * that a subclass reads.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TerritoryVideoBean;

public abstract class ItemMapVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover, playIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvSumFuDou, tvSumZuanShi;
    @Bindable
    protected TerritoryVideoBean video;

    /**
     * tvSumFuDou is the same view object as durationText and tvSumZuanShi is the same as
     * titleText, so a write through either name of a pair changes one shared TextView.
     */
    protected ItemMapVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cover, ImageView playIcon, ImageView redPoint, RelativeLayout rootLayout, RelativeLayout footTagRootLayout, TextView type
        , TextView territory, TextView durationText, TextView heart, TextView eye
        , TextView authorText, TextView extraText, TextView subText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.playIcon = playIcon;
        this.rootLayout = rootLayout;
        this.durationText = durationText;
        this.titleText = titleText;
        this.tvSumFuDou = durationText;
        this.tvSumZuanShi = titleText;
    }
}
