/*
 * Single-method callback that reports success, a result and a numeric code together.
 */
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
