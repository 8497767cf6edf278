/*
 * Exposes the community layout's relative layout and two text views, plus a bindable cid value of
 * any type. Reading cid returns whatever was last stored. Storing it is left to the subclass,
 * which also schedules the rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views and variables of fragment_community.xml as the screens use them.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @Bindable
    protected Object mCid;

    /**
     * The three views arrive already cast from the bindings array the subclass builds.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relativeLayout,
            TextView tvFirst,
            TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    public abstract void setCid(@Nullable Object cid);

    @Nullable
    public Object getCid() {
        return mCid;
    }
}
