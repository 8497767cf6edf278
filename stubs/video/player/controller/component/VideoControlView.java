// Stand-in for the in-house player component video.player.controller.component.VideoControlView (module absent from the tree): the DKPlayer VodControlView.
package video.player.controller.component;

import android.content.Context;

import androidx.annotation.NonNull;

public class VideoControlView extends com.dueeeke.videocontroller.component.VodControlView {
    public VideoControlView(@NonNull Context context) {
        super(context);
    }
}
