/*
 * Event that carries a pushed message's content and title as two immutable strings, in that
 * constructor order.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 推送消息到达（内容、标题）
 */
public class MessageEvent extends BaseEvent {
    private final String content;
    private final String title;

    public MessageEvent(String content, String title) {
        this.content = content;
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
