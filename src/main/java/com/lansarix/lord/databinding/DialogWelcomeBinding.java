/*
 * Abstract binding that holds a TextView and a ViewPager together with one bindable int, the
 * current page, whose setter is left to a subclass and whose getter returns the stored value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

/**
 * Views and variables of dialog_welcome.xml as the screens use them.
 */
public abstract class DialogWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEnterTheLord;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Starts at 0 until setCurrentPage runs, as Java defaults int fields.
     */
    @Bindable
    protected int mCurrentPage;

    protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEnterTheLord,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEnterTheLord = tvEnterTheLord;
        this.viewPager = viewPager;
    }

    public abstract void setCurrentPage(int currentPage);

    public int getCurrentPage() {
        return mCurrentPage;
    }
}
