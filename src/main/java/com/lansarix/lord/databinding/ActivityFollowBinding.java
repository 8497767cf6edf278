/*
 * Exposes the MagicIndicator, Topbar and ViewPager of the follow screen layout as final fields set
 * once by a subclass through the protected constructor. No variables are bound, so there are no
 * setters and any content comes from screen code working on the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.lansarix.common.customview.Topbar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views and variables of activity_follow.xml as the screens use them.
 */
public abstract class ActivityFollowBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator messageIndicator;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator messageIndicator,
            Topbar topbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageIndicator = messageIndicator;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }

}
