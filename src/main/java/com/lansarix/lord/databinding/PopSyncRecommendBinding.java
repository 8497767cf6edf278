/*
 * Abstract binding for the sync and recommend popup. It holds two check boxes, a title, a close
 * image and an icon field, plus four bindable observables: checked, recommend count, recommended
 * and synced. The constructor takes four views, and icon receives the same ImageView that is
 * passed as ivClose. Subclasses implement the four setters, and each getter returns its protected
 * field, which is null until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * Views and variables of pop_sync_recommend_binding.xml; the implementation class writes the views.
 */
public abstract class PopSyncRecommendBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox syncCheck;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CheckBox recommendCheck;

    @NonNull
    public final ImageView icon;

    /**
     * These fields carry no m prefix, unlike the other bindings here, so subclasses assign them
     * under exactly these names.
     */
    @Bindable
    protected ObservableBoolean checked;

    @Bindable
    protected ObservableInt recommendCount;

    @Bindable
    protected ObservableBoolean recommended;

    @Bindable
    protected ObservableBoolean synced;

    /**
     * Only four views are passed in; icon has no parameter of its own.
     */
    protected PopSyncRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox syncCheck,
            TextView title,
            ImageView ivClose,
            CheckBox recommendCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.syncCheck = syncCheck;
        this.title = title;
        this.ivClose = ivClose;
        this.recommendCheck = recommendCheck;
        // icon and ivClose refer to the same object, so a change made through either field shows
        // on the same image.
        this.icon = ivClose;
    }

    public abstract void setChecked(@Nullable ObservableBoolean checked);

    @Nullable
    public ObservableBoolean getChecked() {
        return checked;
    }

    public abstract void setRecommendCount(@Nullable ObservableInt recommendCount);

    @Nullable
    public ObservableInt getRecommendCount() {
        return recommendCount;
    }

    public abstract void setRecommended(@Nullable ObservableBoolean recommended);

    @Nullable
    public ObservableBoolean getRecommended() {
        return recommended;
    }

    public abstract void setSynced(@Nullable ObservableBoolean synced);

    @Nullable
    public ObservableBoolean getSynced() {
        return synced;
    }
}
