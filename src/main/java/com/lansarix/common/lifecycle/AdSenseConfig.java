/*
 * Exposes one mutable static key string, assigned during class initialization.
 */
package com.lansarix.common.lifecycle;

public class AdSenseConfig {

    public static String territoryAdsense;

    static {
        territoryAdsense = "territory_adsense";
    }


}
