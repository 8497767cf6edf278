package com.lansarix.common.eventbus.core;

/**
 * 事件父类，请继承本类来创建事件实体。建议在该事件后缀带上“Event”，方便查看
 */

public class BaseEvent {
}
