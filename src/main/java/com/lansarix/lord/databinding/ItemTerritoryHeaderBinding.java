/*
 * Holds the views of a territory header and three variables: a Boolean manager flag, an Integer
 * level and an untyped mine value. Eleven views arrive through the constructor, eight more fields
 * are second names for some of those same views, and tvLord is looked up by id under the root.
 * setMine stores its value and forwards it to setManager, so both fields change together.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.TextView;
import java.lang.Boolean;
import java.lang.Integer;

/**
 * Views and variables of item_territory_header_binding.xml; the implementation class writes the views.
 */
public abstract class ItemTerritoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBigCrown;

    @NonNull
    public final ImageView ivCurrentTerritory;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLordLevel;

    @NonNull
    public final TextView tvManagerHome;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTerritoryDescription;

    @NonNull
    public final TextView tvTerritoryNumber;

    @NonNull
    public final View viewProgressbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLabelEnd;

    @NonNull
    public final ImageView ivCrownRight;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final TextView tvLord;

    @NonNull
    public final TextView tvLordTitle;

    @NonNull
    public final ImageView ivCrownLeft;

    @NonNull
    public final TextView tvLabelStart;

    @Bindable
    protected Boolean mManager;

    @Bindable
    protected Integer mLevel;

    @Bindable
    protected Object mMine;

    protected ItemTerritoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBigCrown,
            ImageView ivCurrentTerritory,
            ImageView ivLeft,
            ImageView ivRight,
            TextView tvLeft,
            TextView tvLordLevel,
            TextView tvManagerHome,
            TextView tvRight,
            TextView tvTerritoryDescription,
            TextView tvTerritoryNumber,
            View viewProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBigCrown = ivBigCrown;
        this.ivCurrentTerritory = ivCurrentTerritory;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvLeft = tvLeft;
        this.tvLordLevel = tvLordLevel;
        this.tvManagerHome = tvManagerHome;
        this.tvRight = tvRight;
        this.tvTerritoryDescription = tvTerritoryDescription;
        this.tvTerritoryNumber = tvTerritoryNumber;
        this.viewProgressbar = viewProgressbar;
        // Each alias below is the same object as the parameter on its right, so a change made
        // through tvCount shows on tvTerritoryNumber. For example, tvRule is tvManagerHome and
        // ivCrown is ivBigCrown.
        this.tvCount = tvTerritoryNumber;
        this.tvLabelEnd = tvRight;
        this.ivCrownRight = ivRight;
        this.tvRule = tvManagerHome;
        this.ivCrown = ivBigCrown;
        // tvLord is not a constructor argument, and findViewById returns null if the root holds no
        // view with id tv_lord.
        this.tvLord = _root.findViewById(R.id.tv_lord);
        this.tvLordTitle = tvLordLevel;
        this.ivCrownLeft = ivLeft;
        this.tvLabelStart = tvLeft;
    }

    /**
     * The abstract setters leave it to the implementation to store the value and rebind.
     */
    public abstract void setManager(@Nullable Boolean manager);

    @Nullable
    public Boolean getManager() {
        return mManager;
    }

    public abstract void setLevel(@Nullable Integer level);

    @Nullable
    public Integer getLevel() {
        return mLevel;
    }

    /**
     * Stores the value first, then casts it to Boolean for setManager. Null passes through as a
     * null manager, and a non-Boolean value throws ClassCastException after mMine is already
     * updated.
     */
    public void setMine(@Nullable Object mine) {
        this.mMine = mine;
        setManager((Boolean) mine);
    }

    @Nullable
    public Object getMine() {
        return mMine;
    }
}
