/*
 * Declares the views of a record-list screen that code can reach directly: a type switcher, its
 * icon, a fragment host and a top bar. It also declares the bindable ObservableBoolean that the
 * subclass reads to choose a label's text.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityCollectionRecordListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeType;

    @NonNull
    public final ImageView imgChange;

    /**
     * Held as an observable so the subclass can watch it and rebind when its value flips, not only
     * when a new object is set.
     */
    @Bindable
    protected ObservableBoolean mCurrentFlag;

    @NonNull
    public final FrameLayout layoutFragment;

    @NonNull
    public final Topbar layoutTopbar;

    protected ActivityCollectionRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout changeType, ImageView imgChange, FrameLayout layoutFragment, Topbar layoutTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeType = changeType;
        this.imgChange = imgChange;
        this.layoutFragment = layoutFragment;
        this.layoutTopbar = layoutTopbar;
    }
    /**
     * The implementation stores the object and also registers it for change events.
     */
    public abstract void setCurrentFlag(@Nullable ObservableBoolean CurrentFlag);

}
