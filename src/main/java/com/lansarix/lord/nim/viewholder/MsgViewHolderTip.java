/*
 * Shows a tip message as centered text with no bubble. The text is the message content, with the
 * remote extension used as a fallback. Emoji codes are rendered and links can be tapped.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.lord.R;

import java.util.Map;

/**
 * 提示消息：居中显示的灰色提示文字，没有头像和气泡
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    /**
     * Set in inflateContentView, which runs before bindContentView uses it.
     */
    private TextView tipTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        tipTextView = findViewById(R.id.message_item_tips_label);
    }

    @Override
    protected void bindContentView() {
        // The text is the message content; a tip sent with an empty body may carry it in the
        // remote extension under "content".
        String text = message.getContent();
        // The fallback is used only when the content is empty and the extension holds a non-null
        // "content".
        Map<String, Object> remote = message.getRemoteExtension();
        if (TextUtils.isEmpty(text) && remote != null && remote.get("content") != null) {
            // String.valueOf turns a non-string value into text, so 12 becomes "12".
            text = String.valueOf(remote.get("content"));
        }
        // Null text is shown as empty. Emoji codes in the text are turned into images.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), tipTextView, text == null ? "" : text, 0);
        // Makes link spans in the tip respond to taps.
        tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean isMiddleItem() {
        // Centers the item instead of aligning it left or right.
        return true;
    }

    @Override
    protected int leftBackground() {
        // 0 means no background resource, so the tip has no bubble.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
