/*
 * Binds a NewFeedBean into item_demand_feed and, when a listener exists, attaches click, touch and
 * long-press handlers that forward to DemandFeedListener. Each handler reads
 * holder.getLayoutPosition() only when it fires, so the position reflects any moves made after
 * binding. The touch and long-click handlers share lastTouchEvent: the touch handler stores a copy
 * on ACTION_DOWN, and the long press hands that copy on so the listener knows where the finger
 * went down.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.databinding.ItemDemandFeedBinding;

/**
 * A work station demand in a feed list. Comment, share, praise and reward taps, a tap on the text
 * (detail) and a long press on the text are passed to the listener with the row's position read
 * at tap time.
 */
public class DemandFeedBinder extends ItemBinder<NewFeedBean, ItemDemandFeedBinding> {

    private final Context context;
    private final DemandFeedListener listener;
    /**
     * Copy of the latest ACTION_DOWN on any row's content text; one field is shared by all rows
     * and is overwritten by each new press. It stays null until the first press.
     */
    private MotionEvent lastTouchEvent;

    public DemandFeedBinder(Context context, DemandFeedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bind(@NonNull BindingHolder<ItemDemandFeedBinding> holder, @NonNull NewFeedBean feed) {
        ItemDemandFeedBinding binding = holder.getBinding();
        binding.setNewFeed(feed);
        // Falls back to 0 when the demand or its list feed is missing, so the layout and the
        // detail callback get 0 instead of a NullPointerException.
        long feedId = feed.getDemand() == null || feed.getDemand().getWorkStationDemandListFeed() == null
                ? 0 : feed.getDemand().getWorkStationDemandListFeed().getId();
        binding.setFeedId(feedId);
        // Without a listener the method returns before any handler is attached.
        if (listener == null) {
            return;
        }
        binding.commentIcon.setOnClickListener(v -> listener.onCommentClick(feed, holder.getLayoutPosition()));
        binding.shareCountText.setOnClickListener(v -> listener.onShareClick(feed, holder.getLayoutPosition()));
        // Praise receives the holder itself rather than a position, so the listener can reach the
        // row's bound views.
        binding.likeIcon.setOnClickListener(v -> listener.onPraiseClick(feed, holder));
        binding.likeCountText.setOnClickListener(v -> {
            // The tapped view's height on screen tells the reward popup where it has room.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // location[1] is the view's top y on screen in pixels; it is passed on as
            // imagePosition.
            listener.onRewardClick(location[1], feed, holder.getLayoutPosition());
        });
        // The id travels as a string; with no demand feed it is "0".
        binding.contentText.setOnClickListener(v -> listener.onDetailClick(feedId + "", holder.getLayoutPosition(), feed));
        binding.contentText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // MotionEvent.obtain makes a copy because the framework may recycle the original
                // event once dispatch ends.
                lastTouchEvent = MotionEvent.obtain(event);
            }
            // Returning false leaves the event unconsumed, so the click and long-click handlers on
            // the same view still run.
            return false;
        });
        binding.contentText.setOnLongClickListener(v -> {
            // A long press with no stored ACTION_DOWN is consumed but not forwarded.
            if (lastTouchEvent != null) {
                listener.onLongClick(v, lastTouchEvent, holder.getLayoutPosition(), feed);
            }
            // Returning true consumes the long press, so the click that would follow on release
            // does not reach onDetailClick.
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_demand_feed;
    }

    public interface DemandFeedListener {
        void onCommentClick(NewFeedBean feed, int position);

        void onShareClick(NewFeedBean feed, int position);

        void onPraiseClick(NewFeedBean feed, BindingHolder<ItemDemandFeedBinding> holder);

        void onRewardClick(int imagePosition, NewFeedBean feed, int position);

        void onDetailClick(String feedId, int position, NewFeedBean feed);

        void onLongClick(View view, MotionEvent event, int position, NewFeedBean feed);
    }
}
