/*
 * Groups two lists of WorkStationPeopleBean, contacts and people nearby, into one serializable
 * value.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName TerritoryMemberChooseListBean
 * Description 领地留言板-通讯录
 */

public class TerritoryMemberChooseListBean implements Serializable {

    private static final long serialVersionUID = -8963836058972651548L;

    private List<WorkStationPeopleBean> contacts;

    private List<WorkStationPeopleBean> peopleNearby;

    /**
     * The getters hand back the stored list itself, not a copy, so a caller's changes show in this
     * bean. Either list is null until it is set.
     */
    public List<WorkStationPeopleBean> getContacts() {
        return contacts;
    }

    public List<WorkStationPeopleBean> getPeopleNearby() {
        return peopleNearby;
    }

    public void setContacts(List<WorkStationPeopleBean> contacts) {
        this.contacts = contacts;
    }

    public void setPeopleNearby(List<WorkStationPeopleBean> peopleNearby) {
        this.peopleNearby = peopleNearby;
    }

}
