/*
 * Holds the fields parsed from a push message's extra JSON. PushMessageReceiver builds it with
 * fastjson, which fills it through these setters. When messageType is the marquee type, the
 * receiver posts it on EventBus inside a JpushTerritoryEvent, together with the message text.
 */
package com.lansarix.lord.jpush;

import java.io.Serializable;

/**
 * 极光推送消息，extra字段解析后的相关字段数据
 */

public class JPushExtra implements Serializable {
    private static final long serialVersionUID = 7185331283404664388L;

    /**
     * Tile coordinates stay 0 when the JSON leaves them out, so 0 can't be told apart from a
     * missing value.
     */
    private int tileX;
    private int tileY;
    private String messageType;
    private String highlightedContent;
    private String skipType;
    private String skipUrl;

    public String getHighlightedContent() {
        return highlightedContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getSkipType() {
        return skipType;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setHighlightedContent(String highlightedContent) {
        this.highlightedContent = highlightedContent;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
