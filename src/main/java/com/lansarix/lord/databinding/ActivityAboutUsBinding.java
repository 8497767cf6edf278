/*
 * Abstract binding for the about screen layout that keeps a typed reference to the app version
 * text view; a generated subclass locates the views and fills in their text.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionText;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coltdText, TextView appVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionText = appVersionText;
  }
}
