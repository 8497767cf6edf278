/*
 * RecyclerView adapter for a message list that picks a view holder class for each message, turns
 * each class into a view type index the first time it is met, and creates holders by reflection
 * through a constructor that takes this adapter. Every row inflates the same item layout and hands
 * it to the holder's create; bind then receives the message and whether a time label should show.
 * The data list is the caller's own, so outside changes need matching notify calls, which
 * deleteItem makes itself.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表适配器：按消息类型（附件类）选出注册的 ViewHolder，支持向前加载更多
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {
    /**
     * Five minutes in milliseconds; a larger gap between neighbouring messages shows a time label.
     */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;
    private final List<IMMessage> data;
    /**
     * View type n is the holder class at index n; classes are appended when first met and never
     * removed, so indices stay stable for the adapter's life.
     */
    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();
    private Container container;

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data, Container container) {
        this.data = data;
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public List<IMMessage> getData() {
        return data;
    }

    private Class<? extends MsgViewHolderBase> holderClassOf(IMMessage message) {
        Class<? extends MsgViewHolderBase> c = null;
        // Tip messages use the single registered tip holder; other messages look up their
        // attachment class, superclasses included. With no attachment, no match, or no tip holder
        // registered, the text holder is used.
        if (message.getMsgType() == MsgTypeEnum.tip) {
            c = NimUIKitImpl.getTipMsgViewHolder();
        } else {
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null) c = NimUIKitImpl.getMsgItemViewHolder(attachment.getClass());
        }
        return c != null ? c : MsgViewHolderText.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> c = holderClassOf(data.get(position));
        // Example: rows of text, image, text give view types 0, 1, 0 when text is met first.
        int index = types.indexOf(c);
        if (index < 0) {
            types.add(c);
            index = types.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
        MsgViewHolderBase msgHolder;
        try {
            // Each holder class needs a public constructor taking this adapter; otherwise creation
            // fails with an IllegalStateException naming the class.
            msgHolder = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + types.get(viewType), e);
        }
        msgHolder.create(itemView);
        return new Holder(itemView, msgHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IMMessage message = data.get(position);
        // Position 0 always shows a time; other rows show one only when strictly more than five
        // minutes passed since the row above, so 300000 ms apart shows none and 300001 ms shows
        // one.
        boolean showTime = position == 0 || message.getTime() - data.get(position - 1).getTime() > SHOW_TIME_INTERVAL;
        holder.msgHolder.bind(message, showTime);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int indexOf(IMMessage message) {
        for (int i = 0; i < data.size(); i++) {
            // Matches by isTheSame rather than equals and returns the first match, or -1.
            if (data.get(i).isTheSame(message)) return i;
        }
        return -1;
    }

    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        int index = indexOf(message);
        if (index < 0) return;
        data.remove(index);
        notifyItemRemoved(index);
        // The row that moved into this index now has a different predecessor, so it is rebound to
        // recompute its time label; skipped when the removed row was last.
        if (isRelocateTime && index < data.size()) notifyItemChanged(index);
    }
}
