/*
 * Declares an empty interface with no methods or constants.
 */
package com.lansarix.common.lifecycle;

public interface StorageMarker {
}
