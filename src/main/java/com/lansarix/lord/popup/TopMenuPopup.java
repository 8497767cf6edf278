package com.lansarix.lord.popup;

import android.app.Activity;

import com.lansarix.lord.bean.response.RadarListBean;

import java.util.List;

/**
 * The radar menu dropped down from a page's top bar: the radar popup with no bottom gap, routing a
 * tapped entry by its type. The menu state of the opening page is kept for the page to read back.
 */
public class TopMenuPopup extends RadarPopup {

    private final int menuState;

    public TopMenuPopup(Activity activity, List<RadarListBean> radarList, int menuState, Listener listener) {
        super(activity, radarList, 0, listener);
        this.menuState = menuState;
    }

    public int getMenuState() {
        return menuState;
    }
}
