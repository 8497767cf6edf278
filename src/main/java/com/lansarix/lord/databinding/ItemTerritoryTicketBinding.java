/*
 * Abstract binding for a ticket price item that exposes three views, a card, its price layout and
 * the price text, as public final fields, and declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTerritoryTicketBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView textPrice;

  protected ItemTerritoryTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPrice, LinearLayout layoutPrice, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPrice = cardPrice;
    this.layoutPrice = layoutPrice;
    this.textPrice = textPrice;
  }
}
