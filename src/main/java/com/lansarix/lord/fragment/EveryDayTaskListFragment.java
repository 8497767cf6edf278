/*
 * Reuses the growth-task list screen but asks for daily tasks by sending type=1 as its only
 * request parameter.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;

import com.lansarix.rx.beans.Param;

/**
 * Daily-task list: the growth-task list with type=1.
 */
public class EveryDayTaskListFragment extends GrowUpTaskListFragment {

    /**
     * Only the index argument is stored; getParams below does not read it.
     */
    public static EveryDayTaskListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("intentkey_index", index);
        EveryDayTaskListFragment fragment = new EveryDayTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Param[] getParams() {
        // This override does not call super, so type is the only parameter sent.
        return new Param[]{
                new Param("type", 1)
        };
    }
}
