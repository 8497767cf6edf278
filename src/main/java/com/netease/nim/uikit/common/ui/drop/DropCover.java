/*
 * Declares the callback for a finished badge drag, which receives an id and an explosive flag.
 */
package com.netease.nim.uikit.common.ui.drop;

/**
 * 未读数拖拽消除
 */
public class DropCover {
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }
}
