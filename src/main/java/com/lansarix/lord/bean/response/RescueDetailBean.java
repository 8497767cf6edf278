/*
 * Holds one assistance request as returned data: who asked and how to reach them, the title,
 * content, category, status and images, the address as text plus a nested location, and create and
 * update times. Every field is stored as given, with no parsing, validation or derived values, and
 * all of them, including times, status and phone number, are plain Strings, so any ordering,
 * comparison or formatting has to happen in the caller. The nested location class is static, so it
 * can be built on its own.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class RescueDetailBean {

    /**
     * a_id, id and uid are three separate String identifiers, and none is derived from another.
     */
    private String a_id;
    /**
     * The address comes as two strings, the _auto and the _detail form, and separately as
     * coordinates in assistance_address_loc; nothing here keeps them consistent.
     */
    private String assistance_address_auto;
    private String assistance_address_detail;
    private AssistanceAddressLocBean assistance_address_loc;
    private String assistance_category;
    private String assistance_content;
    /**
     * The image list is held by reference; it is null until set, and an empty list stays empty.
     */
    private List<String> assistance_images;
    private String assistance_phone_number;
    /**
     * Status is free text rather than an enum, so any value from the data is accepted.
     */
    private String assistance_status;
    private String assistance_title;
    private String assistance_user_id_number;
    private String assistance_username;
    /**
     * Times are raw strings; comparing them as text orders them correctly only if the source uses
     * one fixed, zero-padded format.
     */
    private String create_time;
    private String id;
    private String uid;
    private String update_time;
    /**
     * The wechat_ nickname and selfie are separate from assistance_username, so one can be set
     * while the other is null.
     */
    private String wechat_nick_name;
    private String wechat_selfie;

    public String getA_id() {
        return this.a_id;
    }

    public String getAssistance_address_auto() {
        return this.assistance_address_auto;
    }

    public String getAssistance_address_detail() {
        return this.assistance_address_detail;
    }

    public AssistanceAddressLocBean getAssistance_address_loc() {
        return this.assistance_address_loc;
    }

    public String getAssistance_category() {
        return this.assistance_category;
    }

    public String getAssistance_content() {
        return this.assistance_content;
    }

    public List<String> getAssistance_images() {
        return this.assistance_images;
    }

    public String getAssistance_phone_number() {
        return this.assistance_phone_number;
    }

    public String getAssistance_status() {
        return this.assistance_status;
    }

    public String getAssistance_title() {
        return this.assistance_title;
    }

    public String getAssistance_user_id_number() {
        return this.assistance_user_id_number;
    }

    public String getAssistance_username() {
        return this.assistance_username;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getId() {
        return this.id;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public String getWechat_nick_name() {
        return this.wechat_nick_name;
    }

    public String getWechat_selfie() {
        return this.wechat_selfie;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public void setAssistance_address_auto(String assistance_address_auto) {
        this.assistance_address_auto = assistance_address_auto;
    }

    public void setAssistance_address_detail(String assistance_address_detail) {
        this.assistance_address_detail = assistance_address_detail;
    }

    public void setAssistance_address_loc(AssistanceAddressLocBean assistance_address_loc) {
        this.assistance_address_loc = assistance_address_loc;
    }

    public void setAssistance_category(String assistance_category) {
        this.assistance_category = assistance_category;
    }

    public void setAssistance_content(String assistance_content) {
        this.assistance_content = assistance_content;
    }

    public void setAssistance_images(List<String> assistance_images) {
        this.assistance_images = assistance_images;
    }

    public void setAssistance_phone_number(String assistance_phone_number) {
        this.assistance_phone_number = assistance_phone_number;
    }

    public void setAssistance_status(String assistance_status) {
        this.assistance_status = assistance_status;
    }

    public void setAssistance_title(String assistance_title) {
        this.assistance_title = assistance_title;
    }

    public void setAssistance_user_id_number(String assistance_user_id_number) {
        this.assistance_user_id_number = assistance_user_id_number;
    }

    public void setAssistance_username(String assistance_username) {
        this.assistance_username = assistance_username;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWechat_nick_name(String wechat_nick_name) {
        this.wechat_nick_name = wechat_nick_name;
    }

    public void setWechat_selfie(String wechat_selfie) {
        this.wechat_selfie = wechat_selfie;
    }

    /**
     * A location given as a type string plus a list of doubles; this class fixes neither how many
     * coordinates there are nor their order, so read them by the producer's convention.
     */
    public static class AssistanceAddressLocBean {

        /**
         * The elements are boxed Doubles, so an element can be null, and unboxing it into a double
         * then throws NullPointerException.
         */
        private List<Double> coordinates;
        private String type;

        public List<Double> getCoordinates() {
            return this.coordinates;
        }

        public String getType() {
            return this.type;
        }

        public void setCoordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
