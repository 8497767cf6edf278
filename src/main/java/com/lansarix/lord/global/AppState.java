package com.lansarix.lord.global;

/**
 * 进程内的全局状态
 */
public class AppState {

    /**
     * 主题状态，切换夜间模式时置 0
     */
    public static int themeState = -1;
}
