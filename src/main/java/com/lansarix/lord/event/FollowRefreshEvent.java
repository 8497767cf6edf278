/*
 * Reports that the current user followed or stopped following the user in userBean, with
 * ACTION_FOLLOW or ACTION_CANCEL as the action.
 */
package com.lansarix.lord.event;

import com.lansarix.common.beans.common.UserBean;

public class FollowRefreshEvent {

    public static final int ACTION_FOLLOW = 1;
    public static final int ACTION_CANCEL = 2;

    private UserBean userBean;
    private int action;

    public int getAction() {
        return action;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Leaves action at 0, which matches neither code, and leaves userBean null until the setters
     * run.
     */
    public FollowRefreshEvent() {
    }

    public FollowRefreshEvent(UserBean userBean, int action) {
        this.userBean = userBean;
        this.action = action;
    }
}
