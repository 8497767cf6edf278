package com.lansarix.lord.widget.recordlib;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;

/**
 * 带前后摄像头切换的录制器，状态通过 RecordControl 回调
 */
public class CameraRecorder extends VideoRecorder {

    public CameraRecorder(Activity activity, String outputPath, SurfaceView surfaceView, int facing, final RecordControl control) {
        super(activity, outputPath, surfaceView, facing, new VideoRecordListener() {
            @Override
            public void onRecordStart() {
                control.start();
            }

            @Override
            public void onRecording(long recordedTime) {
                control.setElapsedTime(recordedTime);
            }

            @Override
            public void onRecordFinish(String filePath) {
                control.setOutputPath(filePath);
            }

            @Override
            public void onRecordError() {
                control.stop();
            }
        });
    }

    /**
     * 前后摄像头切换，录制中不切换
     */
    public void switchCamera(View v) {
        if (isRecording() || Camera.getNumberOfCameras() < 2) return;
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        releaseCamera();
        openCamera();
    }

    /**
     * 撤销已录视频后重新打开预览
     */
    public void reopenCamera() {
        reset();
    }
}
