/*
 * A serializable configuration tree of thirteen top-level entries, each a small status record,
 * with one entry that also carries a list of search items. The three static nested classes define
 * the record shapes. The outer class only holds references to them through plain getters and
 * setters, so any entry is null until assigned. Java serialization walks the whole tree, which is
 * why every nested type is Serializable and pins its own serialVersionUID.
 */
package com.lansarix.common.systemconfig;

import java.io.Serializable;
import java.util.List;

public class AndroidConfigJavaBean implements Serializable {
    /**
     * This fixed stream id lets objects written before a field was added still deserialize, with
     * the new field left null. Changing the id makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8580794708987551472L;
    /**
     * Twelve of the thirteen entries share the code/des/status record type. None is created here,
     * so a getter returns null for any entry not yet set.
     */
    private AndroidConfigJavaItemBean close_onekey_clear;
    private AndroidConfigJavaItemBean open_cultivate; //开启培育
    private AndroidConfigJavaItemBean is_show_diamond_ticket;
    private AndroidConfigJavaItemBean popup_window_for_cultivate;

    private AndroidConfigJavaItemBean switch_tradingMarket;
    private AndroidConfigJavaItemBean switch_bulkBuying;//批量购买开关
    private AndroidConfigJavaItemBean activity_to_be_owner;
    private AndroidConfigJavaItemBean more_space_switch;//更多空间功能展示
    private AndroidConfigJavaItemBean is_testAB_shoot;//AB测试开关
    private AndroidConfigJavaItemBean recharge_corner_mark;//充值 角标文案
    private AndroidConfigJavaItemBean show_third_ad;//是否展示第三方广告
    private AndroidConfigJavaItemBean crony_space_switch;//战友空间开关
    /**
     * This is the only entry typed with the list-bearing record, so it is the one place where
     * search items reach this bean.
     */
    private AndroidConfigJavaItem2Bean leads_search_tab_type_list;//搜索按钮展示

    /**
     * Being static nested, it holds no reference to an outer instance and serializes on its own.
     * All three fields are Strings, so status undergoes no parsing into a number or flag here.
     */
    public static class AndroidConfigJavaItemBean implements Serializable {
        private static final long serialVersionUID = -952444924706982772L;
        private String code;
        private String des;
        private String status;

        public String getCode() {
            return code;
        }

        public String getDes() {
            return des;
        }

        public String getStatus() {
            return status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Prints all three fields, so logging the outer bean shows each entry's code, des and
         * status.
         */
        @Override
        public String toString() {
            return "AndroidConfigJavaItemBean{" +
                    "code='" + code + '\'' +
                    ", des='" + des + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
    /**
     * It has the same three String fields as the basic record plus a data list. Serializing it
     * needs the concrete List instance to be serializable too, as well as each SearchItemBean in
     * it.
     */
    public static class AndroidConfigJavaItem2Bean implements Serializable {
        private static final long serialVersionUID = 5105744771621890522L;
        private String code;
        private String des;
        private String status;
        private List<SearchItemBean> data;

        public String getCode() {
            return code;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * record.
         */
        public List<SearchItemBean> getData() {
            return data;
        }

        public String getDes() {
            return des;
        }

        public String getStatus() {
            return status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Stores the reference as given; null or an empty list is accepted unchanged.
         */
        public void setData(List<SearchItemBean> data) {
            this.data = data;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "AndroidConfigJavaItemBean{" +
                    "code='" + code + '\'' +
                    ", des='" + des + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }


    /**
     * One entry of the data list: a name String and an int searchType, which is 0 when not set. It
     * has its own fixed serialVersionUID so that lists of it can be serialized along with the
     * parent record.
     */
    public static class SearchItemBean implements Serializable{
        private static final long serialVersionUID = -3337667395907172103L;

        private String name;
        private int searchType;

        public String getName() {
            return name;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }
    }


    /**
     * The outer getters return the nested record reference directly, so callers can read and
     * change its fields in place.
     */
    public AndroidConfigJavaItemBean getActivity_to_be_owner() {
        return activity_to_be_owner;
    }

    public AndroidConfigJavaItemBean getClose_onekey_clear() {
        return close_onekey_clear;
    }

    public AndroidConfigJavaItemBean getCrony_space_switch() {
        return crony_space_switch;
    }

    public AndroidConfigJavaItemBean getIs_show_diamond_ticket() {
        return is_show_diamond_ticket;
    }

    public AndroidConfigJavaItemBean getIs_testAB_shoot() {
        return is_testAB_shoot;
    }

    public AndroidConfigJavaItem2Bean getLeads_search_tab_type_list() {
        return leads_search_tab_type_list;
    }

    public AndroidConfigJavaItemBean getMore_space_switch() {
        return more_space_switch;
    }

    public AndroidConfigJavaItemBean getOpen_cultivate() {
        return open_cultivate;
    }

    public AndroidConfigJavaItemBean getPopup_window_for_cultivate() {
        return popup_window_for_cultivate;
    }

    public AndroidConfigJavaItemBean getRecharge_corner_mark() {
        return recharge_corner_mark;
    }

    public AndroidConfigJavaItemBean getShow_third_ad() {
        return show_third_ad;
    }

    public AndroidConfigJavaItemBean getSwitch_bulkBuying() {
        return switch_bulkBuying;
    }

    public AndroidConfigJavaItemBean getSwitch_tradingMarket() {
        return switch_tradingMarket;
    }

    /**
     * The outer setters replace the whole record; passing null removes the entry, and later
     * getters return null.
     */
    public void setActivity_to_be_owner(
            AndroidConfigJavaItemBean activity_to_be_owner) {
        this.activity_to_be_owner = activity_to_be_owner;
    }

    public void setClose_onekey_clear(AndroidConfigJavaItemBean close_onekey_clear) {
        this.close_onekey_clear = close_onekey_clear;
    }

    public void setCrony_space_switch(AndroidConfigJavaItemBean crony_space_switch) {
        this.crony_space_switch = crony_space_switch;
    }

    public void setIs_show_diamond_ticket(AndroidConfigJavaItemBean is_show_diamond_ticket) {
        this.is_show_diamond_ticket = is_show_diamond_ticket;
    }

    public void setIs_testAB_shoot(AndroidConfigJavaItemBean is_testAB_shoot) {
        this.is_testAB_shoot = is_testAB_shoot;
    }

    public void setLeads_search_tab_type_list(AndroidConfigJavaItem2Bean leads_search_tab_type_list) {
        this.leads_search_tab_type_list = leads_search_tab_type_list;
    }

    public void setMore_space_switch(AndroidConfigJavaItemBean more_space_switch) {
        this.more_space_switch = more_space_switch;
    }

    public void setOpen_cultivate(AndroidConfigJavaItemBean open_cultivate) {
        this.open_cultivate = open_cultivate;
    }

    public void setPopup_window_for_cultivate(AndroidConfigJavaItemBean popup_window_for_cultivate) {
        this.popup_window_for_cultivate = popup_window_for_cultivate;
    }

    public void setRecharge_corner_mark(AndroidConfigJavaItemBean recharge_corner_mark) {
        this.recharge_corner_mark = recharge_corner_mark;
    }

    public void setShow_third_ad(AndroidConfigJavaItemBean show_third_ad) {
        this.show_third_ad = show_third_ad;
    }

    public void setSwitch_bulkBuying(AndroidConfigJavaItemBean switch_bulkBuying) {
        this.switch_bulkBuying = switch_bulkBuying;
    }

    public void setSwitch_tradingMarket(AndroidConfigJavaItemBean switch_tradingMarket) {
        this.switch_tradingMarket = switch_tradingMarket;
    }

    /**
     * Builds the text from every entry in field order. Each nested record contributes its own
     * toString, and a null entry appears as the word null.
     */
    @Override
    public String toString() {
        return "AndroidConfigJavaBean{" +
                "close_onekey_clear=" + close_onekey_clear +
                ", open_cultivate=" + open_cultivate +
                ", is_show_diamond_ticket=" + is_show_diamond_ticket +
                ", popup_window_for_cultivate=" + popup_window_for_cultivate +
                ", switch_tradingMarket=" + switch_tradingMarket +
                ", switch_bulkBuying=" + switch_bulkBuying +
                ", activity_to_be_owner=" + activity_to_be_owner +
                ", more_space_switch=" + more_space_switch +
                ", is_testAB_shoot=" + is_testAB_shoot +
                ", recharge_corner_mark=" + recharge_corner_mark +
                ", show_third_ad=" + show_third_ad +
                ", crony_space_switch=" + crony_space_switch +
                ", leads_search_tab_type_list=" + leads_search_tab_type_list +
                '}';
    }
}
