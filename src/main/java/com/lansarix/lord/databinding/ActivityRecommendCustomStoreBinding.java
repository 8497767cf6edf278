/*
 * Declares the bindable state and the public view references for a layout. A subclass locates the
 * views, passes them to the constructor and implements the abstract setters, which store loading,
 * locationEnabled and syncEnabled and schedule rebinds. The four m-prefixed values have concrete
 * setters here that only assign their fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.MapContainer;
import com.lansarix.lord.widget.PLEditText;

/**
 * 推荐自定义门店.
 */
public abstract class ActivityRecommendCustomStoreBinding extends ViewDataBinding {

    /**
     * Observable flags that the subclass registers for change callbacks and reads in
     * executeBindings to tint tvSync.
     */
    @Bindable
    protected ObservableBoolean loading;
    @Bindable
    protected ObservableBoolean locationEnabled;
    @Bindable
    protected ObservableBoolean syncEnabled;
    @NonNull
    public final EditText etPlaceLocation;
    @NonNull
    public final EditText etPlaceName;
    @NonNull
    public final PLEditText etReason;
    @NonNull
    public final MapContainer layoutMap;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvSync;

    /**
     * _localFieldCount sets how many observable slots the base class tracks, and the subclass
     * passes 5; each view argument is kept in its final field for the binding's life.
     */
    protected ActivityRecommendCustomStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPlaceLocation, EditText etPlaceName, PLEditText etReason, MapContainer layoutMap, Topbar topbar, RecyclerView rvPhoto, ScrollView scrollView, TextView tvSync) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPlaceLocation = etPlaceLocation;
        this.etPlaceName = etPlaceName;
        this.etReason = etReason;
        this.layoutMap = layoutMap;
        this.rvPhoto = rvPhoto;
        this.scrollView = scrollView;
        this.tvSync = tvSync;
    }

    /**
     * Implemented by the subclass, whose setVariable calls these setters by variable id.
     */
    public abstract void setMaxCount(@Nullable ObservableInt maxCount);

    public abstract void setLocationEnabled(@Nullable ObservableBoolean locationEnabled);

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    public abstract void setProgressCount(@Nullable ObservableInt progressCount);

    public abstract void setSyncEnabled(@Nullable ObservableBoolean syncEnabled);

    public abstract void setLoading(@Nullable ObservableBoolean loading);

    @Bindable
    protected ObservableBoolean mTypeFlag;
    @Bindable
    protected ObservableInt mTerritoryCount;
    /**
     * A primitive int, so it stays 0 until setMaxInputLength is called.
     */
    @Bindable
    protected int mMaxInputLength;
    @Bindable
    protected ObservableInt mInputCount;

    /**
     * Unlike the abstract setters, these only assign the field: nothing here marks bindings dirty,
     * notifies the property or requests a rebind.
     */
    public void setTypeFlag(@Nullable ObservableBoolean typeFlag) {
        mTypeFlag = typeFlag;
    }

    public void setTerritoryCount(@Nullable ObservableInt territoryCount) {
        mTerritoryCount = territoryCount;
    }

    public void setMaxInputLength(int maxInputLength) {
        mMaxInputLength = maxInputLength;
    }

    public void setInputCount(@Nullable ObservableInt inputCount) {
        mInputCount = inputCount;
    }
}
