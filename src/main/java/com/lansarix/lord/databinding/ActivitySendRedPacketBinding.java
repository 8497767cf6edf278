/*
 * Holds public references to the send-red-packet screen's three input fields, top bar, send button
 * and total-beans text, which the subclass supplies from the inflated layout. No bindable
 * variables are declared, so these fields are all it offers callers.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivitySendRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText balanceInput;

  @NonNull
  public final EditText redPacketNoInput;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final Topbar topBar;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView totalBeansText;

  protected ActivitySendRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText balanceInput, EditText redPacketNoInput, EditText titleInput, Topbar topBar,
      TextView sendButton, TextView totalBeansText) {
    // The subclass passes 0 here, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInput = balanceInput;
    this.redPacketNoInput = redPacketNoInput;
    this.titleInput = titleInput;
    this.topBar = topBar;
    this.sendButton = sendButton;
    this.totalBeansText = totalBeansText;
  }
}
