/*
 * Declares a territory search row: five views handed in by the subclass constructor (avatar and
 * level images, plus address, shop number and number labels) and two variables, a Boolean visible
 * flag and a TerritorySearchBean. Getters return the stored fields, and setting either variable
 * goes through an abstract setter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.lord.bean.response.TerritorySearchBean;
import java.lang.Boolean;

/**
 * Views and variables of item_territory_search_binding.xml; the implementation class writes the views.
 */
public abstract class ItemTerritorySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView shopNumberText;

    @NonNull
    public final TextView numberText;

    /**
     * This is a boxed Boolean, so it has three states: true, false, and null before anything is
     * set.
     */
    @Bindable
    protected Boolean mVisible;

    @Bindable
    protected TerritorySearchBean mSearchBean;

    /**
     * The five view arguments are stored in the order given, after the base constructor runs with
     * the binding component, root and local field count.
     */
    protected ItemTerritorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            ImageView levelImage,
            TextView addressText,
            TextView shopNumberText,
            TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.addressText = addressText;
        this.shopNumberText = shopNumberText;
        this.numberText = numberText;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    public abstract void setSearchBean(@Nullable TerritorySearchBean searchBean);

    @Nullable
    public TerritorySearchBean getSearchBean() {
        return mSearchBean;
    }
}
