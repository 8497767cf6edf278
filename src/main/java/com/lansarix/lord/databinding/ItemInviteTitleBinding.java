/*
 * Abstract base for a title binding whose only content is the bindable title string. The root view
 * is itself the title TextView, so no view fields are exposed.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInviteTitleBinding extends ViewDataBinding {

    // 变量
    @Bindable
    protected String title;

    protected ItemInviteTitleBinding(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);
}
