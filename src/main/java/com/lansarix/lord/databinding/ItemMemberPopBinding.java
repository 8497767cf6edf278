/*
 * Abstract base of the member-pop item binding: it holds one non-null TextView and passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMemberPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemMemberPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
