/*
 * Serializable, data-binding observable bean for one lead entry: text, link, colour and level
 * fields plus a list of child LeadsBean entries, so entries form a tree. Setters only assign the
 * field and none calls notifyPropertyChanged, so bound views do not refresh on their own when a
 * value changes.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class LeadsBean extends BaseObservable implements Serializable {

    private String id;
    private String uid;
    private String title;
    private String content;
    /**
     * level, linkType and serviceBoxStatus are ints that read 0 when never set; their meaning is
     * not defined in this class.
     */
    private int level;
    private String url;
    private int linkType;
    private String paramId;
    private String tcolor;
    private String bgColor;
    /**
     * Child entries of the same type give a recursive tree with no depth limit in this class, so
     * code walking it must handle a null list at each level.
     */
    private List<LeadsBean> subList;
    private List<String> sensitive_words;
    private String tip_msg;
    private int serviceBoxStatus;
    /**
     * open and levelSwitch are plain booleans that default to false; they are ordinary serialized
     * state like the other fields, with no listener or binding notification behind their setters.
     */
    private boolean open;
    private boolean levelSwitch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getTcolor() {
        return tcolor;
    }

    public void setTcolor(String tcolor) {
        this.tcolor = tcolor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public List<LeadsBean> getSubList() {
        return subList;
    }

    public void setSubList(List<LeadsBean> subList) {
        this.subList = subList;
    }

    public List<String> getSensitive_words() {
        return sensitive_words;
    }

    public void setSensitive_words(List<String> sensitive_words) {
        this.sensitive_words = sensitive_words;
    }

    public String getTip_msg() {
        return tip_msg;
    }

    public void setTip_msg(String tip_msg) {
        this.tip_msg = tip_msg;
    }

    public int getServiceBoxStatus() {
        return serviceBoxStatus;
    }

    public void setServiceBoxStatus(int serviceBoxStatus) {
        this.serviceBoxStatus = serviceBoxStatus;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isLevelSwitch() {
        return levelSwitch;
    }

    public void setLevelSwitch(boolean levelSwitch) {
        this.levelSwitch = levelSwitch;
    }

}
