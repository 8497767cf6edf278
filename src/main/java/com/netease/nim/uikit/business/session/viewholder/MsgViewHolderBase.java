/*
 * Base for chat message rows. create finds the shared parts of the row and inflates the subclass's
 * content layout into the content frame. bind then fills the shared parts for a message before
 * calling bindContentView. create must run once before any bind, since bind uses the views it
 * found. Subclasses supply the layout id and the content inflate and bind steps, and may override
 * the backgrounds, the centered layout and click handling.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 消息项基类：公共部分（时间、头像、发送失败标记、气泡）由这里处理，子类只提供内容区
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected View view;
    protected Context context;
    protected IMMessage message;
    private TextView timeTextView;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private LinearLayout bodyLayout;
    private FrameLayout contentContainer;
    private View alertView;

    /**
     * A long press is consumed only when the proxy allows long clicks and the subclass handles it;
     * otherwise the event passes on.
     */
    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Short-circuiting keeps onItemLongClick from running while long clicks are disabled.
            return adapter.getContainer().proxy.isLongClickEnabled() && onItemLongClick();
        }
    };

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Bubble drawable for received messages. A value of 0 makes bind clear the background.
     */
    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    /** 居中显示、不带头像的消息（如提示） */
    protected boolean isMiddleItem() {
        return false;
    }

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    public final void create(View itemView) {
        view = itemView;
        context = itemView.getContext();
        timeTextView = itemView.findViewById(R.id.message_item_time);
        avatarLeft = itemView.findViewById(R.id.message_item_portrait_left);
        avatarRight = itemView.findViewById(R.id.message_item_portrait_right);
        bodyLayout = itemView.findViewById(R.id.message_item_body);
        contentContainer = itemView.findViewById(R.id.message_item_content);
        alertView = itemView.findViewById(R.id.message_item_alert);
        // Content is attached to contentContainer before inflateContentView, so subclasses can
        // already find their views.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
    }

    public final void bind(IMMessage message, boolean showTime) {
        // message is set first because setAvatar and the subclass hooks read it.
        this.message = message;
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // The time text is set even when the time is hidden.
        timeTextView.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTime()));
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        // The left avatar is for received messages, the right one for sent messages, and centered
        // items show neither.
        setAvatar(avatarLeft, !middle && received);
        setAvatar(avatarRight, !middle && !received);
        bodyLayout.setGravity(middle ? android.view.Gravity.CENTER_HORIZONTAL
                : received ? android.view.Gravity.START : android.view.Gravity.END);
        // Centered items get no bubble, and a 0 from the options also clears it, so a recycled row
        // does not keep an old background.
        int bg = middle ? 0 : received ? leftBackground() : rightBackground();
        if (bg != 0) contentContainer.setBackgroundResource(bg);
        else contentContainer.setBackground(null);
        // The failure mark is shown only for the user's own messages whose status is fail.
        alertView.setVisibility(!received && message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind and read the message field, so they act on the
        // currently bound message.
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(longClickListener);
        bindContentView();
    }

    private void setAvatar(HeadImageView avatar, boolean show) {
        avatar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        // Falls back to the default image when the user is not cached or has no avatar URL.
        UserInfo info = NimUserInfoCache.getInstance().getUserInfo(message.getFromAccount());
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            Glide.with(context).load(info.getAvatar()).placeholder(R.drawable.nim_avatar_default).into(avatar);
        } else {
            avatar.setImageResource(R.drawable.nim_avatar_default);
        }
        avatar.setOnClickListener(v -> {
            SessionEventListener l = NimUIKitImpl.getSessionListener();
            if (l != null) l.onAvatarClicked(context, message);
        });
        avatar.setOnLongClickListener(v -> {
            SessionEventListener l = NimUIKitImpl.getSessionListener();
            if (l != null) l.onAvatarLongClicked(context, message);
            // Consumes the long press only when a session listener exists.
            return l != null;
        });
    }

    /**
     * Overriding this changes the avatar side, alignment, bubble and failure mark together.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Searches the whole row, including the inflated content.
     */
    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public HeadImageView getAvatarLeft() {
        return avatarLeft;
    }

    public HeadImageView getAvatarRight() {
        return avatarRight;
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }
}
