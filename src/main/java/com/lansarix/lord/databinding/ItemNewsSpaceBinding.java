/*
 * Abstract binding for a news-space item; its constructor passes only the root view and field
 * count to ViewDataBinding and keeps no view references.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsSpaceBinding extends ViewDataBinding {
    protected ItemNewsSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNewDel, TextView spaceContent, ImageView spaceImg, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
