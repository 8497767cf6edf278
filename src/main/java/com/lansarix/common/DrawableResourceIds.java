/*
 * Names the drawables for permission rows in selected and normal pairs: the row background, the
 * first icon and the second icon.
 */
package com.lansarix.common;

/**
 * 公共模块用到的图片资源 id
 */
public class DrawableResourceIds {
    /**
     * Each pair lists the selected variant before the normal one.
     */
    public static final int rowBackgroundSelected = R.drawable.common_permission_row_selected;
    public static final int rowBackgroundNormal = R.drawable.common_permission_row_normal;
    public static final int firstIconSelected = R.drawable.common_permission_first_selected;
    public static final int firstIconNormal = R.drawable.common_permission_first_normal;
    public static final int secondIconSelected = R.drawable.common_permission_second_selected;
    public static final int secondIconNormal = R.drawable.common_permission_second_normal;
}
