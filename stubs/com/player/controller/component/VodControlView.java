// Stand-in for the in-house player component com.player.controller.component.VodControlView (module absent from the tree): the DKPlayer VodControlView.
package com.player.controller.component;

import android.content.Context;

import androidx.annotation.NonNull;

public class VodControlView extends com.dueeeke.videocontroller.component.VodControlView {
    public VodControlView(@NonNull Context context) {
        super(context);
    }
}
