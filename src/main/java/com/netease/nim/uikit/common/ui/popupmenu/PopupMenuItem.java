/*
 * Immutable menu row pairing an integer tag, which a MenuItemClickListener can switch on, with its
 * display title.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

public class PopupMenuItem {
    private final int tag;
    private final String title;

    public PopupMenuItem(int tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
