/*
 * Serializable reply carrying a certificate count, a reward count, a list of order entries and a
 * link string through plain getters and setters. The counts are primitive ints and default to 0
 * when unset, while the list and the link stay null.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.lord.bean.MyRecyclingOrderBean;

import java.io.Serializable;
import java.util.List;

public class MyRecyclingOrderResponse implements Serializable {

    private static final long serialVersionUID = 1365843482925106487L;
    /**
     * 证书数量
     */
    int certCount;

    /**
     * 加入买卖的数量
     */
    int rewardCount;

    /**
     * 买卖的集合
     */
    List<MyRecyclingOrderBean> jumbleRecoveryVOS;

    /**
     * 跳转链接
     */
    String link;

    public int getCertCount() {
        return certCount;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it modify this object.
     */
    public List<MyRecyclingOrderBean> getJumbleRecoveryVOS() {
        return jumbleRecoveryVOS;
    }

    public String getLink() {
        return link;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setCertCount(int certCount) {
        this.certCount = certCount;
    }

    public void setJumbleRecoveryVOS(List<MyRecyclingOrderBean> jumbleRecoveryVOS) {
        this.jumbleRecoveryVOS = jumbleRecoveryVOS;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }
}
