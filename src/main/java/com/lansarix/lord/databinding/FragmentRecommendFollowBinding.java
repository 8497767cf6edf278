/*
 * Abstract binding for the recommend follow screen exposing five views: the ivEarth ImageView, the
 * layoutEarth RelativeLayout and three TextViews, tvNextBatch, tvOnekeyCancel and tvStart. The
 * generated subclass passes each one in once and they stay in final fields. With no bindable
 * variables, screens work with these fields directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views and variables of fragment_recommend_follow.xml as the screens use them.
 */
public abstract class FragmentRecommendFollowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEarth;

    @NonNull
    public final RelativeLayout layoutEarth;

    @NonNull
    public final TextView tvNextBatch;

    @NonNull
    public final TextView tvOnekeyCancel;

    @NonNull
    public final TextView tvStart;

    /**
     * Parameter order is fixed by the subclass, which casts array slots 1 to 5 in this order.
     */
    protected FragmentRecommendFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEarth,
            RelativeLayout layoutEarth,
            TextView tvNextBatch,
            TextView tvOnekeyCancel,
            TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEarth = ivEarth;
        this.layoutEarth = layoutEarth;
        this.tvNextBatch = tvNextBatch;
        this.tvOnekeyCancel = tvOnekeyCancel;
        this.tvStart = tvStart;
    }

}
