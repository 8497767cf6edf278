/*
 * Records the level-three authentication video, loops the take for review, and uploads and submits
 * it. initData creates a timestamped .mp4 in the external cache dir and a VideoRecorder on the
 * SurfaceView, limited to 60 MB and 60 s. Progress callbacks drive the countdown and stop
 * recording at zero. When recording finishes, the recorder is released and the file plays on the
 * same surface. Upload runs uploadRecording, uploadFile, compressAndUpload, then
 * presenter.uploadVideo. submitVideo then sends the poster and url for level 3. An
 * AuthenticationResultEvent or the title-bar back button ends the screen.
 */
package com.lansarix.lord.activity;

import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityLevelThreeRecordAuthenticationBinding;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.presenter.LevelThreeRecordPresenter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.widget.recordlib.VideoRecorder;
import com.lansarix.lord.widget.recordlib.VideoRecordListener;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/authentication_level_three_record_activity", name = "LV3视频认证录制界面")
public class LevelThreeAuthenticationRecordActivity extends BaseDataBindingActivity<LevelThreeRecordPresenter, ActivityLevelThreeRecordAuthenticationBinding> {

    /**
     * Taken from the "content" intent extra and shown in tvContent.
     */
    private String          contentText;
    /**
     * One file per activity instance. The recorder writes to this path, re-recording reuses it,
     * and uploadRecording reads from it.
     */
    private File            cacheFile;
    private VideoRecorder   recorder;
    /**
     * 60 × 1024 × 1024 = 62,914,560 bytes, passed to the recorder as its size limit.
     */
    private long            maxFileSize  = 60 * 1024 * 1024;
    /**
     * 60,000 ms: the recorder's duration limit and the base of the countdown.
     */
    private int             maxDurationMs = 1000 * 60;

    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private boolean isPlaybackReady;

    /**
     * Uploads before releasing the recorder. uploadFile may finish the activity for a non-video
     * path.
     */
    private void uploadRecording() {
        if (TextUtils.isEmpty(cacheFile.getAbsolutePath())) return;
        File record = new File(cacheFile.getAbsolutePath());
        uploadFile(record);
        recorder.release();
    }

    /**
     * 播放
     */
    private void playRecordedFile(File file) {
        if (file == null || !file.exists())
            return;

        isPlaybackReady = true;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDisplay(null);
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getApplicationContext(), Uri.fromFile(file));
            // prepareAsync returns at once, and playback begins in onPrepared. The take loops on
            // the same surface the camera preview used.
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(true);
            mediaPlayer.setDisplay(this.surfaceHolder);

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the field to null after release, so a later call, such as from onPause after
     * re-recording, does nothing.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initView() {
        surfaceHolder = binding.surfaceView.getHolder();
        binding.tvContent.setText(contentText);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.btnStartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed start requests finish(), but the button swap below still runs before
                // the activity closes.
                if (!recorder.startRecord()) {
                    finish( );
                }
                binding.btnStartRecord.setVisibility(View.GONE);
                binding.btnStopRecord.setVisibility(View.VISIBLE);
                binding.btnStopRecord.setVisibility(View.VISIBLE);
            }
        });
        binding.btnStopRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true here and in updateCountdown, but false in cancelRecording.
                recorder.stopRecord(true);
                binding.layoutRecording.setVisibility(View.GONE);
                binding.layoutRecorded.setVisibility(View.VISIBLE);
            }
        });
        binding.btnRerecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped before the recorder is reset. The countdown text returns to
                // 01:00, matching maxDurationMs.
                stopPlayback();
                recorder.reset();
                binding.tvCountdown.setText("01:00");
                binding.layoutRecording.setVisibility(View.VISIBLE);
                binding.btnStartRecord.setVisibility(View.VISIBLE);
                binding.btnStopRecord.setVisibility(View.GONE);
                binding.layoutRecorded.setVisibility(View.GONE);
            }
        });
        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadRecording();
            }
        });
        binding.titleBar.getIv_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRecording();
            }
        });
    }

    @Override
    public void initViews() {
        // Without any camera, this returns before the content and surfaceHolder are set, leaving
        // tvContent empty and surfaceHolder null.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            showToast("相机不可用");
            return;
        }
        contentText = getIntent().getStringExtra("content");
        isRecordingStarted = false;
        initView();
    }

    public void cancelRecording() {
        recorder.stopRecord(false);
        recorder.release();
        finish();
    }

    public void uploadFile(File file) {
        // The loading dialog stays up through compression and upload. It is dismissed in
        // submitVideo, on compression failure, or here for a non-video path.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            compressAndUpload(file);
        } else {
            LoadingUtils.dismiss();
            finish();
        }
    }

    public void compressAndUpload(File file) {
        double v = FileSizeUtils.getFileSize(file,3);
        // Files whose size value is below Integer.MAX_VALUE are uploaded as they are. Otherwise
        // VideoCompress.compressVideoHigh writes to a new timestamped .mp4 in the external cache dir, and that output is
        // uploaded.
        if (v < Integer.MAX_VALUE) {
            presenter.uploadVideo(file);
            return;
        }

        final File tempFile = new File(context.getExternalCacheDir() , System.currentTimeMillis() + ".mp4" );

        VideoCompress.compressVideoHigh(file.getAbsolutePath(), tempFile.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() { }

            @Override
            public void onSuccess() {
                // Uploads the compressed copy; cacheFile itself is left as it is.
                presenter.uploadVideo(tempFile);
            }

            @Override
            public void onFail() {
                Log.e("clll", "onFail: " + System.currentTimeMillis());
                // If compression fails, the screen closes without uploading anything.
                LoadingUtils.dismiss();
                finish();
            }

            @Override
            public void onProgress(float percent) { }
        });
    }

    @Override
    protected LevelThreeRecordPresenter createPresenter() {
        return new LevelThreeRecordPresenter(this);
    }

    public void showAuthenticationResult(AuthenticationResultBean authResult) {
        // A null result is ignored, so the user stays on this screen.
        if (authResult != null) NavigationUtils.toAuthenticationResult(this, authResult);
    }

    public void submitVideo(MediaInfo mediaInfo) {
        LoadingUtils.dismiss();
        // Passes the uploaded poster and url with level 3 and the static
        // IdentityAuthenticationActivity.fromType.
        presenter.submitAuthentication(mediaInfo.getPoster(), mediaInfo.getUrl(), 3, IdentityAuthenticationActivity.fromType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationResultEvent(AuthenticationResultEvent event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_three_record_authentication;
    }

    private boolean isRecordingStarted;

    @Override
    protected void initData() {
        super.initData();

        cacheFile = new File(context.getExternalCacheDir( ), System.currentTimeMillis() + ".mp4" );

        // onRecordFinish releases the recorder before playing the file, and onRecording feeds
        // updateCountdown.
        recorder = new VideoRecorder(this, cacheFile.getAbsolutePath(), binding.surfaceView, 1, new VideoRecordListener() {
            @Override
            public void onRecordFinish(String filePath) {
                Log.i("clll", "onRecordFinish:" + filePath);
                recorder.release();
                playRecordedFile(new File(filePath));
            }

            @Override
            public void onRecordStart() {
                Log.i("clll", "startRecord");
            }

            @Override
            public void onRecordError() {
                Log.i("clll", "onRecordError");
            }

            @Override
            public void onRecording(long recordedTime) {
                Log.i("clll", "onRecording:" + recordedTime);
                // Whole seconds left. For example, recordedTime 15,400 gives (60,000 − 15,400) /
                // 1000 = 44.
                updateCountdown((maxDurationMs - recordedTime)/1000);
            }
        });
        recorder.setMaxFileSize(maxFileSize);
        recorder.setMaxDuration(maxDurationMs);
    }

    public void updateCountdown(long leftTime) {
        // Integer division reaches 0 once at least 59,001 ms have been recorded. For example,
        // 59,500 gives 0, which stops recording like the Stop button.
        if (leftTime == 0) {
            recorder.stopRecord(true);
            binding.layoutRecording.setVisibility(View.GONE);
            binding.layoutRecorded.setVisibility(View.VISIBLE);
        } else {
            long minute = leftTime / 60;
            long second = leftTime % 60;
            if (second == 0) second = 0;
            // Pads both parts below 10 with a leading zero. For example, 65 s gives minute 1 and
            // second 5, shown as "01:05".
            binding.tvCountdown.setText((minute < 10 ? ("0" + minute) : minute) + ":" + (second < 10 ? ("0" + second) : second));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops and releases the preview player.
        stopPlayback();
        isRecordingStarted = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String oaid = DeviceUtils.getOaid(this);
        // The OAID is read on every resume and bound to the layout's oaid variable.
        binding.setOaid(oaid);
    }
}
