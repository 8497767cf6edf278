/*
 * Response holder that combines a boxed Long token value, a prompt string and a nested
 * ChatGPTUserInfo record. Field and accessor names keep their underscores, so getters and setters
 * such as getChat_gpt_token differ from usual camel case. ChatGPTUserInfo adds only accessors and
 * a toString that prints all fifteen of its fields. The outer class has no toString, so printing
 * it shows the default Object form.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class SearchChatGPTUserInfoBean implements Serializable {
    /**
     * Java serialization checks this explicit UID, so changing it makes previously serialized
     * instances fail to load.
     */
    private static final long serialVersionUID = -3474505005573837328L;

    /**
     * A boxed Long, so it can be null. Unboxing the result of getChat_gpt_token into a long while
     * it is unset throws NullPointerException.
     */
    private Long chat_gpt_token;
    /**
     * Nested record that is null until set; the outer bean never reads into it.
     */
    private ChatGPTUserInfo chat_gpt_user_info;
    private String prompt;

    public Long getChat_gpt_token() {
        return chat_gpt_token;
    }

    public ChatGPTUserInfo getChat_gpt_user_info() {
        return chat_gpt_user_info;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setChat_gpt_token(Long chat_gpt_token) {
        this.chat_gpt_token = chat_gpt_token;
    }

    public void setChat_gpt_user_info(ChatGPTUserInfo chat_gpt_user_info) {
        this.chat_gpt_user_info = chat_gpt_user_info;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * Flat record with ints for flags and levels, strings for text fields and a long uid; every
     * field is package-private.
     */
    public static class ChatGPTUserInfo implements Serializable {
        private static final long serialVersionUID = 3383318391810473209L;
        int age;
        String birthday;
        int hat_level;
        /**
         * is_leader, is_manager and the other int flags are stored as received; no method here
         * maps their values.
         */
        int is_leader;
        int is_manager;
        String main_tag;
        String nickname;
        /**
         * reliable_value and reliable_value_string are stored separately. Nothing here derives the
         * string from the number, so the two can disagree.
         */
        long reliable_value;
        String reliable_value_string;
        String selfie;
        int sex;
        String synopsis;
        /**
         * Declared long here, unlike the String uid of ResidentInfoBean.
         */
        long uid;
        int wei_bo_verify_status;
        String yunxin_id;

        public int getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getHat_level() {
            return hat_level;
        }

        public int getIs_leader() {
            return is_leader;
        }

        public int getIs_manager() {
            return is_manager;
        }

        public String getMain_tag() {
            return main_tag;
        }

        public String getNickname() {
            return nickname;
        }

        public long getReliable_value() {
            return reliable_value;
        }

        public String getReliable_value_string() {
            return reliable_value_string;
        }

        public String getSelfie() {
            return selfie;
        }

        public int getSex() {
            return sex;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public long getUid() {
            return uid;
        }

        public int getWei_bo_verify_status() {
            return wei_bo_verify_status;
        }

        public String getYunxin_id() {
            return yunxin_id;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setHat_level(int hat_level) {
            this.hat_level = hat_level;
        }

        public void setIs_leader(int is_leader) {
            this.is_leader = is_leader;
        }

        public void setIs_manager(int is_manager) {
            this.is_manager = is_manager;
        }

        public void setMain_tag(String main_tag) {
            this.main_tag = main_tag;
        }

        /**
         * The parameter is spelled nickName, but the value is stored in the nickname field.
         */
        public void setNickname(String nickName) {
            this.nickname = nickName;
        }

        public void setReliable_value(long reliable_value) {
            this.reliable_value = reliable_value;
        }

        public void setReliable_value_string(String reliable_value_string) {
            this.reliable_value_string = reliable_value_string;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setWei_bo_verify_status(int wei_bo_verify_status) {
            this.wei_bo_verify_status = wei_bo_verify_status;
        }

        public void setYunxin_id(String yunxin_id) {
            this.yunxin_id = yunxin_id;
        }

        /**
         * Prints every field in an order different from declaration, with numbers bare and strings
         * wrapped in single quotes. A null string prints as 'null', which looks the same as the
         * text null. For uid 7 and sex 1, the output begins ChatGPTUserInfo{uid=7, sex=1,
         * selfie='.
         */
        @Override
        public String toString() {
            return "ChatGPTUserInfo{" +
                    "uid=" + uid +
                    ", sex=" + sex +
                    ", selfie='" + selfie + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", is_leader=" + is_leader +
                    ", is_manager=" + is_manager +
                    ", hat_level=" + hat_level +
                    ", yunxin_id='" + yunxin_id + '\'' +
                    ", synopsis='" + synopsis + '\'' +
                    ", reliable_value=" + reliable_value +
                    ", birthday='" + birthday + '\'' +
                    ", main_tag='" + main_tag + '\'' +
                    ", reliable_value_string='" + reliable_value_string + '\'' +
                    ", age=" + age +
                    ", wei_bo_verify_status=" + wei_bo_verify_status +
                    '}';
        }
    }
}
