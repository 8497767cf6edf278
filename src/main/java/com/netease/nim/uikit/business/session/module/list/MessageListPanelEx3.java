/*
 * Shows one session's messages in a RecyclerView, filling it from the local message store and
 * updating it as messages are sent, received or change state. History loads in pages towards older
 * messages. The first page starts from the anchor, or from an empty time-0 message when there is
 * none, and another page loads each time the user scrolls up past the top. items is handed to the
 * adapter at construction, and every change to it is followed by the matching notify call. A
 * generation counter drops results of any query older than the latest one. onCreate registers the
 * status observer and onDestroy removes it, so the two must be paired.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话消息列表：载入本地历史（滑到顶部时继续向前载入），显示发出与收到的消息，跟随消息状态变化刷新
 */
public class MessageListPanelEx3 {
    public interface OnSwitchSoundModeListener {
        void onSwitchStreamType(int streamType);
    }

    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    private final boolean remote;
    /**
     * The first page is queried from this message, and it is then added to the list if the query
     * did not return it.
     */
    private IMMessage anchor;
    private final RecyclerView messageListView;
    private final List<IMMessage> items = new ArrayList<>();
    private final BaseMultiItemFetchLoadAdapter adapter;
    private OnSwitchSoundModeListener soundModeListener;
    /**
     * Set while a query runs. Only loadOld checks it, so loadFirst may start a query while another
     * is running.
     */
    private boolean loading;
    /**
     * Set once a page returns fewer messages than the page size. loadFirst resets it.
     */
    private boolean noMoreOld;
    /**
     * Raised for each query; a callback whose number is no longer current is ignored.
     */
    private int queryGeneration;

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                // The index is used directly in items, so adapter positions and items must line
                // up.
                int index = adapter.indexOf(message);
                if (index >= 0) {
                    items.set(index, message);
                    adapter.notifyItemChanged(index);
                }
            }
        }
    };

    public MessageListPanelEx3(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.remote = remote;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new BaseMultiItemFetchLoadAdapter(items, container);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy < 0 means scrolling towards older messages, and canScrollVertically(-1)
                // returning false means the top has been reached.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) loadOld();
            }
        });
        messageListView.setOnTouchListener((v, event) -> {
            // Returning false lets the list still handle the touch, so it scrolls as well as
            // collapsing the input.
            if (event.getAction() == MotionEvent.ACTION_DOWN) this.container.proxy.shouldCollapseInputPanel();
            return false;
        });
    }

    public void onCreate() {
        // Passing true registers the observer; onDestroy passes false with the same observer
        // instance.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, true);
        // The listener must be set before onCreate to receive this call.
        if (soundModeListener != null) soundModeListener.onSwitchStreamType(AudioManager.STREAM_MUSIC);
        loadFirst();
    }

    public void setOnSwitchSoundModeListener(OnSwitchSoundModeListener listener) {
        this.soundModeListener = listener;
    }

    /**
     * The list is cleared before loading, so the new session's first page is not deduplicated
     * against the old session. The new query's generation makes late results from the old session
     * be dropped.
     */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        adapter.setContainer(container);
        items.clear();
        adapter.notifyDataSetChanged();
        loadFirst();
    }

    /**
     * A placeholder message with time 0 for this session. It is the query start point when no real
     * message exists and getLastMessage's value for an empty list.
     */
    private IMMessage emptyAnchor(long time) {
        return MessageBuilder.createEmptyMessage(container.account, container.sessionType, time);
    }

    private void loadFirst() {
        noMoreOld = false;
        IMMessage from = anchor != null ? anchor : emptyAnchor(0);
        query(from, true);
    }

    private void loadOld() {
        if (loading || noMoreOld) return;
        // Pages from the oldest loaded message, or from the time-0 placeholder when nothing is
        // loaded.
        query(items.isEmpty() ? emptyAnchor(0) : items.get(0), false);
    }

    private void query(final IMMessage from, final boolean first) {
        loading = true;
        final int generation = ++queryGeneration;
        // The page size comes from the options and also decides noMoreOld below.
        final int limit = NimUIKitImpl.getOptions().messageCountLoadOnce;
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, limit, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A stale callback leaves loading untouched, since the newer query has
                        // already set it.
                        if (generation != queryGeneration) return;
                        loading = false;
                        // On a null result loading ends but noMoreOld stays false, so scrolling up
                        // again retries.
                        if (result == null) return;
                        // For example, with a page size of 20 and 12 results, no further older
                        // pages are requested.
                        if (result.size() < limit) noMoreOld = true;
                        List<IMMessage> add = new ArrayList<>();
                        // Messages already shown are skipped, so overlapping pages or a message
                        // that arrived meanwhile do not appear twice.
                        for (IMMessage m : result) if (adapter.indexOf(m) < 0) add.add(m);
                        // On the first page the anchor is added after the fetched messages if they
                        // did not include it.
                        if (first && anchor != null && adapter.indexOf(anchor) < 0) add.add(anchor);
                        // Inserting at 0 keeps already shown newer messages below the page, and
                        // the range notify matches the number added.
                        items.addAll(0, add);
                        adapter.notifyItemRangeInserted(0, add.size());
                        // Only the first page scrolls to the end; later pages leave the position
                        // to the inserted range.
                        if (first) scrollToBottom();
                    }
                });
    }

    private boolean isMyMessage(IMMessage message) {
        // A message belongs here when both its session type and its session id match the
        // container.
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) return;
        // A message already in the list, such as one whose send is updated, replaces its row;
        // otherwise it is appended. Either way the list scrolls to the end.
        int index = adapter.indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        scrollToBottom();
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage m : messages) {
            // Messages from other sessions and messages already shown are skipped. Scrolling
            // happens once after the whole batch.
            if (isMyMessage(m) && adapter.indexOf(m) < 0) {
                items.add(m);
                adapter.notifyItemInserted(items.size() - 1);
                added = true;
            }
        }
        if (added) scrollToBottom();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public IMMessage getLastMessage() {
        // Never returns null; an empty list gives the time-0 placeholder.
        return items.isEmpty() ? emptyAnchor(0) : items.get(items.size() - 1);
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) messageListView.scrollToPosition(items.size() - 1);
    }

    public boolean isSessionMode() {
        // False for record-only or remote listings.
        return !recordOnly && !remote;
    }

    /** 单聊时对最后一条收到的消息发送已读回执 */
    public void sendReceipt() {
        if (container.sessionType != SessionTypeEnum.P2P || !NimUIKitImpl.getOptions().shouldHandleReceipt) return;
        // Scans from the newest end and stops at the first incoming message, so one receipt is
        // sent at most. Nothing is sent if no incoming message is loaded.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, items.get(i));
                return;
            }
        }
    }

    public void receiveReceipt() {
        refreshMessageList();
    }

    public void setChattingBackground(String uriString, int color) {
        Drawable d = null;
        if (!TextUtils.isEmpty(uriString)) {
            Uri uri = Uri.parse(uriString);
            // A file URI is reduced to its path; any other string goes to createFromPath
            // unchanged.
            d = Drawable.createFromPath("file".equals(uri.getScheme()) ? uri.getPath() : uriString);
        }
        // If there is neither a loadable image nor a non-zero color, the background stays
        // unchanged.
        if (d != null) messageListView.setBackground(d);
        else if (color != 0) messageListView.setBackgroundColor(color);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onPause() {
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, false);
    }
}
