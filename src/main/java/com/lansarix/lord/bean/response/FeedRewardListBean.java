/*
 * Pairs a UserBean with an int reward amount; the user reference is stored as given.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.UserBean;
import java.io.Serializable;

public class FeedRewardListBean implements Serializable {

    private UserBean user_info;
    /**
     * An int, so amounts beyond Integer.MAX_VALUE cannot be held.
     */
    private int reward_amount;

    public UserBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserBean user_info) {
        this.user_info = user_info;
    }

    public int getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(int reward_amount) {
        this.reward_amount = reward_amount;
    }

}
