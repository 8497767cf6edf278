/*
 * Holds the two public text views and the bindable ExpertnoBean of an expert list item; the
 * subclass keeps the remaining views privately and implements setExpert.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertnoBean;

public abstract class ItemFirstExpertnoBinding extends ViewDataBinding {
  @NonNull
  public final TextView expertNameText;
  @NonNull
  public final TextView nicknameText;
  @Bindable
  protected ExpertnoBean expert;

  /**
   * The subclass passes bindings[2] as expertNameText and bindings[3] as nicknameText.
   */
  protected ItemFirstExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expertNameText, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertNameText = expertNameText;
    this.nicknameText = nicknameText;
  }

  public abstract void setExpert(@Nullable ExpertnoBean expert);
}
