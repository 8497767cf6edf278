package com.lansarix.lord.utils;

import java.util.Locale;

/**
 * Sort key of a name for the A-Z index: its first letter upper case, "#" when it does not start
 * with a Latin letter.
 */
public class NameAliasUtils {
    public static String getAlias(String name) {
        if (name == null || name.trim().isEmpty()) return "#";
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        return "#";
    }
}
