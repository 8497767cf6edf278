/*
 * Empty Serializable class that declares no fields or methods.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class RecommendCustomInfo implements Serializable {
}
