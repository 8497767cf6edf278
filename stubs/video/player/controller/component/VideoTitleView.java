// Stand-in for the in-house player component video.player.controller.component.VideoTitleView (module absent from the tree): the DKPlayer TitleView.
package video.player.controller.component;

import android.content.Context;

import androidx.annotation.NonNull;

public class VideoTitleView extends com.dueeeke.videocontroller.component.TitleView {
    public VideoTitleView(@NonNull Context context) {
        super(context);
    }
}
