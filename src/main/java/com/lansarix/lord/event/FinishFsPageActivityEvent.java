/*
 * Empty BaseEvent subclass with no fields; only its type matters.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

public class FinishFsPageActivityEvent extends BaseEvent {
}
