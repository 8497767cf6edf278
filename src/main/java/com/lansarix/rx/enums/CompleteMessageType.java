/*
 * Chooses how a finished request's message reaches the user, or whether it is shown at all.
 */
package com.lansarix.rx.enums;

public enum CompleteMessageType {

    /**
     * ToastShort
     */
    TOAST,

    /**
     * AlertDialog
     */
    DIALOG,

    /**
     * 强制登出
     */
    FORCE_LOG_OUT,

    /**
     * 无消息
     */
    NONE
}
