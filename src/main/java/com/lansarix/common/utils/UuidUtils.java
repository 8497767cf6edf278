/*
 * Produces a random UUID as 32 hex characters by removing its four hyphens.
 */
package com.lansarix.common.utils;

import java.util.UUID;

public class UuidUtils {

    /**
     * 32位不带"-"的随机UUID
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
