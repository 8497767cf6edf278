/*
 * Describes a territory with an id, an int level, a number string, integer tile coordinates and a
 * pickFlag selection mark. It extends BaseObservable for data binding.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class FilterTerritoryBean extends BaseObservable implements Serializable {

    private String id;
    private int level;
    private String number;
    private int tilex;
    private int tiley;
    private boolean pickFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getTilex() {
        return tilex;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public boolean isPickFlag() {
        return pickFlag;
    }

    /**
     * Only assigns the field and fires no BaseObservable notification, so bound views do not
     * refresh from this call alone.
     */
    public void setPickFlag(boolean pickFlag) {
        this.pickFlag = pickFlag;
    }

}
