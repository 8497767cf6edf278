package com.netease.nim.uikit.location;

/**
 * 地理位置提供者（由 NimUIKit.setLocationProvider 持有）
 */
public class LordLocationProvider {
}
