/*
 * Carries no data; only its type marks what changed.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

public class ManagerUpdateEvent extends BaseEvent {


}
