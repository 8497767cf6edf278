/*
 * Base fragment that carries the id of the container it goes into, which UI.switchContent reads,
 * plus a typed view lookup.
 */
package com.netease.nim.uikit.common.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * UIKit Fragment 基类：记录所在容器 id
 */
public abstract class TFragment extends Fragment {
    /**
     * Zero until setContainerId is called.
     */
    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    protected <T extends View> T findView(int resId) {
        // Call only once the fragment's view exists, since getView() returns null before that.
        return getView().findViewById(resId);
    }
}
