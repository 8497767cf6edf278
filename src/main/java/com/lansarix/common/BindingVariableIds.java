/*
 * Holds integer ids for data-binding variables as plain constants, with _all at 0 and each named
 * variable at its own consecutive id from 1 to 11.
 */
package com.lansarix.common;

/**
 * 公共模块数据绑定变量 id（同 BR）
 */
public class BindingVariableIds {
    public static final int _all = 0;
    public static final int groupName = 1;
    public static final int beans = 2;
    public static final int model = 3;
    public static final int selectFlag = 4;
    public static final int show_live_address = 5;
    /**
     * From here on the ids have no counterpart in BR, which stops at 5.
     */
    public static final int content = 6;
    public static final int title = 7;
    public static final int excitationResult = 8;
    public static final int firstEnabled = 9;
    public static final int secondEnabled = 10;
    public static final int topFlag = 11;
}
