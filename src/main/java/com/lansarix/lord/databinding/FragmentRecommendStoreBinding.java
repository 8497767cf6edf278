/*
 * Abstract binding for the recommend store screen exposing five views: the etStoreName EditText, a
 * LinearLayout named layoutMap, the llStoreList RecyclerView, and two TextViews, tvBtnConfirm and
 * tvStoreLocation. The generated subclass passes each view in once into final fields. The layout
 * declares no bindable variables, so these fields are all callers get from it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of fragment_recommend_store.xml as the screens use them.
 */
public abstract class FragmentRecommendStoreBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStoreName;

    @NonNull
    public final LinearLayout layoutMap;

    /**
     * This field is typed as a RecyclerView, not a LinearLayout.
     */
    @NonNull
    public final RecyclerView llStoreList;

    @NonNull
    public final TextView tvBtnConfirm;

    @NonNull
    public final TextView tvStoreLocation;

    protected FragmentRecommendStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etStoreName,
            LinearLayout layoutMap,
            RecyclerView llStoreList,
            TextView tvBtnConfirm,
            TextView tvStoreLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etStoreName = etStoreName;
        this.layoutMap = layoutMap;
        this.llStoreList = llStoreList;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvStoreLocation = tvStoreLocation;
    }

}
