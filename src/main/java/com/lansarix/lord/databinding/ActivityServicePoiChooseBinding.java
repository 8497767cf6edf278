/*
 * Gives screen code typed, final references to a search field, a clear icon, two RecyclerViews, an
 * empty-state button and an add-place view, so it can use them without findViewById. The concrete
 * subclass finds each view and hands it to the constructor, which only stores it. The layout
 * declares no binding variables, so there is no setter or getter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_service_poi_choose.xml as the screens use them.
 */
public abstract class ActivityServicePoiChooseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView recyclerPoiList;

    @NonNull
    public final RecyclerView recyclerSearchPoiList;

    @NonNull
    public final TextView btnEmpty;

    @NonNull
    public final View rightAddPlace;

    /**
     * The local field count tells the base class how many observable fields it tracks. The shown
     * subclass passes 0 because nothing observable is bound.
     */
    protected ActivityServicePoiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch,
            ImageView ivClear,
            RecyclerView recyclerPoiList,
            RecyclerView recyclerSearchPoiList,
            TextView btnEmpty,
            View rightAddPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.recyclerPoiList = recyclerPoiList;
        this.recyclerSearchPoiList = recyclerSearchPoiList;
        this.btnEmpty = btnEmpty;
        this.rightAddPlace = rightAddPlace;
    }

}
