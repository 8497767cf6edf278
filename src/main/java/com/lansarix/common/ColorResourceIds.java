/*
 * Names the module's color resources: a status-bar color, plus a selected and normal pair for
 * permission text.
 */
package com.lansarix.common;

/**
 * 公共模块用到的颜色资源 id
 */
public class ColorResourceIds {
    public static final int STATUS_BAR_COLOR = R.color.common_status_bar;
    public static final int selectedText = R.color.common_permission_text_selected;
    public static final int normalText = R.color.common_permission_text_normal;
}
