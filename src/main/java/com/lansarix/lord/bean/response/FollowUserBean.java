/*
 * Holds a followed user's profile fields and derives two values from the nickname: a sort key
 * (galias) and an index letter (fletter) for alphabetical listing. setNickname stores the name and
 * then calls buildGalias, which gets an alias from NameAliasUtils and classifies its first
 * character. compareTo then orders beans by the upper-cased galias. An alias that is empty or
 * starts with a digit, '#' or any other non-letter gets fletter "#" and a run of 'z' characters in
 * front, so it sorts after lettered names. setGalias and setFletter overwrite these derived values
 * until the next setNickname call.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import com.lansarix.lord.utils.NameAliasUtils;

import java.io.Serializable;

public class FollowUserBean implements Serializable,Comparable<FollowUserBean>{

    private static final long serialVersionUID = -1648784573728854480L;

    private int hat_level;
    private int is_leader;//是否为leader
    private int interest;
    private int isIdentify;
    private String identifyName;//被识别的头衔名字
    private int friend_weight;
    private int follow;
    private String nickname;
    private String page_token;
    private String selfie;
    private String uid;
    private String galias;
    private String fletter;
    private int is_manager;
    private String reliable_value;
    private int reliable_status;

    /**
     * Example: an alias "bob" gives fletter "B" and galias "bob"; an alias "7up" or "_x" gives
     * fletter "#" and a galias with the run of 'z' characters in front.
     */
    private void buildGalias() {
        galias = NameAliasUtils.getAlias(nickname);
        // The length check repeats the TextUtils.isEmpty test; a null or empty alias drops to the
        // else branch below.
        if (!TextUtils.isEmpty(galias) && galias.length() > 0) {
            String value = galias.substring(0, 1);
            // 1、2为数字或#，默认前面加符号保证在后面
            if (value.matches("^[0-9]+") || value.matches("#")) {
                galias = "zzzzzzzzzzzzzzzzzzzz" + galias;
                fletter = "#";
            } else {
                fletter = galias.substring(0, 1);
                if (!TextUtils.isEmpty(galias)) {
                    // Upper-casing before the range test lets lower-case letters pass. 65 to 90
                    // are the codes of 'A' to 'Z', so any other first character, including
                    // accented or non-Latin letters, is sent to "#".
                    char firstWord = galias.toUpperCase().charAt(0);
                    fletter = "" + firstWord;
                    if (firstWord < 65 || firstWord > 90) {
                        // 3、其他为#，默认前面加符号保证在后面
                        galias = "zzzzzzzzzzzzzzzzzzzz" + galias;
                        fletter = "#";
                    }
                }
            }
        } else {
            // With an empty alias galias becomes just the prefix; with a null alias, string
            // concatenation yields the prefix followed by the text "null".
            galias = "zzzzzzzzzzzzzzzzzzzz" + galias;
            fletter = "#";
        }
    }

    public String getFletter() {
        return fletter;
    }

    public int getFollow() {
        return follow;
    }

    public int getFriend_weight() {
        return friend_weight;
    }

    public String getGalias() {
        return galias;
    }

    public int getHat_level() {
        return hat_level;
    }

    public String getIdentifyName() {
        return identifyName;
    }

    public int getInterest() {
        return interest;
    }

    public int getIsIdentify() {
        return isIdentify;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPage_token() {
        return page_token;
    }

    public int getReliable_status() {
        return reliable_status;
    }

    public String getReliable_value() {
        return reliable_value;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getUid() {
        return uid;
    }

    public void setFletter(String fletter) {
        this.fletter = fletter;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setFriend_weight(int friend_weight) {
        this.friend_weight = friend_weight;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public void setHat_level(int hat_level) {
        this.hat_level = hat_level;
    }

    public void setIdentifyName(String identifyName) {
        this.identifyName = identifyName;
    }

    public void setInterest(int interest) {
        this.interest = interest;
    }

    public void setIsIdentify(int isIdentify) {
        this.isIdentify = isIdentify;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    /**
     * Order matters: setting the nickname recomputes galias and fletter, discarding any values
     * given earlier through setGalias or setFletter.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
        buildGalias();
    }

    public void setPage_token(String page_token) {
        this.page_token = page_token;
    }

    public void setReliable_status(int reliable_status) {
        this.reliable_status = reliable_status;
    }

    public void setReliable_value(String reliable_value) {
        this.reliable_value = reliable_value;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }



    @Override
    public int compareTo(FollowUserBean o) {
        // The comparison ignores case through toUpperCase. Once upper-cased, prefixed keys begin
        // with 'Z', so they sort after keys starting with A to Y. Both beans need a non-null
        // galias, which buildGalias sets on every path.
        return this.galias.toUpperCase().compareTo(o.galias.toUpperCase());
    }
}
