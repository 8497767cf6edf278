/*
 * Renders a LeadsBean row in item_branch together with a nested list of its sub-items. bindData
 * sets the bean on the binding, then bindText wires the content view, bindSubList builds the
 * nested RecyclerView, and click handlers are attached to the switch and detail areas. User
 * actions leave through BranchActionListener, and taps on nested rows report the sub-item's own id
 * and level.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ItemBranchBinding;
import com.lansarix.lord.databinding.ItemSubBranchBinding;

import java.util.List;

public class BranchBinder extends BindingItemBinder {

    /**
     * Holds only the adapter made by the latest bindSubList call, because each bind with sub-items
     * replaces it.
     */
    private PowerAdapter nestedAdapter;
    private Context context;

    public BranchBinder(Context context, BranchActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private BranchActionListener listener;

    @Override
    protected void bind(@NonNull BindingHolder holder, @NonNull Object o) {
        // Items handed to this raw-typed binder must be LeadsBean, or the cast throws
        // ClassCastException.
        bindData(holder, (LeadsBean)o);
    }


    /**
     * Copy of the last ACTION_DOWN on any row's content view. It is shared by every row this
     * binder binds and is passed to the long-click callback so the listener knows where the press
     * began.
     */
    MotionEvent lastTouchEvent;
    /**
     * Empty content clears the previous bind's handlers and hides tvMore before returning.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindText(BindingHolder<ItemBranchBinding> holder, final LeadsBean bean){
        if (TextUtils.isEmpty(bean.getContent())){
            holder.binding.tvContent.setOnClickListener(null);
            holder.binding.tvContent.setOnLongClickListener(null);
            holder.binding.tvMore.setVisibility(View.INVISIBLE);
            return;
        }
        final ItemBranchBinding binding = holder.binding;

        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBranchClick(bean.getId(), bean.getLevel(), holder.getLayoutPosition());
                }
            }
        });

        binding.tvMore.setVisibility(View.INVISIBLE);
        // Line count is only known after layout, so the check is posted; tvMore appears only past
        // 3 lines, e.g. 4 lines shows it and 3 keeps it hidden.
        binding.tvMore.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvContent.getLineCount() > 3){
                    binding.tvMore.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    lastTouchEvent = MotionEvent.obtain(event);
                }
                // Returning false leaves the event to normal click and long-click handling, which
                // is what fires the other two listeners.
                return false;
            }
        });

        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null){
                    listener.onTextLongClick(v, lastTouchEvent, holder.getLayoutPosition(), bean);
                }
                // Consuming the long press keeps the plain click from also firing on release.
                return true;
            }
        });
    }


    protected void bindData(@NonNull final BindingHolder<ItemBranchBinding> holder, @NonNull final LeadsBean bean) {

        holder.binding.setLeads(bean);

        bindText(holder, bean);

        bindSubList(holder.binding.rvSubBranch, bean);

        holder.binding.layoutSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without sub-items ignore the tap, so levelSwitch only flips when there is
                // something to expand or collapse.
                List<LeadsBean> sublist = bean.getSubList();
                if (sublist == null|| sublist.size() <= 0){
                    return;
                }
                bean.setLevelSwitch(!bean.isLevelSwitch());
            }
        });

        // detail click
        holder.binding.layoutDetail.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailClick(bean);
            }
        });
    }

    /**
     * With no sub-items the nested list is hidden. Otherwise every bind builds a fresh vertical
     * layout manager, PowerAdapter and SubBranchBinder, so a recycled row never keeps another
     * bean's sub-items.
     */
    private void bindSubList(RecyclerView mRecyclerView, LeadsBean bean){
        List<LeadsBean> sublist = bean.getSubList();
        if (sublist == null|| sublist.size() == 0){
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the inner list moves with the outer one instead of scrolling
        // by itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        nestedAdapter = new PowerAdapter();
        mRecyclerView.setAdapter(nestedAdapter);
        BindingItemBinder subItemBinder = new SubBranchBinder();
        subItemBinder.setClickListener(new ItemClickListener<LeadsBean, ItemSubBranchBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemSubBranchBinding> lHolder, @NonNull LeadsBean bean) {
                if (listener != null) {
                    // This position is the sub-row's index inside the nested list, not the outer
                    // row's position.
                    listener.onBranchClick(bean.getId(), bean.getLevel(), lHolder.getLayoutPosition());
                }
            }
        });
        nestedAdapter.register(LeadsBean.class, subItemBinder);
        nestedAdapter.setItems(sublist);
    }


    public interface BranchActionListener {

        void onTextLongClick(View v, MotionEvent event,int position, LeadsBean bean);

        void onDetailClick(LeadsBean bean);

        void onBranchClick(String id, int level, int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_branch;
    }
}
