/*
 * Declares the ticket screen's binding, exposing the ticket container and its title, value and
 * hint TextViews as public fields so callers can fill them directly. The layout binds no
 * variables, so the constructor only stores the four views after passing the root and field count
 * to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTerritoryTicketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTicketValue;

  @NonNull
  public final TextView tvTicketHint;

  protected FragmentTerritoryTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTicket, TextView tvTicketTitle,
      TextView tvTicketValue, TextView tvTicketHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTicket = layoutTicket;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTicketValue = tvTicketValue;
    this.tvTicketHint = tvTicketHint;
  }
}
