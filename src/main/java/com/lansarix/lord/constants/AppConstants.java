/*
 * Shares two public static, non-final values: a float ratio and a client name.
 */
package com.lansarix.lord.constants;

public class AppConstants {
    public static float scaleRatio = 0.8208955F;
    public static String clientName = "lord_Android";
}
