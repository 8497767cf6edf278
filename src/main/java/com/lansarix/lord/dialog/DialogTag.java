/*
 * Declares an empty interface with no methods, which can serve as a marker type.
 */
package com.lansarix.lord.dialog;

public interface DialogTag {
}
