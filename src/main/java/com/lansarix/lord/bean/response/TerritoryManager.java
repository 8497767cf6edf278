/*
 * Holds one territory staff entry and turns its numeric type code into localized text.
 * getTypeString maps the code to a string resource, and getApplyString and getDutyString both
 * build on that label. isEmpty treats a missing uid as a blank slot, and isShowRemoveButton checks
 * that before looking at the caller's role flags.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

import java.io.Serializable;

public class TerritoryManager implements Serializable {

    /**
     * A fixed id, so Java serialization does not compute one from the class shape; keep it while
     * the serialized fields stay compatible.
     */
    private static final long serialVersionUID = 2812370749258773164L;

    private int type;
    private String uid;
    private String nickname;
    private String selfie;
    private int percentage;
    private int leader_level;
    private String yunchat_id;

    public TerritoryManager() {
    }

    /**
     * Builds a placeholder with only the type set; uid stays null, so isEmpty returns true for it
     * until setUid is called.
     */
    public TerritoryManager(int type) {
        this.type = type;
    }

    public String getApplyString() {
        // Prefix resource followed by the type label; for an unknown type code the label is "", so
        // only the prefix remains.
        return ResourceUtils.getString(R.string.apply_to_n) + getTypeString();
    }

    public String getDutyString() {
        // The type label on the first line and the duties text on the second, joined by a newline.
        return getTypeString() + "\n" + ResourceUtils.getString(R.string.duties_and_rights);
    }

    public int getLeader_level() {
        return leader_level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getType() {
        return type;
    }

    public String getTypeString() {
        // Codes 0 to 3 each map to one resource; any other code, e.g. 7, returns "" instead of
        // failing.
        switch (type) {
            case 0:
                return ResourceUtils.getString(R.string.manager);
            case 1:
                return ResourceUtils.getString(R.string.territory_bd);
            case 2:
                return ResourceUtils.getString(R.string.territory_propagandist);
            case 3:
                return ResourceUtils.getString(R.string.content_auditor);
            default:
                return "";
        }
    }

    public String getUid() {
        return uid;
    }

    public String getYunchat_id() {
        return yunchat_id;
    }

    public boolean isEmpty() {
        // TextUtils.isEmpty is true for both null and "", so a uid of "" also counts as an empty
        // entry.
        return TextUtils.isEmpty(uid);
    }

    /**
     * 判断是否展示踢人/撤岗按钮
     *
     * @param isLeader 是否是位面领主
     * @param isType   这个用户 类型是 PropertyConstants.TERRITORY_MANAGER_TYPE_MANAGER(普通管理员)
     */
    public boolean isShowRemoveButton(boolean isLeader, boolean isType) {
        // 数据为空
        if (isEmpty()) {
            // Decision order: an empty entry never shows the button, even for a leader; a leader
            // sees it on every filled entry; otherwise isType must be true and type non-zero.
            // Example: isLeader false, isType true, type 2 gives true; the same call with type 0
            // gives false.
            return false;
        }
        //如果是当前用户是位面领主
        if (isLeader) {
            return true;
        }
        //判断类型
        return isType && type != 0;
    }

    public void setLeader_level(int leader_level) {
        this.leader_level = leader_level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYunchat_id(String yunchat_id) {
        this.yunchat_id = yunchat_id;
    }

}
