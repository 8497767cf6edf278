/*
 * Serializable bean for one keyword: the keyword text and an id, the same sensitive-word, tip
 * message, occupy and recommend lists that HallRecommendListBean carries, and six integer metrics.
 * It has only plain getters and setters; nothing is derived or validated.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class KeywordsParamBean implements Serializable {

    private String id;
    private String keyword;
    /**
     * These four list and message fields repeat HallRecommendListBean's fields with the same names
     * and types.
     */
    private List<String> sensitive_words;
    private String tip_msg;
    /**
     * Each entry is a LeadsBean, which can hold its own nested sub list.
     */
    private List<LeadsBean> occupyList;
    private List<String> recommendList;
    /**
     * The six metrics are primitive ints, so a field absent from the data reads as 0, not null,
     * and a real zero cannot be told apart from a missing value; values beyond the int range
     * cannot be held.
     */
    private int haosou_index;
    private int collect_count;
    private int bidword_wisepv;
    private int baidu_mobile_index;
    private int baidu_index;
    private int bidword_pcpv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public List<LeadsBean> getOccupyList() {
        return occupyList;
    }

    public void setOccupyList(List<LeadsBean> occupyList) {
        this.occupyList = occupyList;
    }

    public List<String> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<String> recommendList) {
        this.recommendList = recommendList;
    }

    public int getHaosou_index() {
        return haosou_index;
    }

    public void setHaosou_index(int haosou_index) {
        this.haosou_index = haosou_index;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getBidword_wisepv() {
        return bidword_wisepv;
    }

    public void setBidword_wisepv(int bidword_wisepv) {
        this.bidword_wisepv = bidword_wisepv;
    }

    public int getBaidu_mobile_index() {
        return baidu_mobile_index;
    }

    public void setBaidu_mobile_index(int baidu_mobile_index) {
        this.baidu_mobile_index = baidu_mobile_index;
    }

    public int getBaidu_index() {
        return baidu_index;
    }

    public void setBaidu_index(int baidu_index) {
        this.baidu_index = baidu_index;
    }

    public int getBidword_pcpv() {
        return bidword_pcpv;
    }

    public void setBidword_pcpv(int bidword_pcpv) {
        this.bidword_pcpv = bidword_pcpv;
    }

}
