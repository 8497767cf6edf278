/*
 * Abstract binding for a user feed item. It holds ten views as public final fields: avatar, badge
 * and gender images, a divider, an info row, a nickname view, a nested RecyclerView, and time,
 * content and count texts. It also holds bindable values for a user, a status, a followed flag and
 * a selected flag. No setters are declared, so only subclasses or code in the same package can
 * assign these protected fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.customview.CustomNicknameView;

public abstract class ItemUserFeed1Binding extends ViewDataBinding {
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mFollowed;
    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.StatusBean mStatusBean;
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CustomNicknameView nicknameView;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected UserBean user;

  @Bindable
  protected StatusBean status;

  @Bindable
  protected Boolean selected;

  /**
   * The base constructor records the root and the number of observable slots; the views are then
   * stored in the order they are passed.
   */
  protected ItemUserFeed1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView badgeImage, ImageView genderImage, View divider,
      LinearLayout infoLayout, CustomNicknameView nicknameView, RecyclerView feedList,
      TextView timeText, TextView contentText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.genderImage = genderImage;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.nicknameView = nicknameView;
    this.feedList = feedList;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
  }
}
