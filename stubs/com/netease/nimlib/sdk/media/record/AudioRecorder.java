// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** Records with the platform MediaRecorder into the app cache; reports to the callback like the SDK's recorder. */
public class AudioRecorder {
    private final Context context;
    private final RecordType type;
    private final int maxSeconds;
    private final IAudioRecordCallback cb;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private long start;
    private final Runnable maxTimeTask = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) cb.onRecordReachedMaxTime(maxSeconds);
        }
    };

    public AudioRecorder(Context context, RecordType type, int maxSeconds, IAudioRecordCallback cb) {
        this.context = context;
        this.type = type == null ? RecordType.AAC : type;
        this.maxSeconds = maxSeconds;
        this.cb = cb;
    }

    public void startRecord() {
        if (recorder != null) return;
        cb.onRecordReady();
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + type.getFileSuffix());
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(type == RecordType.AAC ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(type == RecordType.AAC ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            cb.onRecordFail();
            return;
        }
        start = System.currentTimeMillis();
        cb.onRecordStart(file, type);
        if (maxSeconds > 0) handler.postDelayed(maxTimeTask, maxSeconds * 1000L);
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public int getCurrentRecordMaxAmplitude() {
        try {
            return recorder == null ? 0 : recorder.getMaxAmplitude();
        } catch (Exception e) {
            return 0;
        }
    }

    public void completeRecord(boolean cancel) {
        if (recorder == null) return;
        handler.removeCallbacks(maxTimeTask);
        long length = System.currentTimeMillis() - start;
        boolean ok = release();
        if (cancel) {
            file.delete();
            cb.onRecordCancel();
        } else if (!ok || !file.exists()) {
            cb.onRecordFail();
        } else {
            cb.onRecordSuccess(file, length, type);
        }
    }

    public void handleEndRecord(boolean isSuccess, int duration) {
        completeRecord(!isSuccess);
    }

    public void destroyAudioRecorder() {
        handler.removeCallbacks(maxTimeTask);
        release();
    }

    private boolean release() {
        boolean ok = true;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                ok = false;
            }
            recorder.release();
            recorder = null;
        }
        return ok;
    }
}
