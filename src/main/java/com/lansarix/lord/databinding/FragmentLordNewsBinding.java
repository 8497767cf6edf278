/*
 * Declares the typed view references and the bindable news item for the lord news layout. A
 * concrete subclass implements setNews and fills the fields through this constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordNewsListBean;

public abstract class FragmentLordNewsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final ImageView setButton;

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final Switch openSwitch;

    /**
     * Read by the subclass's executeBindings after setNews stores it.
     */
    @Bindable
    protected LordNewsListBean news;

    /**
     * _localFieldCount tells the base binding how many observable slots to reserve. The views are
     * assigned once and these final fields never change afterward.
     */
    protected FragmentLordNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adImage, TextView adTitle, ImageView setButton,
        ImageView addButton, LinearLayout contentLayout, RelativeLayout mapLayout,
        Switch openSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.adTitle = adTitle;
        this.setButton = setButton;
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.mapLayout = mapLayout;
        this.openSwitch = openSwitch;
    }

    public abstract void setNews(@Nullable LordNewsListBean news);
}
