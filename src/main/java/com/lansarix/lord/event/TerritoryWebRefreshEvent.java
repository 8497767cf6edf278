/*
 * Event with one public, mutable type string given at construction.
 */
package com.lansarix.lord.event;

/**
 * 地块 H5 页面刷新
 */
public class TerritoryWebRefreshEvent {

    public String type;

    public TerritoryWebRefreshEvent(String type) {
        this.type = type;
    }
}
