/*
 * Treats a null collection the same as an empty one, so callers need no separate null check.
 */
package com.lansarix.common.utils;

import java.util.Collection;

/**
 * 集合的工具类
 */
public class CollectionUtils {
    /**
     * 判断集合内部值是空的
     *
     * @param coll 目标集合
     */
    public static boolean isEmpty(Collection coll) {
        return (coll == null || coll.isEmpty());
    }
}
