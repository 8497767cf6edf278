/*
 * Compares two collections as multisets: it counts the elements of the first and then uses up
 * those counts with the second.
 */
package com.lansarix.common.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionUtils2 {

    /**
     * 两个集合元素相同(含重复次数)、忽略顺序时返回true
     */
    public static boolean collectionsEqualIgnoringOrder(Collection<?> a, Collection<?> b) {
        if (a == b) return true;
        if (a == null || b == null || a.size() != b.size()) return false;
        Map<Object, Integer> counts = new HashMap<>();
        for (Object o : a) {
            Integer c = counts.get(o);
            counts.put(o, c == null ? 1 : c + 1);
        }
        for (Object o : b) {
            Integer c = counts.get(o);
            // For [x, x, y] against [x, y, y] the counts are x=2 and y=1; they run out at the
            // second y, giving false. Equal sizes ensure that no count is left over once b is
            // done.
            if (c == null || c == 0) return false;
            counts.put(o, c - 1);
        }
        return true;
    }
}
