/*
 * Exposes the search input, the recommend text view and the search text view of the recommend
 * layout as public final fields for callers to wire up.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyRecommendBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TextView recommendText;

    @NonNull
    public final TextView searchText;

    /**
     * _localFieldCount sets the base binding's number of observable slots. The fields are assigned
     * once here.
     */
    protected FragmentMyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchEdit, ImageView clearBtn, LinearLayout searchLayout,
        FrameLayout searchFragment, TextView recommendText, TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.recommendText = recommendText;
        this.searchText = searchText;
    }
}
