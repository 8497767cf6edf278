/*
 * Selects the server environment through the compile-time constant ENV; with ENV_RELEASE only
 * isReleaseEnv returns true.
 */
package com.lansarix.common.utils;

/**
 * 当前服务端环境(开发/测试/预发布/正式)
 */
public class EnvironmentUtils {

    public static final int ENV_DEV = 1;
    public static final int ENV_TEST = 2;
    public static final int ENV_PRE = 3;
    public static final int ENV_RELEASE = 4;

    /**
     * 打包时的环境
     */
    public static final int ENV = ENV_RELEASE;

    /**
     * ENV is a constant, so the compiler copies its value into every class that reads it. Changing
     * it means rebuilding those classes too.
     */
    public static boolean isDevEnv() {
        return ENV == ENV_DEV;
    }

    public static boolean isTestEnv() {
        return ENV == ENV_TEST;
    }

    public static boolean isPreEnv() {
        return ENV == ENV_PRE;
    }

    public static boolean isReleaseEnv() {
        return ENV == ENV_RELEASE;
    }
}
