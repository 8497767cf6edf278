/*
 * Abstract binding for the personal territory screen, holding its TextViews and layouts plus two
 * Boolean variables, territoryEmpty and isSelf, whose setters the subclass supplies. Ten views
 * arrive through the constructor. The remaining fields are either second names for those same
 * views or are looked up by id on the root. The getters return the stored Booleans, which stay
 * null until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.Boolean;

/**
 * Views and variables of fragment_personal_territory_binding.xml; the implementation class writes the views.
 */
public abstract class FragmentPersonalTerritoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutListFragment;

    @NonNull
    public final LinearLayout layoutNoTerritory;

    @NonNull
    public final TextView lordContentOne;

    @NonNull
    public final TextView lordContentThree;

    @NonNull
    public final TextView lordContentTwo;

    @NonNull
    public final TextView lordNameOne;

    @NonNull
    public final TextView lordNameThree;

    @NonNull
    public final TextView lordNameTwo;

    @NonNull
    public final TextView tvTerritoryLabel;

    @NonNull
    public final TextView tvTerritoryDescription;

    @NonNull
    public final LinearLayout layoutDiamond;

    @NonNull
    public final TextView layoutTerritoryDesc;

    @NonNull
    public final TextView tvFirstTitle;

    @NonNull
    public final TextView tvFirstContent;

    @NonNull
    public final TextView tvSecondTitle;

    @NonNull
    public final TextView tvSecondContent;

    @NonNull
    public final TextView tvThirdTitle;

    @NonNull
    public final TextView tvThirdContent;

    @NonNull
    public final LinearLayout layoutFirstTab;

    @NonNull
    public final LinearLayout layoutSecondTab;

    /**
     * This is a nullable Boolean, so a caller must allow for null as well as true and false.
     */
    @Bindable
    protected Boolean territoryEmpty;

    @Bindable
    protected Boolean isSelf;

    protected FragmentPersonalTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutListFragment,
            LinearLayout layoutNoTerritory,
            TextView lordContentOne,
            TextView lordContentThree,
            TextView lordContentTwo,
            TextView lordNameOne,
            TextView lordNameThree,
            TextView lordNameTwo,
            TextView tvTerritoryLabel,
            TextView tvTerritoryDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutListFragment = layoutListFragment;
        this.layoutNoTerritory = layoutNoTerritory;
        this.lordContentOne = lordContentOne;
        this.lordContentThree = lordContentThree;
        this.lordContentTwo = lordContentTwo;
        this.lordNameOne = lordNameOne;
        this.lordNameThree = lordNameThree;
        this.lordNameTwo = lordNameTwo;
        this.tvTerritoryLabel = tvTerritoryLabel;
        this.tvTerritoryDescription = tvTerritoryDescription;
        // Looked up on the root rather than passed in, so this field depends on a view with that
        // id being present in the inflated tree at construction.
        this.layoutDiamond = _root.findViewById(R.id.layout_diamond);
        // From here on each field aliases a constructor view: layoutTerritoryDesc is the
        // description TextView, and the first, second and third title and content fields are the
        // lord name and content views numbered One, Two and Three. Changing the view through
        // either name affects the same object.
        this.layoutTerritoryDesc = tvTerritoryDescription;
        this.tvFirstTitle = lordNameOne;
        this.tvFirstContent = lordContentOne;
        this.tvSecondTitle = lordNameTwo;
        this.tvSecondContent = lordContentTwo;
        this.tvThirdTitle = lordNameThree;
        this.tvThirdContent = lordContentThree;
        // The two tab layouts are also found by id on the root, after the other fields are set.
        this.layoutFirstTab = _root.findViewById(R.id.layout_first_tab);
        this.layoutSecondTab = _root.findViewById(R.id.layout_second_tab);
    }

    public abstract void setTerritoryEmpty(@Nullable Boolean territoryEmpty);

    public abstract void setIsSelf(@Nullable Boolean isSelf);

    @Nullable
    public Boolean getIsSelf() {
        return isSelf;
    }

    @Nullable
    public Boolean getTerritoryEmpty() {
        return territoryEmpty;
    }
}
