package com.netease.nim.uikit.api.model.recent;

/**
 * 最近联系人列表定制
 */
public class RecentCustomization {
}
