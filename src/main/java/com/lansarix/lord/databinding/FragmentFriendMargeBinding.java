/*
 * Abstract binding base for the friend-merge layout. It exposes six views as public final fields:
 * a permission-tips panel with title and content texts, a MagicIndicator, a Topbar and a
 * CustomViewPager.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * MVVM界面绑定XML基类
 */
public abstract class FragmentFriendMargeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout permissionTipsLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView permissionContentView;
    @NonNull
    public final TextView permissionTitleView;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The subclass passes views in this parameter order, which must match its casts. A mismatch
     * binds the wrong view or throws ClassCastException.
     */
    protected FragmentFriendMargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout permissionTipsLayout, MagicIndicator magicIndicator, Topbar topbar,
                                         TextView permissionContentView, TextView permissionTitleView,
                                         CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionTipsLayout = permissionTipsLayout;
        this.magicIndicator = magicIndicator;
        this.topbar = topbar;
        this.permissionContentView = permissionContentView;
        this.permissionTitleView = permissionTitleView;
        this.viewPager = viewPager;
    }
}
