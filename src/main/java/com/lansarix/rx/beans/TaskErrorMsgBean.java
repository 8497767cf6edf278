/*
 * Serializable wrapper around one nested reward result; both levels are plain getter and setter
 * beans.
 */
package com.lansarix.rx.beans;

import java.io.Serializable;

/**
 * 任务完成时服务器返回的激励结果
 */
public class TaskErrorMsgBean implements Serializable {
    /**
     * Null until set.
     */
    private ExcitationResult excitationResult;

    public ExcitationResult getExcitationResult() { return excitationResult; }
    public void setExcitationResult(ExcitationResult excitationResult) { this.excitationResult = excitationResult; }

    public static class ExcitationResult implements Serializable {
        private String message;
        private long rewardFudou;
        /**
         * A boxed Long, so a missing value stays null and can be told apart from 0. This differs
         * from rewardFudou, which defaults to 0.
         */
        private Long autoTriggerTime;

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
        public long getRewardFudou() { return rewardFudou; }
        public void setRewardFudou(long rewardFudou) { this.rewardFudou = rewardFudou; }
        public Long getAutoTriggerTime() { return autoTriggerTime; }
        public void setAutoTriggerTime(Long autoTriggerTime) { this.autoTriggerTime = autoTriggerTime; }
    }
}
