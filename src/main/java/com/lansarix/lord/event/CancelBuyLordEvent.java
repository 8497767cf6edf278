/*
 * Empty marker type with no fields; only its type carries meaning.
 */
package com.lansarix.lord.event;

public class CancelBuyLordEvent {
}
