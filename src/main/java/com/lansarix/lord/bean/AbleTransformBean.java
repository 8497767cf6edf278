/*
 * Holds a serializable record with a show-button flag, an is_able flag, a title, content text and
 * a nested info object. The nested info repeats both flags and adds a status code and a user
 * detail, which holds a wallet total and an array of doubles. Each level declares its own fixed
 * serialVersionUID, so serialized instances stay readable as long as the fields stay compatible.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class AbleTransformBean implements Serializable {

    /**
     * 是否显示转换按钮
     */
    private boolean is_show_button;
    private boolean is_able;
    private String title;
    private String content;
    private AbleTransformInfo info;

    /**
     * Fixed so that added or reordered methods do not change the stream identity; removing or
     * retyping fields can still break reading older data.
     */
    private static final long serialVersionUID = -5745664096255518679L;

    public AbleTransformBean() {
    }

    /**
     * Sets only the four top-level fields; info stays null until setInfo is called.
     */
    public AbleTransformBean(boolean is_able, String title, String content, boolean is_show_button) {
        this.is_able = is_able;
        this.title = title;
        this.content = content;
        this.is_show_button = is_show_button;
    }

    /**
     * Its is_able and is_show_button are separate fields from the outer ones, and nothing here
     * keeps the two pairs equal.
     */
    public static class AbleTransformInfo implements Serializable {

        private int status;
        private boolean is_able;
        private boolean is_show_button;
        private UserOfDetailBean ofbank_user_of_detail;

        public UserOfDetailBean getOfbank_user_of_detail() {
            return ofbank_user_of_detail;
        }

        public int getStatus() {
            return status;
        }

        public boolean isIs_able() {
            return is_able;
        }

        public boolean isIs_show_button() {
            return is_show_button;
        }

        public void setIs_able(boolean is_able) {
            this.is_able = is_able;
        }

        public void setIs_show_button(boolean is_show_button) {
            this.is_show_button = is_show_button;
        }

        public void setOfbank_user_of_detail(UserOfDetailBean ofbank_user_of_detail) {
            this.ofbank_user_of_detail = ofbank_user_of_detail;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private static final long serialVersionUID = 3432646414889175860L;

        public static class UserOfDetailBean implements Serializable {

            private double wallet_total_amount;
            /**
             * The getter and setter pass the same array reference, so changes made by a caller to
             * the array show up in this bean.
             */
            private double[] ofs;

            public double[] getOfs() {
                return ofs;
            }

            public double getWallet_total_amount() {
                return wallet_total_amount;
            }

            public void setOfs(double[] ofs) {
                this.ofs = ofs;
            }

            public void setWallet_total_amount(double wallet_total_amount) {
                this.wallet_total_amount = wallet_total_amount;
            }

            private static final long serialVersionUID = 7390623155563768169L;
        }
    }

    public String getContent() {
        return content;
    }

    public AbleTransformInfo getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_able() {
        return is_able;
    }

    public boolean isIs_show_button() {
        return is_show_button;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInfo(AbleTransformInfo info) {
        this.info = info;
    }

    public void setIs_able(boolean is_able) {
        this.is_able = is_able;
    }

    public void setIs_show_button(boolean is_show_button) {
        this.is_show_button = is_show_button;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
