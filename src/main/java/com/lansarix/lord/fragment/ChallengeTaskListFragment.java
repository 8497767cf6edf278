/*
 * Reuses the growth-task list and only changes the request parameters to a single type of 2.
 * newInstance stores the tab index under intentkey_index.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;

import com.lansarix.rx.beans.Param;

/**
 * Challenge-task list: the growth-task list with type=2.
 */
public class ChallengeTaskListFragment extends GrowUpTaskListFragment {

    public static ChallengeTaskListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("intentkey_index", index);
        ChallengeTaskListFragment fragment = new ChallengeTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("type", 2)
        };
    }
}
