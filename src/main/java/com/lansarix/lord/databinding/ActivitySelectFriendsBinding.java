/*
 * Abstract binding base for the friend selection layout; the constructor takes its content
 * FrameLayout but exposes no view fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectFriendsBinding extends ViewDataBinding {
    protected ActivitySelectFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fraContent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
