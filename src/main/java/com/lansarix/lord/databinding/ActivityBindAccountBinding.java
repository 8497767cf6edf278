/*
 * Abstract binding for the bind account layout: it exposes the account, password, verification
 * code and nickname inputs plus the submit, hint and agreement text views, and holds the bind type
 * and bind value that the layout reads. The setters are abstract so the generated subclass can
 * record the change and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Both values are nullable boxed types and start as null.
   */
  @Bindable
  protected Integer bindType;

  @Bindable
  protected String bindValue;

  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, EditText etVerifyCode, EditText etNickname,
      Topbar topbar, TextView tvSubmit, TextView tvBindHint, TextView tvAgreement, TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.etNickname = etNickname;
    this.tvSubmit = tvSubmit;
    this.tvBindHint = tvBindHint;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setBindType(@Nullable Integer bindType);

  public abstract void setBindValue(@Nullable String bindValue);
}
