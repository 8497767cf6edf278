/*
 * Callbacks from a recorder: start, milliseconds elapsed while recording, the finished file's
 * path, and failure.
 */
package com.lansarix.lord.widget.recordlib;

/**
 * 视频录制回调
 */
public interface VideoRecordListener {
    void onRecordStart();

    void onRecording(long recordedTime);

    void onRecordFinish(String filePath);

    void onRecordError();
}
