/*
 * Field-less marker class; an instance carries nothing but its type.
 */
package com.lansarix.common.eventbus;

/**
 * 阵地升级成功
 */
public class TerritoryUpgradeSuccessEvent  {

    public TerritoryUpgradeSuccessEvent() {
    }
}
