/*
 * Declares the recommend-store screen's reason field and photo list as final view fields, plus two
 * bindable variables behind a counter: a plain int total and an observable current count. The
 * subclass implements both setters, which store the value and schedule a counter refresh. The
 * getters here only return what was last stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_recommend_store.xml as the screens use them.
 */
public abstract class ActivityRecommendStoreBinding extends ViewDataBinding {
    @NonNull
    public final EditText reasonEditText;

    @NonNull
    public final RecyclerView photoRecyclerView;

    /**
     * A plain int, so a new total reaches the screen only through setTotalCount.
     */
    @Bindable
    protected int mTotalCount;

    /**
     * Because this is observable, calling set on the held object refreshes the counter without
     * another setCurrentCount call; a null holder shows as 0.
     */
    @Bindable
    protected ObservableInt mCurrentCount;

    protected ActivityRecommendStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText reasonEditText,
            RecyclerView photoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonEditText = reasonEditText;
        this.photoRecyclerView = photoRecyclerView;
    }

    public abstract void setTotalCount(int totalCount);

    public int getTotalCount() {
        return mTotalCount;
    }

    public abstract void setCurrentCount(@Nullable ObservableInt currentCount);

    @Nullable
    public ObservableInt getCurrentCount() {
        return mCurrentCount;
    }
}
