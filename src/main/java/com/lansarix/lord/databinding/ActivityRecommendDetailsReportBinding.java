/*
 * Exposes the type-selection RecyclerView and the submit TextView, plus three bindable values: a
 * nickname string, an observable reply flag and an int type. The setters are abstract. Until a
 * setter writes them, the getters return null for the two objects and 0 for type.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_recommend_details_report.xml as the screens use them.
 */
public abstract class ActivityRecommendDetailsReportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvSubmit;

    @Bindable
    protected String mNickname;

    @Bindable
    protected ObservableBoolean mReply;

    /**
     * Primitive int, so it starts at 0 and cannot hold null.
     */
    @Bindable
    protected int mType;

    /**
     * Stores rvType and tvSubmit in the order received.
     */
    protected ActivityRecommendDetailsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvType,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvType = rvType;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setNickname(@Nullable String nickname);

    @Nullable
    public String getNickname() {
        return mNickname;
    }

    public abstract void setReply(@Nullable ObservableBoolean reply);

    @Nullable
    public ObservableBoolean getReply() {
        return mReply;
    }

    public abstract void setType(int type);

    public int getType() {
        return mType;
    }
}
