/*
 * Names string resources: four person labels keyed SELF, MALE, FEMALE and UNKNOWN, an empty-list
 * text, and the default and no-data load-more messages.
 */
package com.lansarix.common;

/**
 * 公共模块用到的字符串资源 id
 */
public class StringIds {
    public static final int SELF = R.string.me;
    public static final int MALE = R.string.he;
    public static final int FEMALE = R.string.she;
    public static final int UNKNOWN = R.string.ta;
    public static final int EMPTY_TEXT = R.string.common_empty_text;
    public static final int DEFAULT_MSG = R.string.common_load_more_default;
    public static final int NO_DATA_MSG = R.string.common_load_more_no_data;
}
