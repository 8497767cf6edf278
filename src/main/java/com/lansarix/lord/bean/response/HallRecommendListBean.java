/*
 * Response bean holding an id, a list of sensitive words with a tip message, a list of LeadsBean
 * entries and a list of recommended strings. It is Serializable so it can be passed whole, and has
 * only plain getters and setters with no checks.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class HallRecommendListBean implements Serializable {

    private String id;
    private List<String> sensitive_words;
    private String tip_msg;
    /**
     * Holds full LeadsBean objects, and each of those may nest further LeadsBean children through
     * its own sub list.
     */
    private List<LeadsBean> occupyList;
    private List<String> recommendList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

}
