/*
 * Shows a search result whose object field holds LeadsBean JSON. bind parses the JSON with
 * fastjson and passes it to the binding, and bindLeadsContent wires the content text. The content
 * text gets a click, a touch recorder and a long press. The "more" label is shown only when the
 * text wraps past three lines. The touch listener saves the last ACTION_DOWN in a field shared by
 * all rows, and the long-press callback passes it on so the listener can place a popup where the
 * finger went down.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ComprehensiveBean;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ItemSearchLeadsBinding;

public class SearchLeadsBinder extends BindingItemBinder<ComprehensiveBean, ItemSearchLeadsBinding> {
    private SearchLeadsListener listener;

    public SearchLeadsBinder(Context context, SearchLeadsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull final BindingHolder<ItemSearchLeadsBinding> holder, @NonNull final ComprehensiveBean comprehensive) {
        // The object field holds JSON for a LeadsBean. When it is empty, nothing is bound and the
        // previous row's listeners and action label are cleared.
        String content = comprehensive.getObject();
        if (TextUtils.isEmpty(content)) {
            holder.binding.urlText.setOnClickListener(null);
            holder.binding.contentText.setOnClickListener(null);
            holder.binding.contentText.setOnLongClickListener(null);
            holder.binding.actionText.setVisibility(View.INVISIBLE);
            return;
        }

        // Parsed again on every bind; the bean is not cached on the ComprehensiveBean.
        final LeadsBean leads = JSON.parseObject(content, LeadsBean.class);
        holder.binding.setLeads(leads);

        bindLeadsContent(holder, leads);

        // Set after bindLeadsContent, and set even when the lead has no content, so the URL stays
        // tappable.
        holder.binding.urlText.setOnClickListener(view -> {
            if (listener != null)
                listener.onContentClick(leads);
        });
    }

    /**
     * One field shared by all rows. It holds the most recent ACTION_DOWN from any row's content
     * text, and the next long press reads it.
     */
    MotionEvent lastTouchEvent;

    @SuppressLint("ClickableViewAccessibility")
    private void bindLeadsContent(final BindingHolder<ItemSearchLeadsBinding> holder, final LeadsBean leads) {
        // Without content, the previous row's content listeners and action label are cleared and
        // none are set.
        if (TextUtils.isEmpty(leads.getContent())) {
            holder.binding.contentText.setOnClickListener(null);
            holder.binding.contentText.setOnLongClickListener(null);
            holder.binding.actionText.setVisibility(View.INVISIBLE);
            return;
        }
        final ItemSearchLeadsBinding binding = holder.binding;

        // The lead's id and level are passed with the current layout position rather than the
        // whole bean.
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onLeadClick(leads.getId(), leads.getLevel(), holder.getLayoutPosition());
            }
        });

        // Hidden first so a recycled row does not keep the label from earlier content.
        binding.actionText.setVisibility(View.INVISIBLE);
        // The line count is only known after the TextView has been laid out. Posting to the view's
        // queue defers the check until then. Example: text that wraps to 5 lines shows the label;
        // 3 lines keeps it hidden.
        binding.actionText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.contentText.getLineCount() > 3) {
                    binding.actionText.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.contentText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 记录按下事件,供长按回调使用
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // MotionEvent.obtain makes a copy, because the framework may reuse the
                    // original event object after dispatch.
                    lastTouchEvent = MotionEvent.obtain(event);
                }
                // Returning false leaves the event to the view's own handling, so click and long
                // press still fire.
                return false;
            }
        });

        binding.contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the view as the anchor and the saved touch. The saved touch can be null
                // if no ACTION_DOWN has been recorded yet.
                if (listener != null)
                    listener.onItemLongPress(v, lastTouchEvent, holder.getLayoutPosition(), leads);
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_leads;
    }

    public interface SearchLeadsListener {
        void onItemLongPress(View anchorView, MotionEvent event, int position, LeadsBean leads);

        void onContentClick(LeadsBean leads);

        void onLeadClick(String id, int level, int position);
    }
}
