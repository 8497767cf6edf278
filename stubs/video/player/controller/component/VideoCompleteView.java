// Stand-in for the in-house player component video.player.controller.component.VideoCompleteView (module absent from the tree): the DKPlayer CompleteView.
package video.player.controller.component;

import android.content.Context;

import androidx.annotation.NonNull;

public class VideoCompleteView extends com.dueeeke.videocontroller.component.CompleteView {
    public VideoCompleteView(@NonNull Context context) {
        super(context);
    }
}
