/*
 * Describes a main-menu entry by an int type and a centerIn flag. It turns the type into a display
 * name by reading a string resource through the Context given at construction.
 */
package com.lansarix.lord.bean;

import android.content.Context;

import com.lansarix.lord.R;

import java.io.Serializable;

public class MainMenuBean implements Serializable {

    private static final long serialVersionUID = -4694034175987478933L;

    private int type;
    private boolean centerIn;
    /**
     * Package-private and used only by getMenuName, which needs it to be non-null when it runs.
     */
    Context context;

    public MainMenuBean(Context context, int type, boolean centerIn) {
        this.type = type;
        this.centerIn = centerIn;
        this.context = context;
    }

    /**
     * Maps types 0 to 5 to string resources; for example, type 3 returns R.string.workStation. Any
     * other type, such as 6 or -1, returns an empty string.
     */
    public String getMenuName() {
        switch (getType()) {
            case 0:
                return context.getResources().getString(R.string.coming_soon);
            case 1:
                return context.getResources().getString(R.string.territory);
            case 2:
                return context.getResources().getString(R.string.main_menu_null_territory);
            case 4:
                return context.getResources().getString(R.string.main_menu_space_play);
            case 3:
                return context.getResources().getString(R.string.workStation);
            case 5:
                return context.getResources().getString(R.string.charging_pile);
            default:
                break;
        }
        return "";
    }

    public int getType() {
        return type;
    }

    public boolean isCenterIn() {
        return centerIn;
    }

    public void setCenterIn(boolean centerIn) {
        this.centerIn = centerIn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
