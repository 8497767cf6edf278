package com.lansarix.lord.widget.recordlib;

/**
 * CameraRecorder 的录制状态回调：开始、出错停止、已录时长、成品路径
 */
public interface RecordControl extends RecordStateListener {
}
