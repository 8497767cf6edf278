// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): a search error.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() { return getMessage(); }
}
