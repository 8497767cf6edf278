/*
 * Empty marker type with no fields; only its type matters.
 */
package com.lansarix.lord.event;

public class GivenFreeLeadEvent {
}
