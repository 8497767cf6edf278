/*
 * Abstract binding that exposes a LinearLayout and a CustomViewPager as public final fields; the
 * subclass finds them and passes them in, and the class declares no bindable variable.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.lansarix.lord.customview.CustomViewPager;

/**
 * Views and variables of activity_image_pager.xml as the screens use them.
 */
public abstract class ActivityImagePagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutIndicator;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Stores each view handed in; the subclass supplies layoutIndicator from slot 1 and viewPager
     * from slot 2.
     */
    protected ActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutIndicator,
            CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutIndicator = layoutIndicator;
        this.viewPager = viewPager;
    }

}
