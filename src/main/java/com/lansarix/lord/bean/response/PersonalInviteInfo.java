/*
 * Groups an inviting user with a pick count and a list of UserBean entries. Its getters and
 * setters only store values.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.UserBean;

import java.util.List;

public class PersonalInviteInfo {

    private UserBean invite_user;
    /**
     * Stored separately from first_picks, so this class does not keep the count in step with the
     * list's size.
     */
    private int first_pick_number;
    private List<UserBean> first_picks;

    public UserBean getInvite_user() {
        return invite_user;
    }

    public int getFirst_pick_number() {
        return first_pick_number;
    }

    public List<UserBean> getFirst_picks() {
        return first_picks;
    }

    public void setInvite_user(UserBean invite_user) {
        this.invite_user = invite_user;
    }

    public void setFirst_pick_number(int first_pick_number) {
        this.first_pick_number = first_pick_number;
    }

    public void setFirst_picks(List<UserBean> first_picks) {
        this.first_picks = first_picks;
    }
}
