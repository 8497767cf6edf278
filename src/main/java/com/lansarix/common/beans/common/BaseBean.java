/*
 * Declares an empty class that adds no state or behaviour to Object.
 */
package com.lansarix.common.beans.common;

public class BaseBean {
}
