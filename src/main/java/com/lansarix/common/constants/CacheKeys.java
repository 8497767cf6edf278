/*
 * Key names for SharedPreferences in one place; renaming a value orphans data already saved under
 * the old key.
 */
package com.lansarix.common.constants;

/**
 * 本地缓存（SharedPreferences）的键
 */
public class CacheKeys {
    /**
     * Keys are plain strings with no prefix, so they must not clash with other keys stored in the
     * same file.
     */
    public static final String KEY_NIGHT_MODE = "key_night_mode";
    public static final String KEY_NIGHT_MODE_CHANGED = "key_night_mode_changed";
    public static final String MAP_STYLE_MODE = "map_style_mode";
    public static final String KEY_REMEMBER_PHONE = "key_remember_phone";
    public static final String KEY_AGREED_POLICY = "key_agreed_policy";
    public static final String KEY_ADSENSE = "key_adsense";
    public static final String TERRITORY_ADSENSE = "territory_adsense";
    public static final String KEY_MAP_ZOOM = "key_map_zoom";
    public static final String QUESTION_CACHE = "question_cache";
    public static final String QUESTION_PANEL_CLOSED = "question_panel_closed";
}
