/*
 * Reports whether the build targets the test server by comparing the constant ServerEnvs.SERVER
 * with TEST.
 */
package com.lansarix.lord.nim.config;

/**
 * Demo开发者选项
 */
public final class ServerConfig {

    public static boolean testServer() {
        return ServerEnvs.SERVER == ServerEnv.TEST;
    }

    /**
     * Environments that ServerEnvs can select, each built with a one-letter tag.
     */
    public enum ServerEnv {
        TEST("t"), PRE_REL("p"), REL("r");

        ServerEnv(String tag) {
            this.tag = tag;
        }

        String tag;
    }
}
