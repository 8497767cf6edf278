/*
 * Binds one feed post row: the post text, a media grid, an optional forwarded-post view, and
 * several tap targets. bind sets the bean on the layout, runs bindText, bindImages and
 * bindForward, and then attaches the remaining listeners. Every action except opening the author's
 * profile and the low-balance toast goes through FeedActionListener, mostly with the holder's
 * layout position read at tap time. lastTouchEvent is shared between the text's touch listener and
 * its long-press listener, so the long-press callback can receive where the press began.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedForwardBean;
import com.lansarix.lord.databinding.ItemFeedBinding;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

public class FeedBinder extends BindingItemBinder<FeedBean, ItemFeedBinding> {
    private Context context;
    private FeedActionListener listener;
    /**
     * Holds a copy, made with MotionEvent.obtain, of the latest ACTION_DOWN on any row's text.
     * Because one binder serves all rows, it holds whichever row was pressed last, and it is null
     * until the first press.
     */
    MotionEvent lastTouchEvent;


    public FeedBinder(Context context, FeedActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFeedBinding> holder, @NonNull FeedBean feedBean) {
        ItemFeedBinding binding = holder.getBinding();
        binding.setFeed(feedBean);

        bindText(holder, feedBean);
        bindImages(holder, feedBean);
        bindForward(holder, feedBean);

        // A tap on the media area reports the whole post through onFeedItemClick.
        holder.getBinding().mediaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFeedItemClick(feedBean, holder.getLayoutPosition());
                }
            }
        });

        // 余额不为空且不为零时才能打赏，否则提示余额不足
        holder.getBinding().contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness test reads the user record's balance, while the zero test parses
                // selectBalance(). A value of "0.00" parses to 0.0 and shows the toast; "1.5"
                // passes the holder itself, not a position, to onFeedRewardClick.
                String balance = UserManager.selectCurrentUser().getBalance();
                if (!TextUtils.isEmpty(balance) && Double.parseDouble(UserManager.selectBalance()) != 0) {
                    if (listener != null) {
                        listener.onFeedRewardClick(feedBean, holder);
                    }
                } else {
                    MapErrorToast.showToastResId(context, R.string.fudou_balance_not_enough);
                }
            }
        });

        holder.getBinding().contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so contentLayout's ordinary click does
                // not also fire. The type argument 1 is passed through unchanged.
                if (listener != null) {
                    listener.onFeedLongClick(holder.getLayoutPosition(),feedBean, 1);
                }
                return true;
            }
        });

        holder.getBinding().shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // forwardLayout is passed as the anchor view for whatever the listener shows.
                    listener.onFeedMoreClick(feedBean, holder.getLayoutPosition(), holder.binding.forwardLayout);
                }
            }
        });

        // 打开发布者主页
        holder.getBinding().headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight through ActivityRouter, so the author's profile opens even when no
                // listener was given.
                ActivityRouter.openPersonalDetailsByUid(context, feedBean.getUser_info().getUid());
            }
        });

        holder.getBinding().footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // footerLayout taps are reported through onFeedLikeClick.
                if (listener != null) {
                    listener.onFeedLikeClick(feedBean, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed;
    }


    @SuppressLint("ClickableViewAccessibility")
    private void bindText(BindingHolder<ItemFeedBinding> holder, FeedBean feedBean) {
        String text = feedBean.getText();
        if (TextUtils.isEmpty(text)) {
            // With empty or null text, the text view is cleared and the extra contentText view
            // stays hidden.
            holder.binding.nicknameText.setText(text);
            holder.binding.contentText.setVisibility(View.INVISIBLE);
            holder.binding.nicknameText.setOnClickListener(null);
            holder.binding.nicknameText.setOnTouchListener(null);
            holder.binding.nicknameText.setOnLongClickListener(null);
            return;
        }
        ItemFeedBinding binding = holder.binding;
        binding.nicknameText.setText(text);
        binding.nicknameText.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onFeedTextClick(feedBean.getId(), holder.getLayoutPosition());
                    }
                }
        );
        // contentText starts hidden and is only shown from a posted Runnable, after layout, when
        // getLineCount reflects the measured text. A six-line post shows it; a five-line post does
        // not.
        binding.contentText.setVisibility(View.INVISIBLE);
        binding.contentText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.nicknameText.getLineCount() > 5) {
                    binding.contentText.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.nicknameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the down event is kept. Returning false leaves the event to normal click
                // and long-click handling, which would not run if the event were consumed here.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchEvent = MotionEvent.obtain(event);
                }
                return false;
            }
        });


        binding.nicknameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    // The saved down event lets the listener place its response where the finger
                    // went down.
                    listener.onFeedTextLongPress(view, lastTouchEvent, holder.getLayoutPosition(), feedBean);
                }
                // Returning true stops a click from also firing after the long press.
                return true;
            }
        });
    }

    /**
     * Builds NineGridItems from the media list. Media type 2 becomes a video item with the poster
     * as its thumbnail, no image URL, the URL as the video source and the flag true. Every other
     * type becomes an image using its URL for both thumbnail and full image, plus the poster width
     * and height. A null or empty list hides the grid.
     */
    private void bindImages(BindingHolder<ItemFeedBinding> holder, FeedBean feedBean) {
        List<MediaInfo> mediaList = feedBean.getMedia_info_list();
        if (mediaList == null || mediaList.size() == 0) {
            holder.binding.imageGrid.setVisibility(View.GONE);
            return;
        }

        ArrayList<NineGridItem> list = new ArrayList<>();

        for (int i = 0; i < mediaList.size(); i++) {
            MediaInfo mediaInfo = mediaList.get(i);
            boolean isVideo = mediaInfo.getMediaType() == 2;
            if (isVideo) {
                list.add(new NineGridItem(mediaInfo.getPoster(),
                        null,
                        mediaInfo.getUrl(),
                        true));
            } else {
                list.add(new NineGridItem(mediaInfo.getUrl(),
                        mediaInfo.getUrl(),
                        null,
                        false,
                        mediaInfo.getPosterWidth(),
                        mediaInfo.getPosterHeight()));
            }
        }

        // The position is captured at bind time, unlike the listeners, which read it at tap time.
        NineGridPreviewHelper gridPreviewHelper = new NineGridPreviewHelper(list, feedBean, holder.getLayoutPosition());
        holder.binding.imageGrid.setAdapter(gridPreviewHelper);
        holder.binding.imageGrid.setVisibility(View.VISIBLE);
    }

    private void bindForward(BindingHolder<ItemFeedBinding> holder, FeedBean feedBean) {
        // Set before the early return, so every row reports comment taps whether or not it is a
        // forward.
        holder.binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFeedCommentClick(feedBean, holder.getLayoutPosition());
                }
            }
        });

        FeedForwardBean forwardBean = feedBean.getForward_contents();
        // The forward view is shown only when is_forward is nonzero and forward_contents is
        // present; is_forward 1 with null contents still hides it.
        if (feedBean.getIs_forward() == 0 || forwardBean == null) {
            holder.binding.forwardView.setVisibility(View.GONE);
            return;
        }

        holder.binding.forwardView.setVisibility(View.VISIBLE);
        holder.binding.forwardView.setData(forwardBean);
    }



    /**
     * onFeedRewardClick receives the holder instead of a position. onFeedTextClick receives the
     * post id as its seq string.
     */
    public interface FeedActionListener {
        void onFeedItemClick(FeedBean bean, int position);

        void onFeedMoreClick(FeedBean bean, int position, View anchor);

        void onFeedLikeClick(FeedBean bean, int position);

        void onFeedRewardClick(FeedBean bean, BindingHolder<ItemFeedBinding> holder);

        void onFeedCommentClick(FeedBean bean, int position);

        void onFeedTextLongPress(View view, MotionEvent lastTouchEvent, int position, FeedBean bean);

        void onFeedTextClick(String seq, int position);

        void onFeedLongClick(int position, FeedBean bean, int type);
    }
}
