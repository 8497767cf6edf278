/*
 * Pairs local address-book users with chat recent contacts by matching a user's yunchat id to a
 * P2P contact id, producing MergeBean rows. mergeUsers walks the users and looks each one up with
 * findP2PContact. mergeContacts walks the contacts, skips the signed-in user's own P2P session,
 * looks each one up with findUserForContact, and then appends the leftover users through
 * appendUsers. Both merges remove matched items from the other list passed in, so the caller's
 * list is changed and each matched entry is paired once.
 */
package com.lansarix.lord.utils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.bean.response.MergeBean;

import java.util.ArrayList;
import java.util.List;

public class ContactMerger {

    /**
     * Linear scan that returns the first P2P contact whose id equals the given one. Team or other
     * session types with the same id are ignored, and a null or empty list gives null.
     */
    private static RecentContact findP2PContact(String id, List<RecentContact> contacts) {
        RecentContact contact = null;
        if (contacts == null || contacts.size() == 0) {
            return null;
        }

        for (RecentContact r : contacts) {
            if (id.equals(r.getContactId()) && r.getSessionType() == SessionTypeEnum.P2P) {
                contact = r;
                break;
            }
        }
        return contact;
    }

    /**
     * 合并本机通讯录好友列表和最近联系人列表
     */
    public static List<MergeBean> mergeUsers(List<UserBean> users, List<RecentContact> contacts) {
        List<MergeBean> list = new ArrayList<>();
        if (users != null && users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                UserBean u = users.get(i);
                RecentContact contact = findP2PContact(u.getYunchat_id(), contacts);
                if (contact != null) {
                    // Removing the match means a later user with the same id cannot reuse it, and
                    // only unmatched contacts are left in the caller's list.
                    contacts.remove(contact);
                }
                list.add(new MergeBean(u, contact));
            }
        }
        return list;
    }

    /**
     * 合并最近联系人列表和本机列表
     */
    public static List<Object> mergeContacts(List<RecentContact> contacts, List<UserBean> users) {
        List<Object> list = new ArrayList<>();
        String myYunchatId = UserManager.selectYunchatId();
        if (contacts != null && contacts.size() > 0) {
            for (int i = 0; i < contacts.size(); i++) {
                RecentContact contact = contacts.get(i);
                if (contact.getContactId().equals(myYunchatId) && contact.getSessionType() == SessionTypeEnum.P2P) {
                    //过滤掉自己
                    continue;
                }
                UserBean user = findUserForContact(contact, users);
                if (user != null) {
                    // Taking the matched user out of users is what stops appendUsers from adding
                    // the same person a second time.
                    users.remove(user);
                }
                list.add(new MergeBean(user, contact));
            }
        }
        appendUsers(list, users);
        return list;
    }

    private static void appendUsers(List<Object> list, List<UserBean> users) {
        if (users == null || users.size() == 0) {
            return;
        }

        for (UserBean u : users) {
            list.add(new MergeBean(u, null));
        }
    }

    private static UserBean findUserForContact(RecentContact contact, List<UserBean> users) {
        if (users == null || users.size() == 0) {
            return null;
        }
        // Only P2P sessions can match a user, so team contacts always get a null user.
        if (contact.getSessionType() != SessionTypeEnum.P2P) {
            return null;
        }
        for (UserBean u : users) {
            if (contact.getContactId().equals(u.getYunchat_id())) {
                return u;
            }
        }

        return null;
    }
}
