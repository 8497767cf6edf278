/*
 * Holds typed references to the territory list screen's fragment container, layoutNoTerritory, top
 * bar and six text views, plus a nullable Boolean variable, mine. The six texts also appear under
 * numbered aliases, tvTitle1 to tvTitle3 and tvContent1 to tvContent3. These point at the same
 * TextViews as the lordName and lordContent fields.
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
import com.lansarix.common.customview.Topbar;
import java.lang.Boolean;

/**
 * Views and variables of activity_territory_list_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityTerritoryListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragment;

    @NonNull
    public final LinearLayout layoutNoTerritory;

    @NonNull
    public final Topbar topbar;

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
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvContent3;

    /**
     * A boxed Boolean, so three states are possible: true, false, or null before setMine is
     * called.
     */
    @Bindable
    protected Boolean mMine;

    /**
     * The three content arguments come in One, Three, Two order, and so do the three name
     * arguments. Mixing them up compiles but wires the wrong TextViews.
     */
    protected ActivityTerritoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutFragment,
            LinearLayout layoutNoTerritory,
            Topbar topbar,
            TextView lordContentOne,
            TextView lordContentThree,
            TextView lordContentTwo,
            TextView lordNameOne,
            TextView lordNameThree,
            TextView lordNameTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
        this.layoutNoTerritory = layoutNoTerritory;
        this.topbar = topbar;
        this.lordContentOne = lordContentOne;
        this.lordContentThree = lordContentThree;
        this.lordContentTwo = lordContentTwo;
        this.lordNameOne = lordNameOne;
        this.lordNameThree = lordNameThree;
        this.lordNameTwo = lordNameTwo;
        // The aliases follow the numbers: tvTitle1 is lordNameOne and tvContent1 is
        // lordContentOne, and the 2 and 3 fields follow the same pattern with Two and Three.
        this.tvTitle1 = lordNameOne;
        this.tvContent1 = lordContentOne;
        this.tvTitle2 = lordNameTwo;
        this.tvContent2 = lordContentTwo;
        this.tvTitle3 = lordNameThree;
        this.tvContent3 = lordContentThree;
    }

    public abstract void setMine(@Nullable Boolean mine);

    @Nullable
    public Boolean getMine() {
        return mMine;
    }
}
