/*
 * Binds a StoryGroupBean and shows its StoryBean list in the row's own RecyclerView. Each bind
 * builds a new PowerAdapter and StoryBinder2 for that list and registers the binder for StoryBean
 * before setting the items. Inner story callbacks are relayed to the StoryGroupListener given at
 * construction.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StoryGroupBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.ItemStoryBinding;
import com.lansarix.lord.databinding.ItemStoryGroupBinding;

import java.util.List;

public class StoryGroupBinder extends BindingItemBinder<StoryGroupBean, ItemStoryGroupBinding> {

    private Context context;
    private StoryGroupListener listener;
    /**
     * Both fields are overwritten on every bind, so they refer only to the adapter and binder of
     * the most recently bound group.
     */
    private PowerAdapter adapter;
    private StoryBinder2 innerAdapter;

    public StoryGroupBinder(Context context, StoryGroupListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemStoryGroupBinding> holder, @NonNull StoryGroupBean item) {
        ItemStoryGroupBinding binding = holder.getBinding();
        binding.setStoryGroup(item);

        bindChildList(binding.rvStory, item.getStoryBeanList());
    }

    private void bindChildList(RecyclerView recyclerView, List<StoryBean> childList) {
        // A null list hides the inner list; an empty list still shows it, just with no rows.
        if (childList == null) {
            recyclerView.setVisibility(View.GONE);
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Disabling nested scrolling keeps the inner list from taking part in scroll gestures, so
        // they go to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);

        // The relays pair up as follows: onStoryLongClick goes to onClick, onDiamondClick to
        // onLongClick, onFudouClick to onActionClick, onTextClick to onDetailClick, and
        // onTextLongClick to onTouch with its view and event.
        innerAdapter = new StoryBinder2(context, new StoryBinder2.StoryActionListener() {

            @Override
            public void onStoryLongClick(StoryBean story) {
                listener.onClick(story);
            }

            @Override
            public void onDiamondClick(StoryBean story) {
                listener.onLongClick(story);
            }

            @Override
            public void onFudouClick(StoryBean story) {
                listener.onActionClick(story);
            }

            @Override
            public void onTextClick(StoryBean story) {
                listener.onDetailClick(story);
            }

            @Override
            public void onTextLongClick(View view, MotionEvent lastTouchEvent, StoryBean story) {
                listener.onTouch(view, lastTouchEvent, story);
            }
        });

        // A tap on the whole story item also goes to onDetailClick, the same callback that
        // onTextClick reaches.
        innerAdapter.setClickListener((ItemClickListener<StoryBean, ItemStoryBinding>) (holder, t) -> listener.onDetailClick(t));

        // Registering before setItems gives the adapter a binder for StoryBean by the time the
        // items arrive.
        adapter.register(StoryBean.class, innerAdapter);
        adapter.setItems(childList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_story_group;
    }

    public interface StoryGroupListener {
        void onTouch(View view, MotionEvent lastTouchEvent, StoryBean item);

        void onClick(StoryBean item);

        void onLongClick(StoryBean parentDataBean);

        void onActionClick(StoryBean story);

        void onDetailClick(StoryBean story);
    }
}
