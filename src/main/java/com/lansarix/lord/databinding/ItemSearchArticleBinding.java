/*
 * Abstract holder for the title and author text views of one search article row, with a bindable
 * mArticle field that nothing in this class assigns.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.SearchArticleBean;

public abstract class ItemSearchArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  /**
   * Protected, so only this class, its subclasses or its package can set it.
   */
  @Bindable
  protected SearchArticleBean mArticle;

  protected ItemSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.authorText = authorText;
  }
}
