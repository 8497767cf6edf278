/*
 * Holds references to a layout that has three EditTexts for phone, code and password input,
 * several TextViews, a RelativeLayout container and a Topbar. It also holds a bindable
 * ObservableInt named type. Subclasses provide the views through the constructor and implement
 * setType to store the variable.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.RelativeLayout container;
  @NonNull
  public final android.widget.EditText phoneInput;
  @NonNull
  public final com.lansarix.common.customview.Topbar topbar;
  @NonNull
  public final android.widget.TextView hintText;
  @NonNull
  public final android.widget.EditText codeInput;
  @NonNull
  public final android.widget.EditText passwordInput;
  @NonNull
  public final android.widget.TextView linkText;
  @NonNull
  public final android.widget.TextView noticeText;
  @NonNull
  public final android.widget.TextView submitText;
  // variables
  @Bindable
  protected androidx.databinding.ObservableInt type;

    /**
     * The constructor takes the views in a different order from the one in which the fields are
     * declared. A subclass must pass each view in its matching position, or the wrong view will be
     * stored in a field of the same type.
     */
    protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText phoneInput, android.widget.EditText codeInput, android.widget.EditText passwordInput, android.widget.RelativeLayout container, com.lansarix.common.customview.Topbar topbar, android.widget.TextView topbarTitle, android.widget.TextView hintText, android.widget.TextView secondaryText, android.widget.TextView linkText, android.widget.TextView noticeText, android.widget.TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.container = container;
            this.phoneInput = phoneInput;
            this.topbar = topbar;
            this.hintText = hintText;
            this.codeInput = codeInput;
            this.passwordInput = passwordInput;
            this.linkText = linkText;
            this.noticeText = noticeText;
            this.submitText = submitText;
    }

        /**
         * This is abstract, so each subclass decides how the ObservableInt is stored and how its
         * changes are observed.
         */
        abstract public void setType(@Nullable androidx.databinding.ObservableInt type);
}
