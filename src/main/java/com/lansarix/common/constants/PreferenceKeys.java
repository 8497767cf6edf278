/*
 * Holds one preference key, for the night map style.
 */
package com.lansarix.common.constants;

/**
 * 偏好设置的键
 */
public class PreferenceKeys {
    public static final String NIGHT_MAP_STYLE = "night_map_style";
}
