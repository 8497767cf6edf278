/*
 * Holds only the click callback type for popup menu rows, which receives the tapped PopupMenuItem.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {
    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
