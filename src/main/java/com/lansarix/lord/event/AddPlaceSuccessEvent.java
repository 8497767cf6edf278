package com.lansarix.lord.event;

/**
 * 添加店面的事件
 */
public class AddPlaceSuccessEvent {
}
