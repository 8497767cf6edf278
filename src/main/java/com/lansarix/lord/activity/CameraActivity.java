/*
 * Records a short clip from the front or back camera on a portrait preview surface, then loops
 * that clip on the same surface so it can be published or discarded. A touch on the record button
 * hands the unlocked camera to a MediaRecorder and starts a two-second countdown. When the
 * countdown ends, stopRecording frees the recorder and camera, switches the buttons and plays the
 * file. The surface callbacks open the camera or replay the file depending on hasRecording, which
 * openCamera clears and playRecordedVideo sets. onPause frees the recorder, camera, player and
 * timer, and publishing returns the file and crop position as the activity result.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.camera.CropVideoPostion;
import com.lansarix.lord.databinding.ActivityCameraBinding;
import com.lansarix.lord.presenter.CameraPresenter;
import com.lansarix.lord.widget.recordlib.CameraUtils;
import com.lansarix.rx.utils.BLog;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * 拍摄视频页面<br>
 * 相机方向永远是固定的,且永远为纵向
 */
@Route(path = "/app/camera_activity", name = "录制视频页面")
public class CameraActivity extends BaseDataBindingActivity<CameraPresenter, ActivityCameraBinding> {

    private static final String TAG = "CameraActivity";

    // 是否有录制成功
    private boolean                       hasRecording;
    // 是否在录制中
    private boolean                       recording;

    private MediaPlayer                   mediaPlayer;
    private SurfaceHolder                 surfaceHolder;
    private MediaRecorder                 mediaRecorder;
    /**
     * Set by setupCameraParameters each time a camera opens; when it is null, onClickRecordBtn
     * leaves bitrate, frame rate and video size at the recorder's defaults.
     */
    private CamcorderProfile              profile;
    /**
     * Assigned inside a Handler-posted runnable in openCamera, so it is still null right after
     * openCamera returns; releaseCamera sets it back to null.
     */
    private Camera                        camera;

    /**
     * A new file in the external cache dir for each recording, named by the current milliseconds;
     * playback, replay on resume and publish all read this same field.
     */
    private File                          recordFile;
    /**
     * Computed once in initViews, then given the output height first and the width second each
     * time camera parameters are set up, matching the rotated portrait frame.
     */
    private CropVideoPostion              cropPosition;
    /**
     * Defaults until a matching preview size is found; startPreview passes them swapped, so
     * 640x480 becomes a 480:640 portrait aspect ratio.
     */
    private int                           previewWidth  = 640;
    private int                           previewHeight = 480;
    /**
     * Starts on the front camera; switchCamera toggles it and the recorder's orientation hint
     * depends on it.
     */
    private int                           cameraId      = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private Camera.Size                   previewSize   = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected CameraPresenter createPresenter() {
        return new CameraPresenter(this);
    }

    /**
     * 计时器
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 10) {

        // Ticks every 10 ms over 2000 ms and shows elapsed time; with 1500 ms left the progress is
        // 500 out of the button max of 2000.
        @Override
        public void onTick(long millisUntilFinished) {
            binding.recordButton.setProgress(2000 - millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // The last tick rarely lands on exactly 2000, so the bar is filled here; stopRecording
            // is posted so it runs after this callback returns.
            binding.recordButton.setProgress(2000);
            binding.recordButton.post(new Runnable() {
                @Override
                public void run() {
                    // 停止录制
                    stopRecording();
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recorder is released without stop, so a recording in progress is dropped; resetting
        // the buttons and the recording flag lets the next touch start a new take.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        releaseCamera();
        releasePlayer();
        countDownTimer.cancel();
        // 重置按键状态
        binding.recordButton.setProgress(0);
        binding.recordButton.setEnabled(true);
        binding.backButton.setClickable(true);
        binding.switchCameraButton.setClickable(true);
        recording = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a finished take the screen stays in playback mode; surfaceCreated will replay the
        // file because hasRecording is still true, and releaseCamera does nothing when the camera
        // is already null.
        if (hasRecording) {
            showPlaybackUi();
            releaseCamera();
        }
    }

    @Override
    public void initViews() {
        // 判断是否有相机
        boolean hasCamera = this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        // Without any camera, neither the surface callback nor the touch listener is registered,
        // so no preview opens and touches on the record button start nothing.
        if (!hasCamera) {
            ToastUtils.showToast(getApplicationContext(), "相机不可用");
            return;
        }

        binding.backButton.setClickable(true);
        binding.recordButton.setEnabled(true);
        recording = false;
        binding.switchCameraButton.setClickable(true);

        // 录制按钮初始化
        binding.recordButton.setMax(2000);
        // Progress is measured in milliseconds, so the range 0..2000 matches the countdown and the
        // recorder's max duration.
        binding.recordButton.setProgress(0);


        surfaceHolder = binding.surfaceView.getHolder();// 取得holder
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            public void surfaceCreated(SurfaceHolder holder) {
                BLog.i(TAG, "--->surfaceCreated()");
                // One surface serves both modes: after a recording it shows the looping playback,
                // otherwise the live camera preview.
                if (hasRecording) {
                    playRecordedVideo(recordFile);
                } else {
                    openCamera();
                }
            }

            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                BLog.i(TAG, "--->surfaceChanged()");
                try {
                    surfaceHolder = holder;
                    // Only the preview size fields are refreshed here; the camera is not
                    // reconfigured. Any exception is printed and swallowed.
                    if (surfaceHolder.getSurface() == null) {
                        return;
                    }
                    previewSize = chooseSupportedSize();
                    if (previewSize != null) {
                        previewWidth = previewSize.width;
                        previewHeight = previewSize.height;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void surfaceDestroyed(SurfaceHolder holder) {
                BLog.i(TAG, "--->surfaceDestroyed()");
            }
        });

        // The 2/3 ratio is fixed here; setupCameraParameters later supplies the output bounds.
        cropPosition = presenter.computeCropPosition(binding, 2.0f / 3.0f);

        // 录制按钮事件监听
        binding.recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts a take, and the recording flag blocks repeats until a
                // stop or failure clears it; returning false leaves the event to the view.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!recording) {
                        recording = true;
                        onClickRecordBtn(v);
                    }
                }
                return false;
            }
        });
    }

    public void onClickBack(View view) {
        finish();
    }

    /**
     * Returns to live capture; openCamera clears hasRecording, so a later surfaceCreated opens the
     * camera instead of replaying the old file.
     */
    public void onClickUndo(View view) {
        releasePlayer();
        showRecordUi();
        openCamera();
    }


    /**
     * The caller receives the recorded file and the crop position under these two keys with
     * RESULT_OK.
     */
    public void onClickPublish(View view) {
        Intent intent = new Intent();
        intent.putExtra("intentkey_record_file", recordFile);
        intent.putExtra("intentkey_crop_video_postion_bean", cropPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onClickSwitchCamera(View view) {
        switchCamera();
    }

    /**
     * The recorder calls keep MediaRecorder's required order: camera and sources, then output
     * format, then encoders and size, then output file and preview, then prepare and start.
     */
    public void onClickRecordBtn(View view) {
        binding.recordButton.setEnabled(false);
        binding.recordButton.startRecording();
        binding.backButton.setClickable(false);
        binding.switchCameraButton.setClickable(false);

        // The camera must be unlocked before the recorder can use it; the failure path locks it
        // again.
        camera.unlock();

        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 设置音频编码
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);// 设置视频编码h263 h264

        if (profile != null) {

            BLog.i(TAG, "videoBitRate:" + profile.videoBitRate);
            BLog.i(TAG, "videoFrameRate:" + profile.videoFrameRate);
            BLog.i(TAG, "videoFrameWidth:" + profile.videoFrameWidth);
            BLog.i(TAG, "videoFrameHeight:" + profile.videoFrameHeight);

            mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate); // 设置视频编码比特率，值越高，则图像越清晰
            mediaRecorder.setVideoFrameRate(profile.videoFrameRate); //视频帧频率
            // 设置录制视频宽高
            mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);

            BLog.i(TAG, "视频输出宽高:" + profile.videoFrameWidth + "x" + profile.videoFrameHeight);

        }
        recordFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
        mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());

        // Id 0 is the back camera and 1 the front; hints of 90 and 270 make both recordings play
        // upright in portrait.
        if (cameraId == 0) {
            mediaRecorder.setOrientationHint(90);
        } else if (cameraId == 1) {
            mediaRecorder.setOrientationHint(270);
        }

        //设置记录会话的最大持续时间（毫秒）
         mediaRecorder.setMaxDuration(2000);

        // Cancelling first makes the countdown start again from zero for this take.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            countDownTimer.cancel();
            countDownTimer.start();
        } catch (Exception e) {
            // Undoes everything the button press changed: the recorder is freed, the camera
            // relocked, and the buttons and flag restored so another attempt can start.
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
            binding.recordButton.stopRecording();
            binding.recordButton.setProgress(0);
            binding.recordButton.setEnabled(true);
            binding.backButton.setClickable(true);
            binding.switchCameraButton.setClickable(true);
            recording = false;
        }
    }

    /**
     * Needs an open camera and the cropPosition from initViews. The output bounds are passed
     * height first because the recorded frame is turned to portrait.
     */
    private void setupCameraParameters() {
        BLog.i(TAG, "--->initParameters()");
        profile = presenter.buildCamcorderProfile(cameraId);
        previewSize = chooseSupportedSize();
        BLog.i(TAG, "当前摄像头位置:" + (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? "前置" : "后置"));
        BLog.i(TAG, "最终选择预览尺寸,宽:" + previewSize.width + ",高:" + previewSize.height);
        BLog.i(TAG, "最终选择输出尺寸,宽:" + profile.videoFrameWidth + ",高:" + profile.videoFrameHeight);
        cropPosition.setBounds(profile.videoFrameHeight, profile.videoFrameWidth);
        BLog.i(TAG, "辅助线坐标点:" + cropPosition.toString());

        Camera.Parameters params = camera.getParameters();
        // 设置录制提示
        params.setRecordingHint(true);
        // 设置预览尺寸
        params.setPreviewSize(previewSize.width, previewSize.height);
        // 尝试连续对焦
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        camera.setParameters(params);
    }

    /**
     * 选择预览尺寸:优先选择与屏幕尺寸一致的,否则取排序后居中的一个
     *
     * @return 选中的预览尺寸,没有可用尺寸时为null
     */
    private Camera.Size chooseSupportedSize() {
        // Camera sizes are landscape and the screen is portrait, so a match needs size.width to
        // equal the screen height. A 1080x1920 screen matches a 1920x1080 size and stores
        // previewWidth 1920, previewHeight 1080. With no match, the middle of the sorted list is
        // used: 7 sizes give index 3, and 2 sizes give index 1.
        List<Camera.Size> previewSizes = CameraUtils.getPreviewSizes(camera);
        if (null != previewSizes && previewSizes.size() > 0) {
            // 按尺寸排序
            Collections.sort(previewSizes, new CameraUtils.PreviewSizeComparator());

            boolean hasSize = true;
            Camera.Size size = null;
            for (int i = 0; i < previewSizes.size(); i++) {
                size = previewSizes.get(i);
                WindowManager windowManager = (WindowManager) getSystemService(this.WINDOW_SERVICE);
                int screenWidth = windowManager.getDefaultDisplay().getWidth();
                int screenHeight = windowManager.getDefaultDisplay().getHeight();
                Log.v(TAG, "width:" + size.width + "   height:" + size.height);
                if (size.width == screenHeight && size.height == screenWidth) {
                    preview(screenHeight, screenWidth);
                    hasSize = false;
                    break;
                }
            }
            if (hasSize) {
                // 没有与屏幕一致的尺寸时取中间的一个
                int middleIndex = previewSizes.size() / 2;
                middleIndex = middleIndex >= previewSizes.size() ? previewSizes.size() - 1 : middleIndex;
                size = previewSizes.get(middleIndex);
                return size;
            } else {
                return size;
            }

        } else {
            return null;
        }
    }

    /**
     * Stores the matched size for the aspect ratio set in startPreview.
     */
    private void preview(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /**
     * Used when attaching the preview display fails; it clears both preview callbacks before
     * releasing.
     */
    public void releaseCameraWithCallbacks() {
        if (camera != null) {
            // 调用 stopPreview() 来停止更新预览的surface。
            camera.stopPreview();
            // 清除预览回调
            camera.setPreviewCallback(null);
            camera.setPreviewCallbackWithBuffer(null);
        }
        camera.release();
        camera = null;
    }

    /**
     * 关闭相机
     */
    private void releaseCamera() {
        // Safe to call more than once, since the null check makes any later call do nothing.
        if (camera != null) {
            // 调用 stopPreview() 来停止更新预览的surface。
            camera.stopPreview();
            // 释放相机
            camera.release();
            camera = null;
        }
    }

    /**
     * 释放媒体播放器
     */
    private void releasePlayer() {
        // Stops, resets and releases the player, then nulls it so a second call does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * hasRecording is cleared at once so surface callbacks choose the camera. The open itself is
     * posted, and startPreview does nothing if the holder is not yet set.
     */
    private void openCamera() {
        hasRecording = false;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                camera = Camera.open(cameraId);
                // 设置预览
                startPreview();

            }
        });
    }

    /**
     * Parameters are applied before the preview starts; the display orientation is always 90,
     * which keeps the preview portrait.
     */
    private void startPreview() {
        if (surfaceHolder == null || camera == null) {
            return;
        }
        setupCameraParameters();

        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException exception) {
            //停止释放摄像头 释放资源
            releaseCameraWithCallbacks();
            return;
        }

        camera.startPreview();

        // Height and width are swapped because the preview is shown rotated by 90 degrees.
        binding.surfaceView.setAspectRatio(previewHeight, previewWidth);
        binding.surfaceView.requestLayout();
    }

    /**
     * Returns early when onPause or a failed start has already released the recorder.
     */
    private void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            // stop throws a RuntimeException when no valid data was captured; catching it lets the
            // release and the UI reset still run, though the file may then hold no usable video.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        binding.recordButton.stopRecording();
        BLog.i(TAG, "录制完毕,文件目录:" + recordFile.getAbsolutePath());
        // The camera is released before playback starts, because the player takes over the surface
        // the preview used.
        showPlaybackUi();
        releaseCamera();
        playRecordedVideo(recordFile);
        binding.switchCameraButton.setClickable(true);
        binding.recordButton.setEnabled(true);
        binding.backButton.setClickable(true);
        recording = false;
    }

    /**
     * When the file is null or missing, nothing plays and hasRecording stays false.
     */
    private void playRecordedVideo(File videoFile) {
        if (videoFile == null || !videoFile.exists()) {
            return;
        }
        hasRecording = true;

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDisplay(null);
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getApplicationContext(), Uri.fromFile(videoFile));
            // The clip loops, and start waits for the async prepare to finish in the listener.
            mediaPlayer.setLooping(true);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用另一个相机
     */
    private void switchCamera() {
        // 释放当前相机
        releaseCamera();

        // Toggles between the two camera ids; openCamera then opens the new camera and re-runs the
        // parameter setup for it.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }

        openCamera();
    }

    /**
     * 显示录制的ui
     */
    private void showRecordUi() {
        // The reverse of showPlaybackUi: the finish buttons are hidden and the capture controls
        // are shown.
        binding.finishButtonLayout.setVisibility(View.GONE);
        binding.recordButton.setVisibility(View.VISIBLE);
        binding.backButton.setVisibility(View.VISIBLE);
        binding.switchCameraButton.setVisibility(View.VISIBLE);
    }

    /**
     * 显示视频播放ui
     */
    private void showPlaybackUi() {
        // The capture controls are hidden, so only the finish buttons can be used while the clip
        // plays.
        binding.finishButtonLayout.setVisibility(View.VISIBLE);
        binding.recordButton.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.GONE);
        binding.switchCameraButton.setVisibility(View.GONE);
    }
}
