/*
 * Declares the background image view and the community variable for a community row; a subclass
 * implements setCommunity and the binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.CommunityInfo;

public abstract class ItemMyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @Bindable
  protected CommunityInfo mCommunity;

  /**
   * The subclass passes in the found background view and its number of observable slots.
   */
  protected ItemMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
  }

  public abstract void setCommunity(@Nullable CommunityInfo community);
}
