/*
 * BaseEvent carrying a boolean named aBoolean and a TerritoryOccupyResponse. isaBoolean and
 * setaBoolean access the flag, and data stays null until setData is called.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;

public class NewFeedChangeEvent extends BaseEvent {

    private boolean aBoolean;

    private TerritoryOccupyResponse data;

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public TerritoryOccupyResponse getData() {
        return data;
    }

    public void setData(TerritoryOccupyResponse data) {
        this.data = data;
    }
}
