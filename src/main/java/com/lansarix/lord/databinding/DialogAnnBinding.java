/*
 * Declares the binding for an announcement dialog: a TextView for the content, a View field named
 * confirmView and a bindable AnnouncementResponse. The subclass's setAnnouncement stores the
 * response and later fills the content and title from it. getAnnouncement returns the last object
 * set, or null.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.lord.bean.response.AnnouncementResponse;

/**
 * Views and variables of dialog_ann.xml as the screens use them.
 */
public abstract class DialogAnnBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;

    @NonNull
    public final View confirmView;

    @Bindable
    protected AnnouncementResponse mAnnouncement;

    protected DialogAnnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentView,
            View confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.confirmView = confirmView;
    }

    public abstract void setAnnouncement(@Nullable AnnouncementResponse announcement);

    @Nullable
    public AnnouncementResponse getAnnouncement() {
        return mAnnouncement;
    }
}
