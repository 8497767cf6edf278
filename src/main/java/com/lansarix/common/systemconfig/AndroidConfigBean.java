/*
 * A mutable holder of configuration values: a flat set of private int, float and String fields,
 * each reached only through a matching getter and setter that reads or assigns it directly. No
 * constructor, validation, equals or toString is declared. A fresh instance therefore reads 0,
 * 0.0f or null everywhere, and two instances holding equal values are still distinct under equals.
 */
package com.lansarix.common.systemconfig;

public class AndroidConfigBean {
    /**
     * The two String fields here start as null, and the getters return them exactly as stored, so
     * callers meet null or empty values unchanged.
     */
    private String activity_icon;
    private String activity_url;
    /**
     * The int fields start at 0, and the setters accept any int, so a value such as 2 or -1 is
     * kept as given, not clamped.
     */
    private int show_activity;
    private int show_2019_ncov;
    private int switch_tab_usercenter_usehelp;
    private int open_sssociation;

    /**
     * This group is four plain ints with the same zero default and no range checks.
     */
    private int culative_territory_activity;
    private int open_guest_package;
    private int open_invite_reward;
    private int demand_switch;

    /**
     * A mixed group of one float, two ints and two Strings. The long-press value is the only float
     * in the class, and the code gives it no unit.
     */
    private int open_diamond_transaction;
    private float enter_flash_snap_long_press_time;
    private int panel_show_activity;
    private String panel_activity_icon;
    private String panel_activity_url;
    /**
     * marquee_msg_type is an int code; nothing here limits which codes may be stored.
     */
    private int marquee_msg_type;

    private int open_shopping;
    /**
     * be_lord_url is the only String in this group; like the others it is null until set.
     */
    private String be_lord_url;
    private int open_async_territory;
    private int open_gift_fudou;
    private int open_service_history;

    /**
     * The light style fields use camelCase while the rest use underscores, and each getter follows
     * its own field's spelling, for example getLightStyleStartHour versus getOpen_shopping.
     */
    private int activity_type;
    private int activity_skip_interface;
    /**
     * Start and end hour and minute are four independent ints. Nothing checks 0 to 23 or 0 to 59,
     * or that the end follows the start, so setLightStyleStartHour(25) stores 25.
     */
    private int lightStyleStartHour;
    private int lightStyleEndHour;
    private int lightStyleStartMinute;
    private int lightStyleEndMinute;

    public String getActivity_icon() {
        return activity_icon;
    }

    public int getActivity_skip_interface() {
        return activity_skip_interface;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public String getBe_lord_url() {
        return be_lord_url;
    }

    public int getCulative_territory_activity() {
        return culative_territory_activity;
    }

    public int getDemand_switch() {
        return demand_switch;
    }

    /**
     * Returns the float as stored, which is 0.0f if it was never set.
     */
    public float getEnter_flash_snap_long_press_time() {
        return enter_flash_snap_long_press_time;
    }

    public int getLightStyleEndHour() {
        return lightStyleEndHour;
    }

    public int getLightStyleEndMinute() {
        return lightStyleEndMinute;
    }

    public int getLightStyleStartHour() {
        return lightStyleStartHour;
    }

    public int getLightStyleStartMinute() {
        return lightStyleStartMinute;
    }

    public int getMarquee_msg_type() {
        return marquee_msg_type;
    }

    public int getOpen_async_territory() {
        return open_async_territory;
    }

    public int getOpen_diamond_transaction() {
        return open_diamond_transaction;
    }

    public int getOpen_gift_fudou() {
        return open_gift_fudou;
    }

    public int getOpen_guest_package() {
        return open_guest_package;
    }

    public int getOpen_invite_reward() {
        return open_invite_reward;
    }

    public int getOpen_service_history() {
        return open_service_history;
    }

    public int getOpen_shopping() {
        return open_shopping;
    }

    public int getOpen_sssociation() {
        return open_sssociation;
    }

    public String getPanel_activity_icon() {
        return panel_activity_icon;
    }

    public String getPanel_activity_url() {
        return panel_activity_url;
    }

    public int getPanel_show_activity() {
        return panel_show_activity;
    }

    public int getShow_2019_ncov() {
        return show_2019_ncov;
    }

    public int getShow_activity() {
        return show_activity;
    }

    public int getSwitch_tab_usercenter_usehelp() {
        return switch_tab_usercenter_usehelp;
    }

    public void setActivity_icon(String activity_icon) {
        this.activity_icon = activity_icon;
    }

    public void setActivity_skip_interface(int activity_skip_interface) {
        this.activity_skip_interface = activity_skip_interface;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public void setBe_lord_url(String be_lord_url) {
        this.be_lord_url = be_lord_url;
    }

    public void setCulative_territory_activity(int culative_territory_activity) {
        this.culative_territory_activity = culative_territory_activity;
    }

    public void setDemand_switch(int demand_switch) {
        this.demand_switch = demand_switch;
    }

    /**
     * Stores the float unchanged; negative or NaN values are not rejected.
     */
    public void setEnter_flash_snap_long_press_time(float enter_flash_snap_long_press_time) {
        this.enter_flash_snap_long_press_time = enter_flash_snap_long_press_time;
    }

    /**
     * Each light style setter writes only its own field. Changing a time therefore takes two
     * calls, hour and minute, and a reader between them sees a mixed value.
     */
    public void setLightStyleEndHour(int lightStyleEndHour) {
        this.lightStyleEndHour = lightStyleEndHour;
    }

    public void setLightStyleEndMinute(int lightStyleEndMinute) {
        this.lightStyleEndMinute = lightStyleEndMinute;
    }

    public void setLightStyleStartHour(int lightStyleStartHour) {
        this.lightStyleStartHour = lightStyleStartHour;
    }

    public void setLightStyleStartMinute(int lightStyleStartMinute) {
        this.lightStyleStartMinute = lightStyleStartMinute;
    }

    public void setMarquee_msg_type(int marquee_msg_type) {
        this.marquee_msg_type = marquee_msg_type;
    }

    public void setOpen_async_territory(int open_async_territory) {
        this.open_async_territory = open_async_territory;
    }

    public void setOpen_diamond_transaction(int open_diamond_transaction) {
        this.open_diamond_transaction = open_diamond_transaction;
    }

    public void setOpen_gift_fudou(int open_gift_fudou) {
        this.open_gift_fudou = open_gift_fudou;
    }

    public void setOpen_guest_package(int open_guest_package) {
        this.open_guest_package = open_guest_package;
    }

    public void setOpen_invite_reward(int open_invite_reward) {
        this.open_invite_reward = open_invite_reward;
    }

    public void setOpen_service_history(int open_service_history) {
        this.open_service_history = open_service_history;
    }

    public void setOpen_shopping(int open_shopping) {
        this.open_shopping = open_shopping;
    }

    public void setOpen_sssociation(int open_sssociation) {
        this.open_sssociation = open_sssociation;
    }

    public void setPanel_activity_icon(String panel_activity_icon) {
        this.panel_activity_icon = panel_activity_icon;
    }

    public void setPanel_activity_url(String panel_activity_url) {
        this.panel_activity_url = panel_activity_url;
    }

    public void setPanel_show_activity(int panel_show_activity) {
        this.panel_show_activity = panel_show_activity;
    }

    public void setShow_2019_ncov(int show_2019_ncov) {
        this.show_2019_ncov = show_2019_ncov;
    }

    public void setShow_activity(int show_activity) {
        this.show_activity = show_activity;
    }

    /**
     * Like every other setter here, it returns nothing and notifies no one, so a change is seen
     * only by code that reads the getter afterwards.
     */
    public void setSwitch_tab_usercenter_usehelp(int switch_tab_usercenter_usehelp) {
        this.switch_tab_usercenter_usehelp = switch_tab_usercenter_usehelp;
    }
}
