/*
 * Base binding type whose constructor takes nextView and three SquareImageViews but passes only
 * the component, root and field count on to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserListBinding extends ViewDataBinding {

    protected LayoutUserListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView nextView
        , com.lansarix.lord.customview.SquareImageView secondImageView
        , com.lansarix.lord.customview.SquareImageView thirdImageView
        , com.lansarix.lord.customview.SquareImageView forthImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
