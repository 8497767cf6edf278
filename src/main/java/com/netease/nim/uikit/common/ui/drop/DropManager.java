/*
 * One shared registry of drop-completed listeners, plus a touch flag.
 */
package com.netease.nim.uikit.common.ui.drop;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读数拖拽管理：持有拖拽完成监听者
 */
public class DropManager {
    private static final DropManager INSTANCE = new DropManager();
    private final List<DropCover.IDropCompletedListener> listeners = new ArrayList<>();
    /**
     * Final and true, so isTouchable always returns true.
     */
    private final boolean touchable = true;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        // Duplicates by equals are ignored, so a listener added twice is stored once and a single
        // remove clears it.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        listeners.remove(listener);
    }
}
