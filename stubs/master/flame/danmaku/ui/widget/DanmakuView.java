// Stand-in for DanmakuFlameMaster's DanmakuView: keeps the prepared/paused/released state; draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {
    private boolean prepared, paused;

    public DanmakuView(Context context) { super(context); }

    public DanmakuView(Context context, AttributeSet attrs) { super(context, attrs); }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * Always false in this stub; the library returns true once prepare has finished.
     */
    public boolean isPrepared() { return prepared; }

    public boolean isPaused() { return paused; }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public void release() { prepared = false; paused = false; }
}
