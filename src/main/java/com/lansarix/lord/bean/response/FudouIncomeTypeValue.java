/*
 * Describes one income entry with value, color, percent, name and icon strings and an int type.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class FudouIncomeTypeValue implements Serializable {

    /**
     * value and percent are Strings, not numbers, so any chart or sum must parse them and handle
     * null or malformed text. color is likewise plain text.
     */
    private String value;
    private String color;
    private String percent;
    private String name;
    private String icon;
    private int type;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
