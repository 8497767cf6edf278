/*
 * Binds one feed row: it sets the feed and a derived id on the data binding and, when a listener
 * exists, wires five views to it. Every handler reads holder.getLayoutPosition() at tap time, so
 * positions stay right after rows above are added or removed. The text's touch listener keeps a
 * copy of the latest ACTION_DOWN in a field shared by all rows of this binder. The long-click
 * handler passes that copy on, so it depends on the down having been seen first.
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
import com.lansarix.lord.databinding.ItemServiceFeedBinding;

/**
 * A work station service in a feed list. Comment, share, praise and reward taps, a tap on the text
 * (detail) and a long press on the text are passed to the listener with the row's position read
 * at tap time.
 */
public class ServiceFeedBinder extends ItemBinder<NewFeedBean, ItemServiceFeedBinding> {

    private final Context context;
    private final ServiceFeedListener listener;
    /**
     * Null until the first press on any row's text; while it is null, a long press reports nothing
     * but is still consumed.
     */
    private MotionEvent lastTouchEvent;

    public ServiceFeedBinder(Context context, ServiceFeedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bind(@NonNull BindingHolder<ItemServiceFeedBinding> holder, @NonNull NewFeedBean feed) {
        ItemServiceFeedBinding binding = holder.getBinding();
        binding.setFeed(feed);
        // Example: a feed with no service, or whose service has no list feed, gets 0; otherwise it
        // gets the list feed's id, which is later passed to onDetailClick as a string such as "0".
        long feedId = feed.getService() == null || feed.getService().getWorkStationServiceListFeed() == null
                ? 0 : feed.getService().getWorkStationServiceListFeed().getId();
        binding.setFeedId(feedId);
        // The listener is final, so the rows of a binder built without one never get handlers.
        if (listener == null) {
            return;
        }
        binding.layoutComment.setOnClickListener(v -> listener.onCommentClick(feed, holder.getLayoutPosition()));
        binding.layoutForward.setOnClickListener(v -> listener.onShareClick(feed, holder.getLayoutPosition()));
        // Praise receives the holder itself rather than a position, so the listener can reach this
        // row's binding.
        binding.layoutFooter.setOnClickListener(v -> listener.onPraiseClick(feed, holder));
        binding.layoutDouNum.setOnClickListener(v -> {
            // The tapped view's height on screen tells the reward popup where it has room.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            listener.onRewardClick(location[1], feed, holder.getLayoutPosition());
        });
        binding.tvContent.setOnClickListener(v -> listener.onDetailClick(feedId + "", holder.getLayoutPosition(), feed));
        binding.tvContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchEvent = MotionEvent.obtain(event);
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still runs.
            return false;
        });
        binding.tvContent.setOnLongClickListener(v -> {
            if (lastTouchEvent != null) {
                listener.onLongClick(v, lastTouchEvent, holder.getLayoutPosition(), feed);
            }
            // Returning true marks the long press as handled, so lifting the finger does not also
            // fire the detail click.
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_service_feed;
    }

    public interface ServiceFeedListener {
        void onCommentClick(NewFeedBean feed, int position);

        void onShareClick(NewFeedBean feed, int position);

        void onPraiseClick(NewFeedBean feed, BindingHolder<ItemServiceFeedBinding> holder);

        void onRewardClick(int imagePosition, NewFeedBean feed, int position);

        void onDetailClick(String feedId, int position, NewFeedBean feed);

        void onLongClick(View view, MotionEvent event, int position, NewFeedBean feed);
    }
}
