/*
 * Base binding for an invite-ranking row: it exposes the avatar image and holds the bindable
 * ranking entry, which the subclass sets and reads when it refreshes the row.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.WsInviteRankingListBean;

public abstract class ItemWsInviteRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @Bindable
  protected WsInviteRankingListBean mRankingList;

  protected ItemWsInviteRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }
}
