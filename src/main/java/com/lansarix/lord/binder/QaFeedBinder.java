/*
 * Draws a question feed row through data binding, with a fold switch and actions sent to a
 * listener. Each bind starts the row folded. The switch keeps its own flag in its click listener,
 * so a fresh bind starts it from folded again. Without a listener only the switch works. The two
 * text views share one saved touch event, so a long press can report where the finger went down.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.databinding.ItemQaFeedBinding;

/**
 * A work station question in a feed list, with the assistant's answer when there is one. The
 * switch text expands or folds the question. Comment, share, praise (tap on the bean count),
 * reward (long press on it), detail (tap on the text) and copy (long press on either text) go to
 * the listener.
 */
public class QaFeedBinder extends ItemBinder<NewFeedBean, ItemQaFeedBinding> {

    private final Context context;
    private final QaFeedListener listener;
    /**
     * Holds a copy of the latest ACTION_DOWN on any text view this binder wired, across all rows.
     * A long press reads it to know the touch point.
     */
    private MotionEvent lastTouchEvent;

    public QaFeedBinder(Context context, QaFeedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemQaFeedBinding> holder, @NonNull NewFeedBean feed) {
        ItemQaFeedBinding binding = holder.getBinding();
        binding.setQa(feed);
        // Reset on each bind, because a recycled row may still be expanded from the feed it showed
        // before.
        binding.setExpanded(false);
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            // Starts false to match setExpanded(false) above; each new bind makes a new listener,
            // so the flag resets with it.
            private boolean expanded;

            @Override
            public void onClick(View v) {
                expanded = !expanded;
                binding.setExpanded(expanded);
                // Applies the binding change at once instead of on the next frame, so the text
                // expands in the same tap.
                binding.executePendingBindings();
            }
        });
        // Returning early leaves the comment, share, praise, detail and copy views without
        // listeners of their own.
        if (listener == null) {
            return;
        }
        // Falls back to id 0 when the qa part or its feed is missing, so the detail tap still
        // reports a value.
        long feedId = feed.getQa() == null || feed.getQa().getWorkStationQaListFeed() == null
                ? 0 : feed.getQa().getWorkStationQaListFeed().getId();
        binding.layoutComment.setOnClickListener(v -> listener.onCommentClick(feed, holder.getLayoutPosition()));
        binding.layoutForward.setOnClickListener(v -> listener.onShareClick(feed, holder.getLayoutPosition()));
        // Praise gets the holder itself rather than a position, so the listener can reach the
        // row's views.
        binding.layoutDouNum.setOnClickListener(v -> listener.onPraiseClick(feed, holder));
        binding.layoutDouNum.setOnLongClickListener(v -> {
            int[] location = new int[2];
            // Only the y coordinate (location[1]) is passed on, as the screen height where the
            // reward was asked for.
            v.getLocationOnScreen(location);
            listener.onRewardClick(location[1], feed, holder.getLayoutPosition());
            return true;
        });
        // The id is passed as a string, so a missing feed sends "0".
        binding.tvContent.setOnClickListener(v -> listener.onDetailClick(feedId + "", holder.getLayoutPosition(), feed));
        bindLongPress(binding.tvContent, holder);
        bindLongPress(binding.tvChatGPTContent, holder);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindLongPress(TextView textView, BindingHolder<ItemQaFeedBinding> holder) {
        // Returning false lets the view go on to handle click and long press as usual. The touch
        // is only recorded here.
        textView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // obtain makes a copy, because the framework reuses the event object after
                // dispatch.
                lastTouchEvent = MotionEvent.obtain(event);
            }
            return false;
        });
        textView.setOnLongClickListener(v -> {
            // Skips the callback when no ACTION_DOWN has been saved yet.
            if (lastTouchEvent != null) {
                listener.onLongClick(v, lastTouchEvent, holder.getLayoutPosition(), textView.getText().toString());
            }
            // Returning true consumes the long press, so the tap's detail click does not also fire
            // when the finger lifts.
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_qa_feed;
    }

    public interface QaFeedListener {
        void onCommentClick(NewFeedBean feed, int position);

        void onShareClick(NewFeedBean feed, int position);

        void onPraiseClick(NewFeedBean feed, BindingHolder<ItemQaFeedBinding> holder);

        void onRewardClick(int imagePosition, NewFeedBean feed, int position);

        void onDetailClick(String feedId, int position, NewFeedBean feed);

        void onLongClick(View view, MotionEvent event, int position, String text);
    }
}
