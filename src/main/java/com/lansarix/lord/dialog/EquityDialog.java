package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Shows the equity (rights) page of a territory role.
 */
public class EquityDialog extends WebViewDialog {

    public EquityDialog(@NonNull Context context, String url) {
        super(context, url);
    }
}
