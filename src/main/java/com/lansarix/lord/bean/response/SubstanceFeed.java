/*
 * Bundles a balance, a content string and lists of states, image addresses and tags for one feed
 * item, with no logic beyond getters and setters.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.TagBean;

import java.util.List;

public class SubstanceFeed {

    /**
     * Reads 0.0 until set; all three lists read null until set, so callers must check them before
     * iterating.
     */
    private double balance;
    private String substance;
    private List<CommonState> common_state;
    private List<String> images;
    private List<TagBean> tags; //   标签

    public double getBalance() {
        return balance;
    }

    public List<CommonState> getCommon_state() {
        return common_state;
    }

    public List<String> getImages() {
        return images;
    }

    public String getSubstance() {
        return substance;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCommon_state(List<CommonState> common_state) {
        this.common_state = common_state;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }
}
