/*
 * Binds a StatusBean to a status feed row. bind casts the raw model and hands off to bindViews,
 * which sets the bean, fills the text, media grid, tag strip and forwarded-post view, then wires
 * the row's click and long-press handlers. Most actions go to OnStatusActionListener with the
 * layout position read at tap time, while the head area opens the user's profile directly. The
 * reward and diamond taps check the current user's balance first and show a toast instead when it
 * is empty or zero. The text view's last ACTION_DOWN is kept in a field shared by every row for
 * later long presses.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lansarix.lord.databinding.ItemStatusBinding;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Declared with the raw BindingItemBinder type, so the model arrives as Object and is cast in
 * bind.
 */
public class StatusBinder2 extends BindingItemBinder {
    private OnStatusActionListener listener;
    /**
     * Copy of the latest ACTION_DOWN seen on any row's text. One field serves all rows, and it
     * stays null until the first touch.
     */
    MotionEvent lastTouchEvent;
    private Context context;

    public StatusBinder2(Context context, OnStatusActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder holder, @NonNull Object model) {
        // A model of any other type throws ClassCastException here.
        StatusBean bean = (StatusBean) model;

        bindViews(holder, bean);
    }

    /**
     * When the feed content is null or its text is null or empty, only clears the previous bind's
     * text listeners and hides lookText.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindContent(BindingHolder<ItemStatusBinding> holder, StatusBean bean) {
        if (bean.getStatusFeedContent() != null && !TextUtils.isEmpty(bean.getStatusFeedContent().getText())) {
            ItemStatusBinding binding = holder.binding;
            binding.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTextClick(bean.getId(), holder.getLayoutPosition());
                    }
                }
            });
            // Hidden first because the line count is only known after layout; the posted check
            // runs once the text has been measured.
            binding.lookText.setVisibility(View.INVISIBLE);
            binding.lookText.post(new Runnable() {
                @Override
                public void run() {
                    // 超过5行时展示“查看全文”
                    if (binding.contentText.getLineCount() > 5) {
                        // Exactly five lines keeps it hidden, and six or more show it.
                        binding.lookText.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.contentText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // obtain copies the event, because the MotionEvent passed in is reused by
                        // the system after onTouch returns.
                        lastTouchEvent = MotionEvent.obtain(event);
                    }
                    // Returning false leaves the event to the view, so its click and long-click
                    // handlers still fire.
                    return false;
                }
            });
            binding.contentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        // Passes the saved ACTION_DOWN so the receiver knows where the press
                        // started.
                        listener.onItemLongClick(v, lastTouchEvent, holder.getLayoutPosition(), bean);
                        return true;
                    } else {
                        // The long press is consumed even without a listener.
                        return true;
                    }
                }
            });
        } else {
            holder.binding.contentText.setOnClickListener(null);
            holder.binding.contentText.setOnLongClickListener(null);
            holder.binding.lookText.setVisibility(View.INVISIBLE);
        }
    }


    private void bindTags(BindingHolder<ItemStatusBinding> holder, StatusBean bean) {
        if (bean.getStatusFeedContent() != null && bean.getStatusFeedContent().getStatusTagList() != null && bean.getStatusFeedContent().getStatusTagList().size() > 0) {
            // Clears tags left by a previous bind of this recycled row before adding the new ones.
            holder.binding.stateLayout.removeAllViews();
            holder.binding.stateLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getStatusFeedContent().getStatusTagList().size(); i++) {
                StatusTag tag = bean.getStatusFeedContent().getStatusTagList().get(i);
                addTagView(holder.binding.stateLayout, tag);
            }
        } else {
            holder.binding.stateLayout.setVisibility(View.GONE);
        }
    }


    private void bindMedia(BindingHolder<ItemStatusBinding> holder, StatusBean bean) {
        if (bean.getStatusFeedContent() != null && bean.getStatusFeedContent().getMediaInfoList() != null && bean.getStatusFeedContent().getMediaInfoList().size() > 0) {
            ArrayList<NineGridItem> photos = new ArrayList<>();
            for (int i = 0; i < bean.getStatusFeedContent().getMediaInfoList().size(); i++) {
                MediaInfo mediaInfo = bean.getStatusFeedContent().getMediaInfoList().get(i);
                // Media type 2 is treated as a video, and every other value is shown as an image.
                boolean isVideo = mediaInfo.getMediaType() == 2;
                if (isVideo) {
                    //视频
                    photos.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true));
                } else {
                    //图片
                    photos.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false, mediaInfo.getPosterWidth(), mediaInfo.getPosterHeight()));
                }
            }
            // A new preview adapter is built on each bind, capturing the list, the bean and the
            // position at bind time rather than at tap time.
            NineGridPreviewHelper helper = new NineGridPreviewHelper(photos, bean, holder.getLayoutPosition());
            holder.binding.nineGridView.setAdapter(helper);
            holder.binding.nineGridView.setVisibility(View.VISIBLE);
        } else {
            // Rows without media hide the grid rather than clearing its adapter.
            holder.binding.nineGridView.setVisibility(View.GONE);
        }
    }


    private void bindForward(BindingHolder<ItemStatusBinding> holder, StatusBean bean) {

        // Taps on the forward area are reported through onLikeClick.
        holder.getBinding().forwardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLikeClick(bean, holder.getLayoutPosition());
                }
            }
        });

        int forwardType =bean.getForwardType();
        StatusBean original = bean.getOriginalStatusInfo();
        // Forward type 0 or a missing original post hides the forward view; otherwise both are
        // passed to it.
        if (forwardType == 0 || original == null) {
            holder.binding.forwardView.setVisibility(View.GONE);
        } else {
            holder.binding.forwardView.setVisibility(View.VISIBLE);
            holder.binding.forwardView.setData(forwardType,original);
        }
    }


    /**
     * The helpers run in a fixed order, but each one touches only its own views, so none depends
     * on another.
     */
    protected void bindViews(@NonNull BindingHolder<ItemStatusBinding> holder, @NonNull StatusBean bean) {
        holder.binding.setStatus(bean);
        //内容
        bindContent(holder, bean);

        //图片
        bindMedia(holder, bean);

        bindTags(holder, bean);

        //转发
        bindForward(holder, bean);

        holder.getBinding().commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentClick(bean, holder.getLayoutPosition());
                }
            }
        });

        holder.getBinding().douLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Throws NullPointerException when there is no current user and
                // NumberFormatException when selectBalance is not a number. The empty check reads
                // the user's balance, while the zero check parses selectBalance; either one shows
                // the not-enough toast instead of rewarding.
                if (TextUtils.isEmpty(Objects.requireNonNull(UserManager.selectCurrentUser()).getBalance()) || Double.parseDouble(UserManager.selectBalance()) == 0) {
                    MapErrorToast.showToastResId(context, R.string.fudou_balance_not_enough);
                } else {
                    // With no listener the tap does nothing, and the icon animation plays only
                    // when the listener is about to be called.
                    if (listener != null) {
                        animateAndHide(holder.getBinding().animationOneIcon);
                        listener.onRewardClick(bean);
                    }
                }
            }
        });

        holder.getBinding().zuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A diamond count of 0 shows a toast, and any other count, including a negative
                // one, goes through.
                long diamondAmount = Objects.requireNonNull(UserManager.selectCurrentUser()).getDiamond();
                if (diamondAmount == 0) {
                    MapErrorToast.showToastResId(context, R.string.diamond_balance_not_enough);
                } else {
                    if (listener != null) {
                        animateAndHide(holder.getBinding().animationTwoIcon);
                        listener.onDiamondClick(bean);
                    }
                }
            }
        });

        // Both reward areas share onLongPress and consume the press, so their click handlers do
        // not also run.
        holder.getBinding().zuanLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongPress(bean);
                }
                return true;
            }
        });

        holder.getBinding().douLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongPress(bean);
                }
                return true;
            }
        });


        holder.getBinding().moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick(bean, holder.getLayoutPosition());
                }
            }
        });

        holder.getBinding().headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile without consulting the listener, so it works even when the
                // listener is null.
                ActivityRouter.openPersonalDetailsByUid(context, bean.getUid());
            }
        });

        holder.getBinding().productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(bean, holder.getLayoutPosition());
                }

            }
        });
    }

    private void addTagView(LinearLayout stateLayout, StatusTag statusTag) {
        // Inflated with no parent, so the LayoutParams below set its size and the 10dp gap to the
        // next tag.
        View stateView = LayoutInflater.from(context).inflate(R.layout.item_state_current, null, false);
        ImageView ivIcon = (ImageView) stateView.findViewById(R.id.iv_state_icon);
        TextView tvTag = (TextView) stateView.findViewById(R.id.tv_state_content);
        ImageBindingAdapters.loadStateImage(ivIcon, statusTag.getUrl(), null);
        tvTag.setText(statusTag.getContent());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DensityUtils.dp2px(context, 10);
        stateLayout.addView(stateView, lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_status;
    }

    /**
     * Shows the icon, runs a move and a fade together under one duration, and hides it with GONE
     * in the end callback.
     */
    private void animateAndHide(ImageView view) {
        view.setVisibility(View.VISIBLE);
        // true lets both children share one interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        //这里是移动动画：Y轴从-20移到-50
        TranslateAnimation upAnim = new TranslateAnimation(0, 0, -20, -50);
        //这里是渐变动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        upAnim.setRepeatCount(0);
        alphaAnim.setRepeatCount(0);
        animationSet.addAnimation(upAnim);
        animationSet.addAnimation(alphaAnim);
        //时间200ms
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animationSet);
    }

    public interface OnStatusActionListener {
        void onLikeClick(StatusBean bean, int position);

        void onRewardClick(StatusBean bean);

        void onCommentClick(StatusBean bean, int position);

        void onContentClick(StatusBean bean, int position);

        void onShareClick(StatusBean bean, int position);

        void onLongPress(StatusBean bean);

        /**
         * Receives the long-pressed view, the saved ACTION_DOWN copy and the position at press
         * time.
         */
        void onItemLongClick(View itemView, MotionEvent event, int position, StatusBean bean);

        void onDiamondClick(StatusBean bean);

        /**
         * Passes the status id rather than the bean.
         */
        void onTextClick(String statusId, int position);

    }
}
