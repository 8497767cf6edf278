/*
 * Passes the more-actions dialog's share and report choices back to the owning
 * PersonalDetailsActivity by reading its presenter, binding and uid fields directly.
 */
package com.lansarix.lord.activity;

import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.dialog.MoreActionDialog;

class PersonalDetailsClickListener implements MoreActionDialog.PersonalDetailsDialogListener {
    final PersonalDetailsActivity activity;

    PersonalDetailsClickListener(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare() {
        // Share uses the uid of the user held in the binding, while report passes the activity's
        // own uid field.
        activity.presenter.loadUserShareInfo(activity.binding.getUser().getUid());
    }

    @Override
    public void onReport() {
        ActivityRouter.openReport(activity, activity.uid);
    }
}
