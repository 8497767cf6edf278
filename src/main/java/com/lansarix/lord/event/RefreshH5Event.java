/*
 * Empty marker type; a receiver can act only on its type.
 */
package com.lansarix.lord.event;

public class RefreshH5Event {
}
