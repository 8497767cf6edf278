/*
 * Holds one territory's ad-setting data as a serializable bean: a territory id, two int flags for
 * pay type and ownership, and a list of duration entries, all exposed through plain getters,
 * setters and two constructors.
 */
package com.lansarix.lord.bean;

import com.lansarix.lord.bean.response.AdvertisementDurationBean;

import java.io.Serializable;
import java.util.List;

public class AdSettingBean implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 6501158182421296522L;

    private String territory_id;
    private int pay_type;
    private int is_mine;
    /**
     * Neither constructor sets this list, so it is null unless setEdit_info or a deserializer
     * fills it.
     */
    private List<AdvertisementDurationBean> edit_info;

    public List<AdvertisementDurationBean> getEdit_info() {
        return edit_info;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setEdit_info(List<AdvertisementDurationBean> edit_info) {
        this.edit_info = edit_info;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public AdSettingBean(){}

    /**
     * Sets only the three scalar fields; edit_info keeps its null default.
     */
    public AdSettingBean(String territory_id, int pay_type, int is_mine) {
        this.territory_id = territory_id;
        this.pay_type = pay_type;
        this.is_mine = is_mine;
    }
}
