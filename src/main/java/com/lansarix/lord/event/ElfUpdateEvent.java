package com.lansarix.lord.event;

/**
 * 精灵数据更新的事件
 */
public class ElfUpdateEvent {
}
