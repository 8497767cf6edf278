/*
 * Describes one member's profile and standing: ids, nickname and selfie, several level values, a
 * manager flag and name, reliability and reward figures, and a few display flags. Beyond the plain
 * accessors it adds two derived reads. getTypeName returns the manager name, and isEmpty reports
 * whether the uid is missing, so a placeholder with no uid counts as empty.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import java.io.Serializable;

public class LordMemberBean implements Serializable {

    /**
     * Fixed so that stored members still load after compatible field changes; changing it makes
     * earlier streams unreadable.
     */
    private static final long serialVersionUID = 225980390238781865L;
    private int apply_status;
    private String create_time;
    private String equity_url;
    private int is_manager;
    /**
     * leader_level, hat_level and manager_level are three independent ints, and setting one does
     * not update the others.
     */
    private int leader_level;
    private int hat_level;
    private int manager_level;
    private String manager_name;
    private String nickname;
    /**
     * An int, so fractional percentages cannot be stored; whatever arrives is kept as is, with no
     * 0 to 100 range check.
     */
    private int percentage;
    private int reliable_status;
    /**
     * reliable_value and reward are text, so parse them before comparing or summing.
     */
    private String reliable_value;
    private String reward;
    private String selfie;
    private String uid;
    private String yunchat_id;
    private int sex;
    /**
     * Starts as false and is not derived from hat_level or any other field; it reflects only what
     * was set.
     */
    private boolean showHg;

    public int getApply_status() {
        return apply_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEquity_url() {
        return equity_url;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public int getHat_level() {
        return hat_level;
    }

    public void setHat_level(int hat_level) {
        this.hat_level = hat_level;
    }

    public int getLeader_level() {
        return leader_level;
    }

    public int getManager_level() {
        return manager_level;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getReliable_status() {
        return reliable_status;
    }

    public String getReliable_value() {
        return reliable_value;
    }

    public String getReward() {
        return reward;
    }

    public String getSelfie() {
        return selfie;
    }

    /**
     * An alias for getManager_name with no setter of its own, so a call to setManager_name changes
     * what this returns.
     */
    public String getTypeName() {
        return manager_name;
    }

    public String getUid() {
        return uid;
    }

    public String getYunchat_id() {
        return yunchat_id;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a member whose uid was never set, or was
     * set to an empty string, reports empty; no other field is checked.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(uid);
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEquity_url(String equity_url) {
        this.equity_url = equity_url;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setLeader_level(int leader_level) {
        this.leader_level = leader_level;
    }

    public void setManager_level(int manager_level) {
        this.manager_level = manager_level;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setReliable_status(int reliable_status) {
        this.reliable_status = reliable_status;
    }

    public void setReliable_value(String reliable_value) {
        this.reliable_value = reliable_value;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYunchat_id(String yunchat_id) {
        this.yunchat_id = yunchat_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isShowHg() {
        return showHg;
    }

    public void setShowHg(boolean showHg) {
        this.showHg = showHg;
    }
}
