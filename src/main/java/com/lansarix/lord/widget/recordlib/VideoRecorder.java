/*
 * Records video with the legacy Camera API. It opens a camera by facing, sets the preview size and
 * continuous video focus, and previews on the SurfaceView. When recording starts it unlocks the
 * camera and gives it to MediaRecorder, which writes to outputPath. The surface callbacks open the
 * camera when the surface appears, and stop and release everything when it goes away. The
 * recording flag guards start and stop, and a main-looper ticker reports the elapsed time while
 * recording. The released flag stops surfaceCreated from reopening the camera after release().
 */
package com.lansarix.lord.widget.recordlib;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.util.List;

/**
 * 用 Camera + MediaRecorder 在 SurfaceView 上预览并录制视频
 */
public class VideoRecorder implements SurfaceHolder.Callback {

    private static final String TAG = "VideoRecorder";
    protected final Activity activity;
    protected final String outputPath;
    protected final SurfaceView surfaceView;
    /**
     * Compared with CameraInfo.facing to choose the camera; it also chooses the orientation hint,
     * 270 for the front camera and 90 otherwise.
     */
    protected int facing;
    private final VideoRecordListener listener;
    protected Camera camera;
    private int cameraId = -1;
    private MediaRecorder mediaRecorder;
    private boolean recording;
    private boolean released;
    private long startTime;
    /**
     * Limits are applied only when above zero, so the default of 0 means no limit.
     */
    private long maxFileSize;
    private int maxDuration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 200 ms and ends at its first run after recording goes false.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            listener.onRecording(SystemClock.elapsedRealtime() - startTime);
            handler.postDelayed(this, 200);
        }
    };

    public VideoRecorder(Activity activity, String outputPath, SurfaceView surfaceView, int facing, VideoRecordListener listener) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.surfaceView = surfaceView;
        this.facing = facing;
        this.listener = listener;
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // If the surface is already valid, no surfaceCreated call will come for it, so the camera
        // is opened right away.
        if (holder.getSurface() != null && holder.getSurface().isValid()) openCamera();
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public boolean isRecording() {
        return recording;
    }

    protected void openCamera() {
        // Returns at once when a camera is open, so startRecord can call it every time.
        if (camera != null) return;
        try {
            cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                // The loop does not break, so the last match wins; with back cameras at 0 and 2,
                // camera 2 is used.
                if (info.facing == facing) cameraId = i;
            }
            if (cameraId < 0 && Camera.getNumberOfCameras() > 0) cameraId = 0;
            // With no cameras at all, camera stays null and startRecord reports an error.
            if (cameraId < 0) return;
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = CameraUtils.getPreviewSizes(camera);
            if (sizes != null && !sizes.isEmpty()) {
                Camera.Size size = sizes.get(0);
                parameters.setPreviewSize(size.width, size.height);
                // Width and height are swapped because the display is turned 90 degrees; a
                // 1280x720 preview gives a 720:1280 view.
                if (surfaceView instanceof SizeSurfaceView) ((SizeSurfaceView) surfaceView).setAspectRatio(size.height, size.width);
            }
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "openCamera", e);
            // Releasing a partly opened camera leaves camera null, so a later call can try again.
            releaseCamera();
        }
    }

    /**
     * 开始录制，相机不可用或录制器启动失败时返回 false
     */
    public boolean startRecord() {
        if (recording) return true;
        // Clearing released lets a later surfaceCreated reopen the camera.
        released = false;
        openCamera();
        if (camera == null) {
            listener.onRecordError();
            return false;
        }
        try {
            // The camera must be unlocked before MediaRecorder takes it; releaseRecorder locks it
            // again for preview use.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            CamcorderProfile profile = CameraUtils.getCamcorderProfile(cameraId);
            mediaRecorder.setProfile(profile);
            mediaRecorder.setOrientationHint(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            if (maxFileSize > 0) mediaRecorder.setMaxFileSize(maxFileSize);
            if (maxDuration > 0) mediaRecorder.setMaxDuration(maxDuration);
            mediaRecorder.setOutputFile(outputPath);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                        || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                    // When a limit is hit the recording is kept and reported through
                    // onRecordFinish.
                    stopRecord(true);
                }
            });
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startRecord", e);
            // Resets the recorder and relocks the camera, so the preview camera can still be used
            // after a failed start.
            releaseRecorder();
            listener.onRecordError();
            return false;
        }
        // State is set only after start succeeds, so a failed start leaves recording false.
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        listener.onRecordStart();
        handler.post(ticker);
        return true;
    }

    /**
     * 停止录制；finish 为 true 时回调成品路径，否则丢弃
     */
    public void stopRecord(boolean finish) {
        if (!recording) return;
        // Clearing the flag first stops the ticker and makes a repeated call do nothing.
        recording = false;
        handler.removeCallbacks(ticker);
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录制时间过短时 stop 会抛异常，文件无效
            ok = false;
        }
        releaseRecorder();
        // A failed stop deletes the file and reports an error. A finished stop keeps the file and
        // reports its path. A discarded stop deletes the file silently.
        if (!ok) {
            new File(outputPath).delete();
            listener.onRecordError();
        } else if (finish) {
            listener.onRecordFinish(outputPath);
        } else {
            new File(outputPath).delete();
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * 丢弃已录内容，重新打开预览
     */
    public void reset() {
        stopRecord(false);
        // Deletes the output even when nothing was recording. Reopening the camera then sets the
        // preview size and view ratio again.
        new File(outputPath).delete();
        released = false;
        releaseCamera();
        openCamera();
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stopRecord(false);
        // Set after stopping so that later surfaceCreated calls leave the camera closed.
        released = true;
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!released) openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Discards any recording in progress; released stays unchanged, so a new surface reopens
        // the camera.
        stopRecord(false);
        releaseCamera();
    }
}
