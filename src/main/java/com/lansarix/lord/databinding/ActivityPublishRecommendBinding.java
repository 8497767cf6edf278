/*
 * Declares no view fields or bindable variables; its one constructor passes the binding component,
 * root view and local field count straight to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of activity_publish_recommend.xml as the screens use them.
 */
public abstract class ActivityPublishRecommendBinding extends ViewDataBinding {

    protected ActivityPublishRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
