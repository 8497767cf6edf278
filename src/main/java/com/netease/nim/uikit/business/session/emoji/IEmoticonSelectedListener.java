/*
 * Receives emoji and sticker picks from the picker. Handling long presses is optional, since
 * onLong does nothing by default.
 */
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);

    default void onLong(String key, String group) {
    }
}
