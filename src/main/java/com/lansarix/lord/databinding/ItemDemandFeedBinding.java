/*
 * Declares the base binding for a demand feed item: fifteen views handed in by a subclass
 * constructor, and three bindable values (the NewFeedBean, a selected flag and a feedId), each set
 * through an abstract setter. The six unannotated fields declared first hold no views of their
 * own. The constructor points each one at an annotated view, so the same view can be reached under
 * two names.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ClickSpanTextView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class ItemDemandFeedBinding extends ViewDataBinding {
    /**
     * These six fields are aliases: iconLikeImageView is likeIcon, ivHeaderFeedDemand is
     * commentIcon, nicknameViewDemandFeed is nicknameView, tvRewardDemandFeed is nameText,
     * tvTagDemandFeed is timeText and tvWorkStationDemandFeed is commentCountText.
     */
    public final ImageView iconLikeImageView;
    public final ImageView ivHeaderFeedDemand;
    public final CustomNicknameView nicknameViewDemandFeed;
    public final TextView tvRewardDemandFeed;
    public final TextView tvTagDemandFeed;
    public final TextView tvWorkStationDemandFeed;
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final CustomNicknameView nicknameView;

  @NonNull
  public final NineGridViewGroup imageGrid;

  @NonNull
  public final ClickSpanTextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView shareCountText;

  @Bindable
  protected NewFeedBean newFeed;

  @Bindable
  protected boolean selected;

  @Bindable
  protected long feedId;

  /**
   * A subclass must pass its views in exactly this parameter order. avatarImage, likeCountText,
   * shareCountText, contentText, imageGrid, tagLayout and the three layouts receive no alias.
   */
  protected ItemDemandFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView likeIcon, ImageView commentIcon,
      RelativeLayout headLayout, RelativeLayout imageLayout, RelativeLayout actionLayout,
      LinearLayout tagLayout, CustomNicknameView nicknameView, NineGridViewGroup imageGrid,
      ClickSpanTextView contentText, TextView nameText, TextView timeText, TextView likeCountText,
      TextView commentCountText, TextView shareCountText) {
    super(_bindingComponent, _root, _localFieldCount);
        // These assignments read constructor parameters, not fields, so they do not depend on the
        // field assignments that follow. Changing a view through either name changes the same
        // object.
        this.iconLikeImageView = likeIcon;
        this.ivHeaderFeedDemand = commentIcon;
        this.nicknameViewDemandFeed = nicknameView;
        this.tvRewardDemandFeed = nameText;
        this.tvTagDemandFeed = timeText;
        this.tvWorkStationDemandFeed = commentCountText;
    this.avatarImage = avatarImage;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.headLayout = headLayout;
    this.imageLayout = imageLayout;
    this.actionLayout = actionLayout;
    this.tagLayout = tagLayout;
    this.nicknameView = nicknameView;
    this.imageGrid = imageGrid;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
  }

  public abstract void setNewFeed(@Nullable NewFeedBean newFeed);

  public abstract void setSelected(boolean selected);

  public abstract void setFeedId(long feedId);
}
