/*
 * Holds a custom notification as an int message type plus a raw business_data string, with
 * getters, setters and a toString that prints both fields; being Serializable, instances can pass
 * through Java serialization.
 */
package com.lansarix.lord.nim;

import java.io.Serializable;

public class CustomNotificationBean implements Serializable {

    private static final long serialVersionUID = -3310714085953975559L;

    private int messageType;
    /**
     * Kept as plain text, so any structure inside it has to be parsed by whoever reads it.
     */
    private String business_data;
    public String getBusiness_data() {
        return business_data;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setBusiness_data(String business_data) {
        this.business_data = business_data;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public String toString() {
        return "CustomNotificationBean{" +
                "messageType=" + messageType +
                ", business_data='" + business_data + '\'' +
                '}';
    }
}
