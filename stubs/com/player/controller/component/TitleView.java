// Stand-in for the in-house player component com.player.controller.component.TitleView (module absent from the tree): the DKPlayer TitleView.
package com.player.controller.component;

import android.content.Context;

import androidx.annotation.NonNull;

public class TitleView extends com.dueeeke.videocontroller.component.TitleView {
    public TitleView(@NonNull Context context) {
        super(context);
    }
}
