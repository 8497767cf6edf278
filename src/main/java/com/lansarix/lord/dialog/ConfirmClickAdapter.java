/*
 * Bridges a DialogManager confirm callback to a FeedMoreDialog: on confirm it reports through the
 * owner's listener, if one is set, and then dismisses the owner.
 */
package com.lansarix.lord.dialog;

import android.view.View;

import com.lansarix.lord.utils.DialogManager;

class ConfirmClickAdapter implements DialogManager.OnConfirmListener {
    final FeedMoreDialog owner;

    ConfirmClickAdapter(FeedMoreDialog owner) {
        this.owner = owner;
    }

    @Override
    public void getConfirm(View view) {
        if (owner.listener != null) {
            owner.listener.onReport();
        }
        owner.dismiss();
    }
}
