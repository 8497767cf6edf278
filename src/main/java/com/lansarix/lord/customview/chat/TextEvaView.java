/*
 * Builds the list entry for a text message from a recent contact: it inflates the text layout,
 * loads the avatar and shows the contact's message content.
 */
package com.lansarix.lord.customview.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutTextEvaBinding;

/**
 * 描述：Eva文本消息
 */
@SuppressLint("ViewConstructor")
public class TextEvaView extends RecentContactView {

    private LayoutTextEvaBinding binding;

    public TextEvaView(Context context, RecentContact recent) {
        super(context, recent);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_text_eva, this, true);
        setAvatar(binding.avatarView);
        // Only text-type contacts fill the content view; other types keep the layout's own text. A
        // null content becomes an empty string.
        if (getRecentContact().getMsgType() == MsgTypeEnum.text) {
            binding.contentView.setText(getRecentContact().getContent() != null ? getRecentContact().getContent() : "");
            // Selecting the view lets a marquee ellipsize, if the layout sets one, scroll.
            binding.contentView.setSelected(true);
        }
    }

}
