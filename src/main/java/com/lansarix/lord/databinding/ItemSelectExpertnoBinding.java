/*
 * Base type for an item binding that exposes a single bindable ExpertnoBean through setExpertno
 * and holds no view references, leaving storing the bean and reporting the change to a subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertnoBean;

public abstract class ItemSelectExpertnoBinding extends ViewDataBinding {

    @Bindable
    protected ExpertnoBean expertno;

    protected ItemSelectExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExpertno(@Nullable ExpertnoBean expertno);

}
