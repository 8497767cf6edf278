/*
 * Binds LeadsBean rows: bind casts the raw item and calls bindItem, which sets the leads variable,
 * calls bindClickHandlers and wires the link label to onContactClick. For non-empty content the
 * handlers add an item click, a footer shown only when the text exceeds three lines, and a long
 * press that hands the listener the last recorded ACTION_DOWN event.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ItemLeadsBinding;

public class LeadsBinder extends BindingItemBinder {

    private LeadsListener listener;
    /**
     * One field for the whole binder, not per row: it holds a copy of the latest down event on any
     * row's content, which the long-press callback then reads.
     */
    MotionEvent lastTouchEvent;

    public LeadsBinder(Context context, LeadsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder holder, @NonNull Object item) {
        // The binder is declared with raw types, so this cast requires every item routed here to
        // be a LeadsBean; any other type throws ClassCastException.
        bindItem(holder, (LeadsBean) item);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindClickHandlers(BindingHolder<ItemLeadsBinding> holder, LeadsBean bean) {
        // With empty content any previous item click, touch and long-press handlers are cleared and
        // the footer visibility is left as it was.
        if (TextUtils.isEmpty(bean.getContent())) {
            holder.binding.content.setOnClickListener(null);
            holder.binding.content.setOnTouchListener(null);
            holder.binding.content.setOnLongClickListener(null);
            return;
        }

        ItemLeadsBinding binding = holder.binding;

        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The position is read at tap time, so it follows the row's current layout
                    // position rather than the one at bind.
                    listener.onItemClick(bean.getId(), bean.getLevel(), holder.getLayoutPosition());
                }
            }
        });

        //内容超过3行时才显示footer
        binding.footer.setVisibility(View.INVISIBLE);
        // Line count is only reliable once the text is laid out, so the check is posted to run
        // later on the UI thread; until then the footer stays invisible but keeps its space.
        binding.footer.post(new Runnable() {
            @Override
            public void run() {
                if (binding.content.getLineCount() > 3) {
                    binding.footer.setVisibility(View.VISIBLE);
                }
            }
        });

        //记录按下时的触摸事件，供长按回调使用
        binding.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchEvent = MotionEvent.obtain(event);
                }
                // Returning false leaves the event unconsumed, so normal click and long-press
                // detection still receive it.
                return false;
            }

        });
        binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(v, lastTouchEvent, holder.getLayoutPosition(), bean);
                }
                // Consuming the long press keeps the click listener from also firing when the
                // finger lifts.
                return true;
            }
        });
    }

    protected void bindItem(@NonNull BindingHolder<ItemLeadsBinding> holder, @NonNull LeadsBean bean) {
        holder.binding.setLeads(bean);
        bindClickHandlers(holder, bean);
     
        holder.binding.linkLabel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactClick(bean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_leads;
    }

    public interface LeadsListener {
        void onItemLongClick(View view, MotionEvent lastTouchEvent, int layoutPosition, LeadsBean bean);

        void onContactClick(LeadsBean bean);

        void onItemClick(String id, int level, int layoutPosition);
    }
}
