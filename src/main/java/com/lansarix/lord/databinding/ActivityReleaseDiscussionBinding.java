/*
 * Declares the discussion-release screen's content field, photo list and top bar as final view
 * fields, plus a counter built from a plain int total and an observable current count. The
 * subclass implements both setters and writes the counter text. The getters here just return the
 * stored values.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.PLEditText;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_release_discussion.xml as the screens use them.
 */
public abstract class ActivityReleaseDiscussionBinding extends ViewDataBinding {
    /**
     * A PLEditText from this app's widget package, stored exactly as the subclass cast it.
     */
    @NonNull
    public final PLEditText contentEditText;

    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final Topbar topbar;

    /**
     * A plain int, so screen code must call setTotalCount again for a new total to appear.
     */
    @Bindable
    protected int mTotalCount;

    /**
     * Calling set on the held object updates the counter by itself once setCurrentCount has
     * registered it; a null holder counts as 0.
     */
    @Bindable
    protected ObservableInt mCurrentCount;

    protected ActivityReleaseDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PLEditText contentEditText,
            RecyclerView photoRecyclerView,
            Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEditText = contentEditText;
        this.photoRecyclerView = photoRecyclerView;
        this.topbar = topbar;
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
