/*
 * Holds logistics data for two directions: the shipping company and logistics_shipping_id, the
 * return company and logistics_return_id, the recipient's name, phone and address, an int status,
 * and the ids lsid and lrid. It is a plain bean with no logic. It is not Serializable, so Java
 * serialization fails on it alone or inside a Serializable bean.
 */
package com.lansarix.lord.bean.response;

/**
 * 物流信息bean
 */

public class Shipping {
    /**
     * Both timestamps are kept as strings with no parsing or ordering check.
     */
    private String create_time;
    /**
     * The return pair mirrors the shipping pair, and the two are independent. Shipping values can
     * be set while the return fields stay null.
     */
    private String logistics_return_company;
    private String logistics_return_id;
    private String logistics_shipping_company;
    private String logistics_shipping_id;
    /**
     * lrid and lsid are ints that read 0 when unset. Nothing here links them to the return or
     * shipping strings.
     */
    private int lrid;
    private int lsid;
    /**
     * Recipient fields are stored as given, with no format check on the phone number or address.
     */
    private String recipient_address;
    private String recipient_name;
    private String recipient_phone;
    /**
     * An int whose values are not interpreted here. It reads 0 when absent.
     */
    private int status;
    private String update_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getLogistics_return_company() {
        return logistics_return_company;
    }

    public String getLogistics_return_id() {
        return logistics_return_id;
    }

    public String getLogistics_shipping_company() {
        return logistics_shipping_company;
    }

    public String getLogistics_shipping_id() {
        return logistics_shipping_id;
    }

    public int getLrid() {
        return lrid;
    }

    public int getLsid() {
        return lsid;
    }

    public String getRecipient_address() {
        return recipient_address;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public String getRecipient_phone() {
        return recipient_phone;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLogistics_return_company(String logistics_return_company) {
        this.logistics_return_company = logistics_return_company;
    }

    public void setLogistics_return_id(String logistics_return_id) {
        this.logistics_return_id = logistics_return_id;
    }

    public void setLogistics_shipping_company(String logistics_shipping_company) {
        this.logistics_shipping_company = logistics_shipping_company;
    }

    public void setLogistics_shipping_id(String logistics_shipping_id) {
        this.logistics_shipping_id = logistics_shipping_id;
    }

    public void setLrid(int lrid) {
        this.lrid = lrid;
    }

    public void setLsid(int lsid) {
        this.lsid = lsid;
    }

    public void setRecipient_address(String recipient_address) {
        this.recipient_address = recipient_address;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public void setRecipient_phone(String recipient_phone) {
        this.recipient_phone = recipient_phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
