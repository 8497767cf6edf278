/*
 * Declares a binding for an article detail layout with no bound variables and no view fields; the
 * Topbar passed to the constructor is not kept.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityExpertsArticleDetailBinding extends ViewDataBinding {

    protected ActivityExpertsArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Topbar layoutTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
