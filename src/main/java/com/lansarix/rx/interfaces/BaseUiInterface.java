/*
 * UI hooks a screen provides so request code can get a Context, show a message in a
 * CompleteMessageType style, and show or hide a loading dialog.
 */
package com.lansarix.rx.interfaces;

import android.content.Context;

import com.lansarix.rx.enums.CompleteMessageType;

public interface BaseUiInterface {
    Context getUIContext();

    void showMessage(CompleteMessageType msgType, String msg);

    void showLoadingDialog(String msg, boolean cancelAble);

    void dismissLoadingDialog();
}
