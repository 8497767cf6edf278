/*
 * Holds the multi-publish screen's views as public final fields and declares four bindable
 * variables. The setters for those variables are abstract, so the implementing class decides how
 * each value is stored and rebound. The constructor stores the eight views it receives. It then
 * points recyclerPublish and recyclerTags at the same RecyclerView objects as rvNormal and rvTop,
 * so either name reaches one list. getCount reads the field mCount and getCount2 reads the field
 * count, so each setter has to write the field its getter returns.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_multi_publish_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityMultiPublishBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNormal;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvContentText;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvSyncToState;

    @NonNull
    public final TextView tvTopText;

    @NonNull
    public final RecyclerView recyclerPublish;

    @NonNull
    public final RecyclerView recyclerTags;

    /**
     * A bindable property the layout expressions can read; it is written only through
     * setLoadingFlag.
     */
    @Bindable
    protected ObservableBoolean loadingFlag;

    @Bindable
    protected ObservableBoolean emptyFlag;

    /**
     * Returned by getCount, not by getCount2.
     */
    @Bindable
    protected Integer mCount;

    /**
     * Returned by getCount2; despite its name, this field is not the value getCount returns.
     */
    @Bindable
    protected Integer count;

    /**
     * Takes eight views; the two alias fields need no parameters of their own.
     */
    protected ActivityMultiPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvNormal,
            RecyclerView rvTop,
            NestedScrollView scrollview,
            Topbar topbar,
            TextView tvContentText,
            TextView tvSubmit,
            TextView tvSyncToState,
            TextView tvTopText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNormal = rvNormal;
        this.rvTop = rvTop;
        this.scrollview = scrollview;
        this.topbar = topbar;
        this.tvContentText = tvContentText;
        this.tvSubmit = tvSubmit;
        this.tvSyncToState = tvSyncToState;
        this.tvTopText = tvTopText;
        // recyclerPublish is the very view passed as rvNormal, so an adapter or layout manager set
        // through one name is seen through the other.
        this.recyclerPublish = rvNormal;
        // recyclerTags likewise shares the rvTop instance.
        this.recyclerTags = rvTop;
    }

    public abstract void setLoadingFlag(@Nullable ObservableBoolean loadingFlag);

    @Nullable
    public ObservableBoolean getLoadingFlag() {
        return loadingFlag;
    }

    public abstract void setEmptyFlag(@Nullable ObservableBoolean emptyFlag);

    @Nullable
    public ObservableBoolean getEmptyFlag() {
        return emptyFlag;
    }

    /**
     * Paired with getCount, which reads mCount.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    /**
     * Paired with getCount2, which reads the field count.
     */
    public abstract void setCount2(@Nullable Integer count2);

    @Nullable
    public Integer getCount2() {
        return count;
    }
}
