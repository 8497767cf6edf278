/*
 * Thin wrapper over RewardPopup that keeps its activity, so show() can anchor the popup to that
 * window's decor view at the bottom edge with no offset.
 */
package com.lansarix.lord.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.popup.RewardPopup;

/**
 * Reward sheet shown at the bottom of the given activity.
 */
public class RewardDialog extends RewardPopup {
    private final Activity activity;

    public RewardDialog(Activity activity, RewardValueBean rewardValue, boolean showDiamonds) {
        super(activity, rewardValue, showDiamonds);
        this.activity = activity;
    }

    public void setOnRewardListener(RewardConfirmListener listener) {
        // Plain pass-through under a different name.
        setConfirmListener(listener);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
