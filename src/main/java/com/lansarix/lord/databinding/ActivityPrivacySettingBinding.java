/*
 * Declares the privacy settings binding: a bindable PrivacyBean plus an abstract setPrivacy that
 * ActivityPrivacySettingBindingImpl implements to store the bean and redraw the option check
 * marks.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.PrivacyBean;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
    @Bindable
    protected PrivacyBean privacy;

    protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Topbar topbar, TextView tvAllPeople) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPrivacy(@Nullable PrivacyBean privacy);

}
