/*
 * Converts server contact users into UserBean objects and wraps them as MergeBean items, either
 * alone or combined with recent NIM sessions by ContactMerger.
 */
package com.lansarix.lord.utils;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.beans.common.ContactUserBaseBean;
import com.lansarix.lord.bean.response.MergeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns contact users from the server into MergeBean items for the message lists.
 */
public class MergeBeanUtils {

    //好友列表转换为MergeBean列表(无会话)
    public static List<Object> buildList(List<ContactUserBaseBean> users) {
        List<Object> list = new ArrayList<>();
        // Null input yields an empty list rather than null, so callers can iterate or add to the
        // result.
        if (users == null) return list;
        for (ContactUserBaseBean u : users) {
            // These users have no recent contact, so the session part of each item is null.
            list.add(new MergeBean(toUserBean(u), null));
        }
        return list;
    }

    //合并最近联系人列表和好友列表
    public static List<Object> mergeList(List<RecentContact> contacts, List<ContactUserBaseBean> users) {
        List<UserBean> userBeans = new ArrayList<>();
        if (users != null) {
            for (ContactUserBaseBean u : users) userBeans.add(toUserBean(u));
        }
        // Returns whatever ContactMerger builds; a null users list is passed on as an empty one.
        return ContactMerger.mergeContacts(contacts, userBeans);
    }

    private static UserBean toUserBean(ContactUserBaseBean u) {
        UserBean bean = new UserBean();
        // The numeric uid is stored as text, and the NIM account id goes into the yunchat_id
        // field.
        bean.setUid(String.valueOf(u.getUid()));
        bean.setYunchat_id(u.getYunxinId());
        bean.setNickname(u.getNickname());
        bean.setSelfie(u.getSelfie());
        bean.setSex(u.getSex());
        bean.setIs_leader(u.getIsLeader());
        bean.setIs_manager(u.getIsManager());
        bean.setHat_level(u.getHatLevel());
        bean.setSynopsis(u.getSynopsis());
        return bean;
    }
}
