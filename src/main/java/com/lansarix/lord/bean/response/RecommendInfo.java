/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lansarix.lord.bean.response;

public class RecommendInfo {
}
