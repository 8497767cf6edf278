// Stand-in for the in-house player component com.player.controller.component.CompleteView (module absent from the tree): the DKPlayer CompleteView.
package com.player.controller.component;

import android.content.Context;

import androidx.annotation.NonNull;

public class CompleteView extends com.dueeeke.videocontroller.component.CompleteView {
    public CompleteView(@NonNull Context context) {
        super(context);
    }
}
