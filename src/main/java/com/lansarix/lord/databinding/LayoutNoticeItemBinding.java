/*
 * Declares the binding type for an announcement row. The avatar and delete icons, the inner
 * RelativeLayout and the content text are exposed as final fields, and the announcement to show is
 * held in a bindable field. The subclass implements the setter, which stores the value and
 * triggers a rebind that copies the announcement's data into the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.AnnouncementResp;

public abstract class LayoutNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView contentView;

  @Bindable
  protected AnnouncementResp announcement;

  protected LayoutNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView deleteIcon, RelativeLayout layout, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.deleteIcon = deleteIcon;
    this.layout = layout;
    this.contentView = contentView;
  }

  public abstract void setAnnouncement(@Nullable AnnouncementResp announcement);
}
