/*
 * Fixes the server environment at compile time. Setting SERVER to TEST makes apiServer() return
 * the test address.
 */
package com.lansarix.lord.nim.config;

/**
 * 服务器环境选项
 */
final class ServerEnvs {
    final static ServerConfig.ServerEnv SERVER = ServerConfig.ServerEnv.REL;
}
