/*
 * Screen that records a video with the device camera, plays it back in a loop, and hands either
 * that recording or one item picked from the gallery to the media publish route. initViews builds
 * a CameraRecorder that writes to a timestamped file, and the recorder's RecordControl callbacks
 * drive the UI. setOutputPath switches from capture to preview by releasing the camera and
 * starting a MediaPlayer on the same surface. The previewing flag and the two show...Controls
 * methods keep the visible buttons in step with the active mode, and undo returns to capture by
 * releasing the player and reopening the camera. A MultiPublishEvent from the bus closes the page.
 */
package com.lansarix.lord.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera.CameraInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.MultiPublishEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.MediaUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMainRecordBinding;
import com.lansarix.lord.presenter.MainRecordPresenter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.widget.recordlib.CameraRecorder;
import com.lansarix.lord.widget.recordlib.RecordControl;
import com.lansarix.lord.widget.recordlib.view.RecordStartView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录制视频的页面
 */
@Route(path = "/app/main_record_activity", name = "首页录制视频页面")
public class MainRecordActivity extends BaseDataBindingActivity<MainRecordPresenter, ActivityMainRecordBinding> {

    /**
     * Holder of the surface view used by both the camera preview and playback; it is only set once
     * initViews passes the camera check.
     */
    private SurfaceHolder surfaceHolder;
    private File recordFile;
    private MediaPlayer mediaPlayer;
    private CameraRecorder cameraRecorder;
    /**
     * True from the moment playback of a finished recording begins until undo; onResume uses it to
     * restore the preview controls.
     */
    private boolean previewing;
    /**
     * 60 * 1024 * 1024 = 62,914,560 bytes, passed to the recorder as its file size cap.
     */
    private long maxFileSize = 60 * 1024 * 1024;
    /**
     * One value serves as both the record button's max time and the recorder's max duration.
     */
    private int maxRecordTime = 60000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_record;
    }

    @Override
    protected MainRecordPresenter createPresenter() {
        return new MainRecordPresenter(this);
    }

    @Override
    public void initViews() {
        // A device without any camera gets a toast, and the method returns before the surface,
        // button listener or recorder are set up, leaving those fields null.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            ToastUtils.showToast(getApplicationContext(), "相机不可用");
            return;
        }

        surfaceHolder = binding.sizeSurfaceView.getHolder();
        // Pressing and releasing the record button start and stop the recorder directly.
        binding.recorderBtn.setOnRecordButtonListener(new RecordStartView.OnRecordButtonListener() {
                @Override
                public void onRecordStart() {
                    cameraRecorder.startRecord();
                }

                @Override
                public void onRecordStop() {
                    cameraRecorder.stopRecord(true);
                }
            });
        binding.recorderBtn.setMaxTime(maxRecordTime);

        // Named by the current time in milliseconds inside the app's external cache directory;
        // onClickPublish later sends this same path.
        recordFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        // The recorder starts on the back camera and writes to recordFile; the callbacks below
        // update this screen.
        cameraRecorder = new CameraRecorder(this, recordFile.getAbsolutePath(), binding.sizeSurfaceView, CameraInfo.CAMERA_FACING_BACK, new RecordControl() {
            @Override
            public void start() {
                // While recording, the album and camera-switch buttons are only made INVISIBLE, so
                // they keep their layout space; showCaptureControls later removes them with GONE.
                binding.ivAlbum.setVisibility(View.INVISIBLE);
                binding.ivSwitchCamera.setVisibility(View.INVISIBLE);
                Log.i("CameraActivity", "startRecord");
            }

            @Override
            public void stop() {
                Log.i("CameraActivity", "onRecordError");
            }

            @Override
            public void setElapsedTime(long elapsedTime) {
                Log.i("CameraActivity", "onRecording:" + elapsedTime);
            }

            @Override
            public void setOutputPath(String path) {
                //录制成功，path就是录制视频的地址
                Log.i("CameraActivity", "onRecordFinish:" + path);
                // Order matters: the controls switch to preview, the camera is released, and only
                // then does the player take over the same surface.
                showCaptureControls();
                cameraRecorder.releaseCamera();
                playRecordedVideo(new File(path));
            }
        });
        cameraRecorder.setMaxFileSize(maxFileSize);
        cameraRecorder.setMaxDuration(maxRecordTime);
    }

    private void playRecordedVideo(File file) {
        // A null or missing file is ignored, so previewing stays unchanged and no player is
        // created.
        if (file != null && file.exists()) {
            previewing = true;
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDisplay(null);
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // setDataSource can throw IOException, which is caught below; in that case
                // preparation never starts and nothing plays.
                mediaPlayer.setDataSource(getApplicationContext(), Uri.fromFile(file));
                mediaPlayer.setLooping(true);
                // Playback draws on the same holder the camera preview used.
                mediaPlayer.setDisplay(surfaceHolder);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                        }
                    });
                // Preparation runs asynchronously, and the listener starts the looping playback
                // once it is ready.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        // The null check makes repeated calls harmless; clearing the field afterwards lets both
        // onPause and onClickUndo call this.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The album button's thumbnail is refreshed from the newest image on every resume.
        String latestImagePath = MediaUtils.getLatestImagePath(this);
        binding.setImageUrl(latestImagePath);

        // The player was released in onPause, so only the preview controls are restored here.
        if (previewing) {
            showCaptureControls();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
        binding.ivSwitchCamera.setClickable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onClickBack(View v) {
        finish();
    }

    /**
     * 点击相册
     */
    public void openAlbum(View v) {
        // Opens the gallery for one image or one video (videos of 1 to 180 seconds, with the
        // camera entry hidden); request code 1000 is matched in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .isWithVideoImage(true)
                .maxSelectNum(1)// 最大图片选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                .imageSpanCount(3)// 每行显示个数
                .isPageStrategy(true, true)// 分页模式
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 横屏 or 竖屏
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isAutomaticTitleRecyclerTop(true)// 连续点击跳动到最顶端
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .isCompress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compressQuality(80)// 压缩质量
                .synOrAsy(false)
                .videoMaxSecond(180)
                .videoMinSecond(1)
                .recordVideoSecond(180)
                .forResult(1000);
    }

    /**
     * 撤销已录制的视频，重新录制
     */
    public void onClickUndo(View v) {
        // Undo order: leave preview mode, free the player so the surface is unused, restore the
        // capture controls, then reopen the camera.
        previewing = false;
        releasePlayer();
        showRecordControls();
        cameraRecorder.reopenCamera();
    }

    /**
     * 前后摄像头切换
     */
    public void switchCamera(View v) {
        cameraRecorder.switchCamera(v);
    }

    /**
     * 点击发布
     */
    public void onClickPublish(View v) {
        // Uses recordFile, the path the recorder was constructed with.
        ActivityRouter.toMediaPublish(this, recordFile.getAbsolutePath(), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; an empty or null result does nothing.
                if (list != null && list.size() > 0) {
                    LocalMedia localMedia = list.get(0);
                    final String path = resolveMediaPath(localMedia);
                    ActivityRouter.toMediaPublish(this, path, 2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks the path to publish: the original path when the original option is set and the path is
     * non-empty, else the compressed path when compression produced one, else the real path.
     * Example: an item that is compressed but not original, with a non-empty compress path,
     * returns that compress path.
     */
    private String resolveMediaPath(LocalMedia localMedia) {
        if (localMedia.isOriginal() && !TextUtils.isEmpty(localMedia.getPath())) {
            return localMedia.getPath();
        } else if (localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath())) {
            return localMedia.getCompressPath();
        } else {
            return localMedia.getRealPath();
        }
    }

    /**
     * Runs on the main thread when a MultiPublishEvent is posted, which MultiPublishActivity does
     * whenever it ends its flow, and closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiPublishEvent(MultiPublishEvent event) {
        finish();
    }

    /**
     * Preview mode shows the finish layout and removes the record, album and switch buttons;
     * showRecordControls is its exact inverse.
     */
    private void showCaptureControls() {
        binding.layoutFinish.setVisibility(View.VISIBLE);
        binding.recorderBtn.setVisibility(View.GONE);
        binding.ivAlbum.setVisibility(View.GONE);
        binding.ivSwitchCamera.setVisibility(View.GONE);
    }

    private void showRecordControls() {
        binding.layoutFinish.setVisibility(View.GONE);
        binding.recorderBtn.setVisibility(View.VISIBLE);
        binding.ivAlbum.setVisibility(View.VISIBLE);
        binding.ivSwitchCamera.setVisibility(View.VISIBLE);
    }
}
