/*
 * Holds one user's profile, balances, payment accounts and tags, mostly as fields with matching
 * getters and setters. A few methods derive display text instead of returning a field. Skill and
 * main-tag text come from the tags list. Pronoun text comes from uid and sex compared with
 * UserManager's current uid. Reliable-value text is a resource prefix joined to reliable_value.
 * The class extends BaseObservable for data binding, but only show_live_address is bindable and
 * notifies observers. Three static nested types carry order-history and payment-account data.
 */
package com.lansarix.common.beans.common;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.R;
import com.lansarix.common.BindingVariables;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;

import java.io.Serializable;
import java.util.List;

/**
 * BaseObservable does not implement Serializable, so binding listeners are not written out. After
 * deserialization the instance starts with no observers until views bind to it again.
 */
public class UserBean extends BaseObservable implements Serializable {

    /**
     * Must stay fixed for serialized users to deserialize. Changing any field's type also breaks
     * compatibility with stored instances.
     */
    private static final long serialVersionUID = 444943501150987381L;

    private String balance;
    private String cash;
    private long coin;
    private String create_time;
    private long diamond;
    private String email;
    private int fans_number;
    private String fans_number_display;
    private String follow_number_display;
    private int follow;
    private int follow_number;
    private int gold_ticket;
    private int is_guest_user;
    private int has_open_yeepay_account;
    private String live_address;
    private String nickname;
    private String of_address;
    private String phone;
    private int silver_ticket;
    private int tutorial;
    private String uid;
    private int user_type;
    private String yunchat_id;
    private String yunchat_token;
    private List<String> recommend_tags;
    private String first_call_uid;
    private String first_t_name;
    private int is_special_guest;
    private String first_call_nickname;
    private int is_manager;
    private int weight;
    private int capital_pwd;
    private double lat;
    private double lng;
    private int is_leader;
    private int territory_count;
    private int friend_weight;
    private int hat_level;
    private int interest;
    private int is_refer;
    private String token;
    private int register_type;
    /**
     * The nested AliPayBean, WechatPayBean and TagBean types all implement Serializable, which
     * serializing a user with these fields set requires.
     */
    private AliPayBean alipay;
    private int copper_ticket;
    private String selfie;
    private String wechat_open_id;
    private int show_live_address;
    private int sex;
    private int first_push_count;
    private List<TagBean> tags;
    private WechatPayBean wechat_pay;
    private int friend_counts;
    /**
     * Read through getHeadPhotoUrl, which falls back to selfie when this is null or empty.
     */
    private String headPhotoUrl;
    /**
     * This is the only field with a non-default starting value. A new user counts as enabled until
     * setEnable(false) is called.
     */
    private boolean isEnable = true;

    private PreRegisterInfo preRegisterInfo;//预注册信息
    private int isPreRegisterUser;
    private int isIdentify;
    private String identifyName;//认证名称
    private String synopsis;//简介
    private int is_wallet_user_first_login;//钱包用户是否首次登录
    private int territory_piece;//领地碎片

    private int is_refer_by_terrority;

    /**
     * Kept as text and joined directly after a resource prefix in getExpertnoString and
     * getRelableValue. When it is null, Java string concatenation adds the word null to the
     * result.
     */
    private String reliable_value;//可靠值
    private int reliable_status;

    /**
     * Passes the full tag count, so every tag is listed. A null tags list becomes count 0 and
     * yields the no-tag resource string.
     */
    public String getSkillStr() {
        return getSkillStr(tags == null ? 0 : tags.size());
    }

    /**
     * Builds text as "#" plus the name plus a space for each of the first count tags. For example,
     * names a, b and c with count 2 give "#a #b " with a trailing space. A null tags list, an
     * empty list, or count of zero or less leaves buffer null and returns the have_no_tag string.
     */
    public String getSkillStr(int count) {
        StringBuffer buffer = null;
        if (tags != null) {
            // Clamping to the list size keeps the loop index in range when count is larger than
            // the number of tags.
            int maxCount = Math.min(count, tags.size());
            if (maxCount > 0) {
                buffer = new StringBuffer();
                for (int i = 0; i < maxCount; i++) {
                    buffer.append("#");
                    buffer.append(tags.get(i).getName());
                    buffer.append(" ");
                }
            }
        }
        // A buffer that was created always holds at least "# ", so the no-tag string is returned
        // only when buffer stayed null.
        return buffer == null || buffer.length() <= 0 ? ResourceUtils.getString(R.string.have_no_tag) : buffer.toString();
    }

    public int getTerritory_piece() {
        return territory_piece;
    }

    public void setTerritory_piece(int territory_piece) {
        this.territory_piece = territory_piece;
    }

    public int getRegister_type() {
        return register_type;
    }

    public WechatPayBean getWechat_pay() {
        return wechat_pay;
    }

    public void setWechat_pay(WechatPayBean wechat_pay) {
        this.wechat_pay = wechat_pay;
    }

    public void setRegister_type(int register_type) {
        this.register_type = register_type;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public int getFirst_push_count() {
        return first_push_count;
    }

    public void setFirst_push_count(int first_push_count) {
        this.first_push_count = first_push_count;
    }

    public String getReliable_value() {
        return reliable_value;
    }

    public void setReliable_value(String reliable_value) {
        this.reliable_value = reliable_value;
    }

    public int getReliable_status() {
        return reliable_status;
    }

    public void setReliable_status(int reliable_status) {
        this.reliable_status = reliable_status;
    }

    /**
     * Returns the same text as getRelableValue: the kaopu_index_m resource string followed by
     * reliable_value.
     */
    public String getExpertnoString() {
        return ResourceUtils.getString(R.string.kaopu_index_m) + reliable_value;
    }

    @Bindable
    public int getShow_live_address() {
        return show_live_address;
    }

    public void setShow_live_address(int show_live_address) {
        this.show_live_address = show_live_address;
        // Notifies after the assignment, so observers that re-read the getter see the new value.
        notifyPropertyChanged(BindingVariables.show_live_address);
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getFirst_call_nickname() {
        return first_call_nickname;
    }

    public void setFirst_call_nickname(String first_call_nickname) {
        this.first_call_nickname = first_call_nickname;
    }

    public String getFirst_t_name() {
        return first_t_name;
    }

    public void setFirst_t_name(String first_t_name) {
        this.first_t_name = first_t_name;
    }

    public String getHeadPhotoUrl() {
        // The getter can return something other than what setHeadPhotoUrl stored. For example,
        // headPhotoUrl "" with selfie "x.jpg" returns "x.jpg". When both are empty, selfie is
        // returned as is, which may be null.
        return !TextUtils.isEmpty(headPhotoUrl) ? headPhotoUrl : selfie;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public int getIs_special_guest() {
        return is_special_guest;
    }

    public void setIs_special_guest(int is_special_guest) {
        this.is_special_guest = is_special_guest;
    }

    public int getFriend_counts() {
        return friend_counts;
    }

    public void setFriend_counts(int friend_counts) {
        this.friend_counts = friend_counts;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public int getTerritory_count() {
        return territory_count;
    }

    public void setTerritory_count(int territory_count) {
        this.territory_count = territory_count;
    }

    public int getFriend_weight() {
        return friend_weight;
    }

    public void setFriend_weight(int friend_weight) {
        this.friend_weight = friend_weight;
    }

    public int getHat_level() {
        return hat_level;
    }

    public void setHat_level(int hat_level) {
        this.hat_level = hat_level;
    }

    public int getCapital_pwd() {
        return capital_pwd;
    }

    public void setCapital_pwd(int capital_pwd) {
        this.capital_pwd = capital_pwd;
    }

    public int getCopper_ticket() {
        return copper_ticket;
    }

    public void setCopper_ticket(int copper_ticket) {
        this.copper_ticket = copper_ticket;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<String> getRecommend_tags() {
        return recommend_tags;
    }

    public void setRecommend_tags(List<String> recommend_tags) {
        this.recommend_tags = recommend_tags;
    }

    public int getInterest() {
        return interest;
    }

    public void setInterest(int interest) {
        this.interest = interest;
    }

    public int getIs_guest_user() {
        return is_guest_user;
    }

    public void setIs_guest_user(int is_guest_user) {
        this.is_guest_user = is_guest_user;
    }

    public AliPayBean getAlipay() {
        return alipay;
    }

    public void setAlipay(AliPayBean alipay) {
        this.alipay = alipay;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(int follow_number) {
        this.follow_number = follow_number;
    }

    public int getGold_ticket() {
        return gold_ticket;
    }

    public void setGold_ticket(int gold_ticket) {
        this.gold_ticket = gold_ticket;
    }

    public int getHas_open_yeepay_account() {
        return has_open_yeepay_account;
    }

    public void setHas_open_yeepay_account(int has_open_yeepay_account) {
        this.has_open_yeepay_account = has_open_yeepay_account;
    }

    public String getLive_address() {
        return live_address;
    }

    public void setLive_address(String live_address) {
        this.live_address = live_address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOf_address() {
        return of_address;
    }

    public void setOf_address(String of_address) {
        this.of_address = of_address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSilver_ticket() {
        return silver_ticket;
    }

    public void setSilver_ticket(int silver_ticket) {
        this.silver_ticket = silver_ticket;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public int getTutorial() {
        return tutorial;
    }

    public void setTutorial(int tutorial) {
        this.tutorial = tutorial;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWechat_open_id() {
        return wechat_open_id;
    }

    public void setWechat_open_id(String wechat_open_id) {
        this.wechat_open_id = wechat_open_id;
    }


    public String getYunchat_id() {
        return yunchat_id;
    }

    public void setYunchat_id(String yunchat_id) {
        this.yunchat_id = yunchat_id;
    }

    public String getYunchat_token() {
        return yunchat_token;
    }

    public void setYunchat_token(String yunchat_token) {
        this.yunchat_token = yunchat_token;
    }

    public String getFollow_number_display() {
        return follow_number_display;
    }

    public void setFollow_number_display(String follow_number_display) {
        this.follow_number_display = follow_number_display;
    }

    public String getFirst_call_uid() {
        return first_call_uid;
    }

    public void setFirst_call_uid(String first_call_uid) {
        this.first_call_uid = first_call_uid;
    }

    public String getFans_number_display() {
        return fans_number_display;
    }

    public void setFans_number_display(String fans_number_display) {
        this.fans_number_display = fans_number_display;
    }

    public int getIs_refer() {
        return is_refer;
    }

    public void setIs_refer(int is_refer) {
        this.is_refer = is_refer;
    }

    public PreRegisterInfo getPreRegisterInfo() {
        return preRegisterInfo;
    }

    public void setPreRegisterInfo(PreRegisterInfo preRegisterInfo) {
        this.preRegisterInfo = preRegisterInfo;
    }

    public int getIsPreRegisterUser() {
        return isPreRegisterUser;
    }

    public void setIsPreRegisterUser(int isPreRegisterUser) {
        this.isPreRegisterUser = isPreRegisterUser;
    }

    public int getIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(int isIdentify) {
        this.isIdentify = isIdentify;
    }

    public String getIdentifyName() {
        return identifyName;
    }

    public void setIdentifyName(String identifyName) {
        this.identifyName = identifyName;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public int getIs_wallet_user_first_login() {
        return is_wallet_user_first_login;
    }

    public void setIs_wallet_user_first_login(int is_wallet_user_first_login) {
        this.is_wallet_user_first_login = is_wallet_user_first_login;
    }

    public String getRelableValue() {
        return ResourceUtils.getString(R.string.kaopu_index_m) + this.reliable_value;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIs_refer_by_terrority() {
        return is_refer_by_terrority;
    }

    public void setIs_refer_by_terrority(int is_refer_by_terrority) {
        this.is_refer_by_terrority = is_refer_by_terrority;
    }

    /**
     * Returns the name of the first tag in list order whose main_tag is 1. If several tags have
     * the flag, later ones are ignored. It returns "" rather than null when tags is null, empty,
     * or has no flagged tag.
     */
    public String getMainTagName() {
        if (this.tags != null && this.tags.size() > 0) {
            for (TagBean tagBean : tags) {
                if (tagBean.getMain_tag() == 1) {
                    return tagBean.getName();
                }
            }
        }
        return "";
    }

    /**
     * Picks pronoun text in a fixed order, and the first match wins. An empty or null uid gives
     * ta. A uid equal to the current user's gives me, whatever sex is. Otherwise sex 1 gives he,
     * sex 2 gives she, and any other value gives ta. For example, the current user with sex 2
     * still gets me.
     */
    public String getSubjectString() {

        if (TextUtils.isEmpty(uid)){
            return ResourceUtils.getString(R.string.ta);
        }

        // uid is known to be non-empty here, so calling equals on it cannot throw. If selectUid
        // returns null, equals returns false.
        if (uid.equals(UserManager.selectUid())){
            return ResourceUtils.getString(R.string.me);
        }

        if (sex == 1){
            return ResourceUtils.getString(R.string.he);

        }else if (sex == 2){
            return  ResourceUtils.getString(R.string.she);
        }else {
            return ResourceUtils.getString(R.string.ta);
        }

    }


    /**
     * A static nested holder for a nickname, selfie and uid. Its fields start with capital letters
     * and are used under those names as they stand. It has its own serialVersionUID, independent
     * of UserBean's.
     */
    public static class TagOrderHistory implements Serializable {

        private static final long serialVersionUID = -230013406056519916L;

        private String Nickname;
        private String Selfie;
        private String Uid;

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getSelfie() {
            return Selfie;
        }

        public void setSelfie(String Selfie) {
            this.Selfie = Selfie;
        }

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }
    }


    /**
     * With no explicit serialVersionUID, the JVM computes one from the class's members. Adding or
     * changing members therefore breaks reading previously serialized instances.
     */
    public static class AliPayBean implements Serializable {

        /**
         * Parameter order is account, then name. Both are Strings, so a swapped pair compiles
         * without error.
         */
        public AliPayBean(String alipay_account, String alipay_name) {
            this.alipay_account = alipay_account;
            this.alipay_name = alipay_name;
        }

        public AliPayBean() {
        }

        private String alipay_account;
        private String alipay_name;

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }
    }


    /**
     * Also lacks an explicit serialVersionUID, so its serialized form depends on the class shape
     * in the same way as AliPayBean.
     */
    public static class WechatPayBean implements Serializable {
        private String account;
        private String name;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
