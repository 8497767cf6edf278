/*
 * Re-exports one variable id from BindingVariableIds, so both always hold the same value.
 */
package com.lansarix.common;

/**
 * 公共模块数据绑定变量 id（同 BR）
 */
public class BindingVariables {
    public static final int show_live_address = BindingVariableIds.show_live_address;
}
