/*
 * Declares the views of an authentication screen (a submit button, an agreement checkbox,
 * agreement and privacy-policy texts and a top bar) plus a bindable user value. A subclass
 * supplies the view instances through the constructor and stores user; the views stay in final
 * public fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;

public abstract class ActivityLevelThreeInsAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final Topbar topbar;

  @Bindable
  protected UserBean user;

  /**
   * _localFieldCount sizes the superclass's table of observed objects for the subclass.
   */
  protected ActivityLevelThreeInsAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementText, Button submitButton,
      CheckBox agreementCheckBox, TextView privacyPolicyText, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.submitButton = submitButton;
    this.agreementCheckBox = agreementCheckBox;
    this.privacyPolicyText = privacyPolicyText;
    this.topbar = topbar;
  }
}
