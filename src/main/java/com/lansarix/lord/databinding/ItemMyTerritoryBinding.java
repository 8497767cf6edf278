/*
 * Declares the territory row binding: one bindable TerritoryOfMeBean and five views handed in by
 * the implementation, which also owns two text views of its own. No territory setter is declared
 * here, so code typed against this class sets the bean through setVariable.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TerritoryOfMeBean;

public  abstract class ItemMyTerritoryBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected TerritoryOfMeBean mTerritory;

    // views
    @NonNull
    public final CardView cvRoot;
    @NonNull
    public final ImageView ivOuter;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final RelativeLayout rlImages;

    /**
     * Stores the five views as passed; ivOuter and rlImages come from id-only slots and carry no
     * bound values.
     */
    protected ItemMyTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvRoot
        , ImageView ivOuter
        , ImageView ivPhoto
        , ImageView ivLevel
        , RelativeLayout rlImages
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.cvRoot = cvRoot;
        this.ivOuter = ivOuter;
        this.ivPhoto = ivPhoto;
        this.ivLevel = ivLevel;
        this.rlImages = rlImages;
    }
}
