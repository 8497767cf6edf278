/*
 * Reacts to confirmation of the payment tip dialog on the territory detail screen, choosing an
 * action from the dialog type and the server's diamond check. With type 0 and enough flag 0 it
 * opens a payment-type dialog wired to PayChoiceListener. With type 1 and flag 0 it opens a chat
 * session. With any other flag it asks the presenter to occupy the current territory.
 */
package com.lansarix.lord.activity;

import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.lord.bean.HasEnoughDiamondBean;
import com.lansarix.lord.dialog.PayTipDialog;
import com.lansarix.lord.dialog.PayTypeDialog;

class PayDialogListener implements PayTipDialog.OnConfirmListener {

    final HasEnoughDiamondBean bean;
    final int type;
    final RearTerritoryDetailActivity activity;

    PayDialogListener(RearTerritoryDetailActivity activity, int type, HasEnoughDiamondBean bean) {
        this.activity = activity;
        this.type = type;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        if (type == 0) {
            if (bean.getEnough() == 0) {//且没钻石
                if (activity.payTypes != null && activity.payTypes.size() > 0) {
                    // The dialog opens only after the pay_type_switch config has loaded a
                    // non-empty list; otherwise confirming does nothing.
                    activity.chooseDialog = new PayTypeDialog(activity, activity.payTypes, true, new PayChoiceListener(this));
                    activity.chooseDialog.show();
                }
            } else {
                if (activity.territory != null) {
                    // The third argument is 0 when the cbCanBuy box is checked and 1 when it is
                    // not.
                    activity.presenter.occupyTerritory(activity.territory.getTileX(), activity.territory.getTileY(), activity.binding.cbCanBuy.isChecked() ? 0 : 1);
                }
            }
        } else if (type == 1) {
            if (bean.getEnough() == 0) {//没钻石
                // Starts a one-to-one session with an empty account id.
                NimUIKit.startP2PSession(activity, "");//联系管理员
            } else {//有钻石够
                if (activity.territory != null) {
                    activity.presenter.occupyTerritory(activity.territory.getTileX(), activity.territory.getTileY(), activity.binding.cbCanBuy.isChecked() ? 0 : 1);
                }
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
