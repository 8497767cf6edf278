/*
 * Lets the mention logic insert or delete a span of editor text, given by start and length.
 */
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
