/*
 * Abstract binding for the account info layout: it exposes the account text view and holds the
 * user, verification and sex-visibility values that the layout reads. The setters are abstract so
 * the generated subclass can record which value changed and schedule a rebind, while the getters
 * only return what was last set and give null before that.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.VerifyBean;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @Bindable
  protected UserBean userBean;

  @Bindable
  protected VerifyBean verifyBean;

  @Bindable
  protected Boolean sexVisible;

  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Topbar layoutTopbar, TextView accountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
  }

  public abstract void setSexVisible(@Nullable Boolean sexVisible);

  @Nullable
  public UserBean getUserBean() {
    return userBean;
  }
  @Nullable
  public VerifyBean getVerifyBean() {
    return verifyBean;
  }
  public abstract void setUserBean(@Nullable UserBean userBean);
  public abstract void setVerifyBean(@Nullable VerifyBean verifyBean);
}
