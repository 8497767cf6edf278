/*
 * Binds one StatusBean per row of the item_search_status layout. bind casts the item, sets it on
 * the data binding, and helper methods then fill the text, media grid, tag strip and forwarded
 * card before the click and long-click handlers are attached. Every action goes to a
 * StatusListener except the avatar tap, which opens the profile directly. The reward and diamond
 * taps check the current user's balances first and show a toast instead when those balances are
 * empty or zero. The helpers reset or hide views in their empty branch because rows are recycled.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.databinding.ItemSearchStatusBinding;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Declared with the raw BindingItemBinder type, so bind receives a plain Object and has to cast
 * it.
 */
public class StatusBinder extends BindingItemBinder {

  private Context context;

  /**
   * May be null; every handler checks it at tap time except the avatar tap, which does not use it.
   */
  private StatusListener listener;

  public StatusBinder(Context context, StatusListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  protected void bind(@NonNull BindingHolder holder, @NonNull Object item) {
      // Registering this binder for any item type other than StatusBean makes this cast throw
      // ClassCastException.
      bindStatus(holder, (StatusBean) item);
  }

  /**
   * The status is set on the binding first, then each helper overwrites or hides the views for its
   * part, so no view keeps the state of the item the recycled row showed before.
   */
  protected void bindStatus(@NonNull BindingHolder<ItemSearchStatusBinding> holder, @NonNull StatusBean item) {
    holder.binding.setStatus(item);
      bindText(holder, item);
      bindImages(holder, item);
      bindTags(holder, item);
      bindForward(holder, item);
    // The first layout reports a share tap with the row's position as read at tap time.
    holder.getBinding().firstLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onShareClick(item, holder.getLayoutPosition());
        }
      }
    });
    //奖励
    holder.getBinding().secondLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Throws NullPointerException if there is no current user. The toast appears when the
        // stored balance string is empty or when selectBalance parses to exactly zero, so 0.00
        // shows the toast and 0.5 passes. A non-numeric balance makes parseDouble throw
        // NumberFormatException.
        if (TextUtils.isEmpty(Objects.requireNonNull(UserManager.selectCurrentUser()).getBalance())
                || Double.parseDouble(UserManager.selectBalance()) == 0) {
          MapErrorToast.showToastResId(context, R.string.fudou_balance_not_enough);
        } else {
          if (listener != null) {
            // The hide animation runs only when a listener exists, and it starts before the
            // callback so the feedback shows at once.
            animateHide(holder.getBinding().firstImage);
            listener.onRewardClick(item);
          }
        }
      }
    });

    //打赏
    holder.getBinding().sixthLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Like the reward check, this throws if there is no current user; only a diamond count of
        // exactly 0 blocks the callback.
        if (Objects.requireNonNull(UserManager.selectCurrentUser()).getDiamond() == 0) {//钻石为0
          MapErrorToast.showToastResId(context, R.string.diamond_balance_not_enough);
          return;
        }
        if (listener != null) {
          animateHide(holder.getBinding().secondImage);
          listener.onDiamondClick(item);
        }
      }
    });

    // Returning true consumes the long press, so the layout's normal click handler does not also
    // fire after it.
    holder.getBinding().sixthLayout.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
         if (listener != null) {
           listener.onLongClick(item);
         }
         return true;
      }
    });

    // The reward layout's long press reaches the same onLongClick callback as the diamond
    // layout's, so the listener cannot tell which one was held.
    holder.getBinding().secondLayout.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (listener != null) {
          listener.onLongClick(item);
        }
        return true;
      }
    });

    holder.getBinding().fifthImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onItemClick(item, holder.getLayoutPosition());
        }
      }
    });

    //头像
    holder.getBinding().fourthLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the profile of the status author's uid directly, with no listener check.
        ActivityRouter.openPersonalDetailsByUid(context, item.getUid());
      }
    });

    //评论
    holder.getBinding().fifthLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onCommentClick(item, holder.getLayoutPosition());
        }
      }
    });
  }


  /**
   * The lint warning is suppressed because the touch listener never calls performClick; it returns
   * false, so normal click handling still runs.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void bindText(BindingHolder<ItemSearchStatusBinding> holder, StatusBean item) {
    // If there is no text, the handlers and secondText state from the item the row showed before
    // are cleared.
    if (item.getStatusFeedContent() != null && !TextUtils.isEmpty(item.getStatusFeedContent().getText())) {
      final ItemSearchStatusBinding binding = holder.binding;
      binding.firstText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onTextClick(item.getId(),holder.getLayoutPosition());
          }
        }
      });
      // secondText is hidden first and checked after layout through post, because getLineCount is
      // only valid once the text has been measured. Seven lines make it visible, while five leave
      // it hidden.
      binding.secondText.setVisibility(View.INVISIBLE);
      binding.secondText.post(new Runnable() {
        @Override
        public void run() {
          if (binding.firstText.getLineCount() > 5) {
            binding.secondText.setVisibility(View.VISIBLE);
          }
        }
      });
      binding.firstText.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // Only ACTION_DOWN is copied, and obtain makes that copy because the framework reuses
          // the original event object after dispatch.
          if(event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchEvent = MotionEvent.obtain(event);
          }
          return false;
        }
      });

      binding.firstText.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          if (listener != null) {
            // Passes the last recorded down event so the listener knows where the long press
            // happened.
            listener.onItemLongClick(v, lastTouchEvent, holder.getLayoutPosition(), item);
          }
          return true;
        }
      });
    } else {
      holder.binding.firstText.setOnClickListener(null);
      holder.binding.firstText.setOnLongClickListener(null);
      holder.binding.secondText.setVisibility(View.INVISIBLE);
    }
  }
  /**
   * One field shared by every row this binder handles, so it holds the most recent down event on
   * any row's text; it is null until the first touch.
   */
  MotionEvent lastTouchEvent;



  private void bindImages(BindingHolder<ItemSearchStatusBinding> holder, StatusBean item){
    // A null or empty media list hides the grid in the else branch, so a recycled row does not
    // show the previous item's media.
    if (item.getStatusFeedContent() != null
            && item.getStatusFeedContent().getMediaInfoList() != null
            && item.getStatusFeedContent().getMediaInfoList().size() > 0) {
      //图片九宫格
      ArrayList<NineGridItem> list = new ArrayList<>();
      for (int i = 0; i < item.getStatusFeedContent().getMediaInfoList().size(); i++) {
        MediaInfo mediaInfo = item.getStatusFeedContent().getMediaInfoList().get(i);
        // Media type 2 becomes a video cell, with the poster as its image and the URL as the
        // video. Any other type becomes an image cell that uses the URL for both image fields and
        // carries the poster width and height.
        boolean isVideo = mediaInfo.getMediaType() == 2;
        if (isVideo) {
          list.add(new NineGridItem(mediaInfo.getPoster(),null, mediaInfo.getUrl(), true));
        } else {
          list.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false,mediaInfo.getPosterWidth(),mediaInfo.getPosterHeight()));
        }
      }
      // The position is captured at bind time here, unlike the click handlers, which read it at
      // tap time.
      NineGridPreviewHelper ninePreviewHelper = new NineGridPreviewHelper(list, item, holder.getLayoutPosition());
      holder.binding.nineGridView.setAdapter(ninePreviewHelper);
      holder.binding.nineGridView.setVisibility(View.VISIBLE);
    } else {
      holder.binding.nineGridView.setVisibility(View.GONE);
    }
  }

  /**
   * 转发内容
   */
  private void bindForward(BindingHolder<ItemSearchStatusBinding> holder, StatusBean item){
    //转发
    holder.binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onCardClick(item, holder.getLayoutPosition());
        }
      }
    });
    int forwardType = item.getForwardType();
    StatusBean originalStatus = item.getOriginalStatusInfo();
    // The forward card is hidden when forwardType is 0 or no original status is attached;
    // otherwise both values are passed to the view.
    if (forwardType == 0 || originalStatus == null) {
      holder.binding.forwardView.setVisibility(View.GONE);
    } else {
      holder.binding.forwardView.setVisibility(View.VISIBLE);
      holder.binding.forwardView.setData(forwardType, originalStatus);
    }
  }

  private void bindTags(BindingHolder<ItemSearchStatusBinding> holder, StatusBean item){
    if (item.getStatusFeedContent() != null
            && item.getStatusFeedContent().getStatusTagList() != null
            && item.getStatusFeedContent().getStatusTagList().size() > 0) {
      // Tags from the previous item are removed before new ones are added, because this container
      // is reused across recycled rows and would otherwise pile them up.
      holder.binding.containerLayout.removeAllViews();
      holder.binding.containerLayout.setVisibility(View.VISIBLE);
      for (int i = 0; i < item.getStatusFeedContent().getStatusTagList().size(); i++) {
        StatusTag tag = item.getStatusFeedContent().getStatusTagList().get(i);
        addTagView(holder.binding.containerLayout, tag);
      }
    } else {
      holder.binding.containerLayout.setVisibility(View.GONE);
    }
  }



  private void addTagView(LinearLayout container, StatusTag tag) {
    // Inflated with a null parent, so the root's XML layout params are dropped and the params
    // built below take their place.
    View view = LayoutInflater.from(context).inflate(R.layout.item_state_current, null, false);
    ImageView ivStateIcon = view.findViewById(R.id.iv_state_icon);
    TextView tvStateContent = view.findViewById(R.id.tv_state_content);

    ImageBindingAdapters.loadStateImage(ivStateIcon, tag.getUrl(), null);
    tvStateContent.setText(tag.getContent());

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Each tag wraps its content and gets a 10 dp right margin, converted to pixels, so tags sit
    // apart in the row.
    params.rightMargin = DensityUtils.dp2px(context, 10.0F);
    container.addView(view, params);
  }


  @Override
  public int getLayoutId() {
    return R.layout.item_search_status;
  }

  /**
   * Makes the image visible, then slides it up and fades it out over 200 ms; when the animation
   * ends, the listener sets the image to GONE so it takes no space.
   */
  private void animateHide(ImageView imageView) {
    imageView.setVisibility(View.VISIBLE);
    AnimationSet animationSet = new AnimationSet(true);

    // Absolute pixel offsets: x stays 0, and y moves from -20 to -50, which lifts the image 30
    // pixels while it fades from fully opaque to transparent.
    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -20, -50);
    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
    translateAnimation.setRepeatCount(0);
    alphaAnimation.setRepeatCount(0);

    animationSet.addAnimation(translateAnimation);
    animationSet.addAnimation(alphaAnimation);
    animationSet.setDuration(200);
    animationSet.setRepeatMode(Animation.RESTART);
    animationSet.setRepeatCount(Animation.INFINITE);
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        imageView.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    imageView.startAnimation(animationSet);
  }

  /**
   * Callbacks for each tappable part of a status row; the ones that take a position receive it as
   * read at tap time.
   */
  public interface StatusListener {
    void onCardClick(StatusBean item, int position);

    void onTextClick(String id, int position);

    void onDiamondClick(StatusBean bean);

    void onRewardClick(StatusBean item);

    void onCommentClick(StatusBean item, int position);

    void onShareClick(StatusBean item, int position);

    void onItemClick(StatusBean item, int position);

    /**
     * Receives the pressed view, the last recorded down event, the row position and the item, so
     * the caller can place a menu at the touch point.
     */
    void onItemLongClick(View v, MotionEvent lastTouchEvent, int layoutPosition, StatusBean item);

    void onLongClick(StatusBean item);
  }
}
