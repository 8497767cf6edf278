/*
 * Chooses the base URL of the app's HTTP API from the fixed server environment and derives the
 * chat-room endpoint from that base.
 */
package com.lansarix.lord.nim.config;

/**
 * Demo应用相关服务器地址
 */
public class DemoServers {

    /**
     * 应用API服务器地址
     */
    private static final String API_SERVER = "https://app.netease.im/api/"; // 线上环境
    private static final String API_SERVER_TEST = "http://223.252.220.238:8080/api/"; // 测试环境

    public static String apiServer() {
        return ServerConfig.testServer() ? API_SERVER_TEST : API_SERVER;
    }

    /**
     * 聊天室http地址
     */
    public static String chatRoomAPIServer() {
        // Built on apiServer(), so the chat-room path always follows the same test-or-live choice.
        return apiServer() + "chatroom/";
    }
}
