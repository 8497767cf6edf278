/*
 * Abstract binding base with no view fields or variables; its constructor only forwards the
 * component, root and local field count.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncentiveDialogBinding extends ViewDataBinding {

  protected IncentiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
