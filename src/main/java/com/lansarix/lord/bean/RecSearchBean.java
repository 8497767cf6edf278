/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.lansarix.lord.bean;

public class RecSearchBean {
}
