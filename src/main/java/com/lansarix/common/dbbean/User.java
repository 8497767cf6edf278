package com.lansarix.common.dbbean;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.PreRegisterInfo;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.DaoSession;
import com.lansarix.common.db.UserDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将这个user作为数据库userbean
 */
@Entity
public class User implements PropertyConverter<List<TagBean>, String> {
    public static class PreRegisterInfoConverter implements PropertyConverter<PreRegisterInfo, String> {
        @Override
        public PreRegisterInfo convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return JSON.parseObject(databaseValue, PreRegisterInfo.class);
        }

        @Override
        public String convertToDatabaseValue(PreRegisterInfo entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return JSON.toJSONString(entityProperty);
        }
    }

    @Id(autoincrement = false)
    private String phone;
    private String uid;
    private String token;
    private String nick_name;
    private String balance;
    private String profileUrl;
    private String selfie;
    private String yunchat_token;
    private String create_time;
    @Convert(converter = User.class, columnType = String.class)
    private List<TagBean> tags;
    private String cash;
    private String reliable_value;
    private String yunchat_id;
    
    //私立领域
    private String firstTerritoryName;
    private int isLeader;
    
    //OF广场中的OF币等级
    private int goldTicketNumber;
    private int sliverTicketNumber;
    private int copperTicketNumber;
    
    private String of_address;
    private int tutorial;
    private String wechat_open_id;
    private int capital_pwd;
    private int fans_number;
    private int follow_number;
    private int sex;
    private int territory_count;
    private String email;
    private long cid;//cid是给系统推送用的，这里只做记录
    private int verify;
    private int friends_count;// 好友数量
    private boolean hasCommitedAppList;
    private double totalReward;
    private double currentRewaed;
    private double miningReward;
    private double redPacketReward;
    private String alipay_account;
    private String alipay_name;
    private boolean hasCreatedWallet;
    private int has_open_yeepay_account;
    private int isPreRegisterUser;//是否是预注册用户:0--不是预注册用户,1--是预注册用户
    private int is_guest_user; //是否是游客 : 0 - false, 1 - true

    /**
     * 辅助账号
     */
    private String first_call_uid;
    private String first_call_nickname;

    private double lat;// 纬度
    private double lng;// 经度
    private String live_address;// 地址
    private int show_live_address;// 是否展示地址 0:不展示，1：展示

    private String follow_number_display;
    private String fans_number_display;

    //首次发拍数量：0 未发拍 1已发拍
    private int first_push_count;
    //钻石
    private long diamond;
    //金币
    private long coin;
    private int register_type;
    //所属领域意见碎片
    private int territory_piece;
    //是否实名认证过
    private int isIdentify;
    //实名认证名字
    private String identifyName;
    //判断用户是否是管理员，0：不是；1：是
    private int isManager;
    //预注册信息
    @Convert(converter = PreRegisterInfoConverter.class, columnType = String.class)
    private PreRegisterInfo preRegisterInfo;
    //判断用户是否是特殊引导用户，0：不是；1：是
    private int is_special_guest;
    private String synopsis;//简介

    //数据库会话，用于 delete/refresh/update
    private transient DaoSession daoSession;
    private transient UserDao myDao;


    @Override
    public String convertToDatabaseValue(List<TagBean> entityProperty) {
        return entityProperty == null ? null : JSON.toJSONString(entityProperty);
    }

    @Override
    public List<TagBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseArray(databaseValue, TagBean.class);
    }

    public UserBean parse() {
        UserBean userBean = new UserBean();
        userBean.setPhone(phone);
        userBean.setUid(uid);
        userBean.setToken(token);
        userBean.setNickname(nick_name);
        userBean.setBalance(balance);
        userBean.setSelfie(selfie);
        userBean.setHeadPhotoUrl(profileUrl);
        userBean.setYunchat_token(yunchat_token);
        userBean.setCreate_time(create_time);
        userBean.setTags(getTags());
        userBean.setCash(cash);
        userBean.setWechat_open_id(wechat_open_id);
        userBean.setReliable_value(reliable_value);
        userBean.setYunchat_id(yunchat_id);
        userBean.setIs_leader(isLeader);
        userBean.setFirst_t_name(firstTerritoryName);
        userBean.setFriend_counts(friends_count);
        userBean.setGold_ticket(goldTicketNumber);
        userBean.setSilver_ticket(sliverTicketNumber);
        userBean.setCopper_ticket(copperTicketNumber);
        userBean.setOf_address(of_address);
        userBean.setTutorial(tutorial);
        userBean.setCapital_pwd(capital_pwd);
        userBean.setFans_number(fans_number);
        userBean.setFollow_number(follow_number);
        userBean.setSex(sex);
        userBean.setTerritory_count(territory_count);
        userBean.setAlipay(new UserBean.AliPayBean(alipay_account, alipay_name));
        userBean.setHas_open_yeepay_account(has_open_yeepay_account);
        userBean.setFirst_call_uid(first_call_uid);
        userBean.setFirst_call_nickname(first_call_nickname);
        userBean.setLat(lat);
        userBean.setLng(lng);
        userBean.setLive_address(live_address);
        userBean.setShow_live_address(show_live_address);
        userBean.setFans_number_display(fans_number_display);
        userBean.setFollow_number_display(follow_number_display);
        userBean.setFirst_push_count(first_push_count);
        userBean.setDiamond(diamond);
        userBean.setCoin(coin);
        userBean.setEmail(email);
        userBean.setRegister_type(register_type);
        userBean.setTerritory_piece(territory_piece);
        userBean.setIsIdentify(isIdentify);
        userBean.setIdentifyName(identifyName);
        userBean.setSynopsis(synopsis);
        userBean.setIs_manager(isManager);
        userBean.setIsPreRegisterUser(isPreRegisterUser);
        userBean.setPreRegisterInfo(preRegisterInfo);
        userBean.setIs_guest_user(is_guest_user);
        return userBean;
    }

    @Generated(hash = 1519718008)
    public User(String phone, String uid, String token, String nick_name,
                String email, String balance, String profileUrl, String selfie,
                String yunchat_token, String create_time, List<TagBean> tags,
                String cash, String reliable_value, String yunchat_id,
                String alipay_name, String alipay_account, String firstTerritoryName,
                int friends_count, int goldTicketNumber, int sliverTicketNumber,
                int copperTicketNumber, int isLeader, int isManager, String of_address,
                int tutorial, String wechat_open_id, int capital_pwd, int fans_number,
                int follow_number, int sex, int territory_count,
                int has_open_yeepay_account, long cid, int verify,
                boolean hasCommitedAppList, double totalReward, double currentRewaed,
                double miningReward, double redPacketReward, boolean hasCreatedWallet,
                String first_call_uid, String first_call_nickname, double lat,
                double lng, String live_address, int show_live_address,
                String follow_number_display, String fans_number_display,
                int first_push_count, long diamond, long coin, int register_type,
                int territory_piece, int isIdentify, String identifyName,
                int isPreRegisterUser, PreRegisterInfo preRegisterInfo,
                int is_guest_user, int is_special_guest, String synopsis) {
        this.phone = phone;
        this.uid = uid;
        this.token = token;
        this.nick_name = nick_name;
        this.email = email;
        this.balance = balance;
        this.profileUrl = profileUrl;
        this.selfie = selfie;
        this.yunchat_token = yunchat_token;
        this.create_time = create_time;
        this.tags = tags;
        this.cash = cash;
        this.reliable_value = reliable_value;
        this.yunchat_id = yunchat_id;
        this.alipay_name = alipay_name;
        this.alipay_account = alipay_account;
        this.firstTerritoryName = firstTerritoryName;
        this.friends_count = friends_count;
        this.goldTicketNumber = goldTicketNumber;
        this.sliverTicketNumber = sliverTicketNumber;
        this.copperTicketNumber = copperTicketNumber;
        this.isLeader = isLeader;
        this.isManager = isManager;
        this.of_address = of_address;
        this.tutorial = tutorial;
        this.wechat_open_id = wechat_open_id;
        this.capital_pwd = capital_pwd;
        this.fans_number = fans_number;
        this.follow_number = follow_number;
        this.sex = sex;
        this.territory_count = territory_count;
        this.has_open_yeepay_account = has_open_yeepay_account;
        this.cid = cid;
        this.verify = verify;
        this.hasCommitedAppList = hasCommitedAppList;
        this.totalReward = totalReward;
        this.currentRewaed = currentRewaed;
        this.miningReward = miningReward;
        this.redPacketReward = redPacketReward;
        this.hasCreatedWallet = hasCreatedWallet;
        this.first_call_uid = first_call_uid;
        this.first_call_nickname = first_call_nickname;
        this.lat = lat;
        this.lng = lng;
        this.live_address = live_address;
        this.show_live_address = show_live_address;
        this.follow_number_display = follow_number_display;
        this.fans_number_display = fans_number_display;
        this.first_push_count = first_push_count;
        this.diamond = diamond;
        this.coin = coin;
        this.register_type = register_type;
        this.territory_piece = territory_piece;
        this.isIdentify = isIdentify;
        this.identifyName = identifyName;
        this.isPreRegisterUser = isPreRegisterUser;
        this.preRegisterInfo = preRegisterInfo;
        this.is_guest_user = is_guest_user;
        this.is_special_guest = is_special_guest;
        this.synopsis = synopsis;
    }

    @Generated(hash = 586692638)
    public User() {
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public String getYunchat_token() {
        return yunchat_token;
    }

    public void setYunchat_token(String yunchat_token) {
        this.yunchat_token = yunchat_token;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getReliable_value() {
        return reliable_value;
    }

    public void setReliable_value(String reliable_value) {
        this.reliable_value = reliable_value;
    }

    public String getYunchat_id() {
        return yunchat_id;
    }

    public void setYunchat_id(String yunchat_id) {
        this.yunchat_id = yunchat_id;
    }

    public int getTutorial() {
        return this.tutorial;
    }

    public void setTutorial(int tutorial) {
        this.tutorial = tutorial;
    }

    public int getCapital_pwd() {
        return this.capital_pwd;
    }

    public void setCapital_pwd(int capital_pwd) {
        this.capital_pwd = capital_pwd;
    }

    public double getCurrentRewaed() {
        return this.currentRewaed;
    }

    public void setCurrentRewaed(double currentRewaed) {
        this.currentRewaed = currentRewaed;
    }

    public double getRedPacketReward() {
        return this.redPacketReward;
    }

    public void setRedPacketReward(double redPacketReward) {
        this.redPacketReward = redPacketReward;
    }

    public double getMiningReward() {
        return this.miningReward;
    }

    public void setMiningReward(double miningReward) {
        this.miningReward = miningReward;
    }

    public String getAlipay_name() {
        return this.alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public String getAlipay_account() {
        return this.alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public boolean getHasCreatedWallet() {
        return this.hasCreatedWallet;
    }

    public boolean isHasCreatedWallet() {
        return this.hasCreatedWallet;
    }

    public void setHasCreatedWallet(boolean hasCreatedWallet) {
        this.hasCreatedWallet = hasCreatedWallet;
    }

    public boolean getHasCommitedAppList() {
        return this.hasCommitedAppList;
    }

    public boolean isHasCommitedAppList() {
        return this.hasCommitedAppList;
    }

    public void setHasCommitedAppList(boolean hasCommitedAppList) {
        this.hasCommitedAppList = hasCommitedAppList;
    }

    public double getTotalReward() {
        return this.totalReward;
    }

    public void setTotalReward(double totalReward) {
        this.totalReward = totalReward;
    }

    public int getVerify() {
        return this.verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public long getCid() {
        return this.cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public int getTerritory_count() {
        return this.territory_count;
    }

    public void setTerritory_count(int territory_count) {
        this.territory_count = territory_count;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getFollow_number() {
        return this.follow_number;
    }

    public void setFollow_number(int follow_number) {
        this.follow_number = follow_number;
    }

    public int getFans_number() {
        return this.fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public String getWechat_open_id() {
        return this.wechat_open_id;
    }

    public void setWechat_open_id(String wechat_open_id) {
        this.wechat_open_id = wechat_open_id;
    }

    public String getOf_address() {
        return this.of_address;
    }

    public void setOf_address(String of_address) {
        this.of_address = of_address;
    }

    public int getCopperTicketNumber() {
        return this.copperTicketNumber;
    }

    public void setCopperTicketNumber(int copperTicketNumber) {
        this.copperTicketNumber = copperTicketNumber;
    }

    public int getSliverTicketNumber() {
        return this.sliverTicketNumber;
    }

    public void setSliverTicketNumber(int sliverTicketNumber) {
        this.sliverTicketNumber = sliverTicketNumber;
    }

    public int getGoldTicketNumber() {
        return this.goldTicketNumber;
    }

    public void setGoldTicketNumber(int goldTicketNumber) {
        this.goldTicketNumber = goldTicketNumber;
    }

    public int getIsLeader() {
        return this.isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public String getFirstTerritoryName() {
        return this.firstTerritoryName;
    }

    public void setFirstTerritoryName(String firstTerritoryName) {
        this.firstTerritoryName = firstTerritoryName;
    }

    public int getFriends_count() {
        return this.friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getHas_open_yeepay_account() {
        return this.has_open_yeepay_account;
    }

    public void setHas_open_yeepay_account(int has_open_yeepay_account) {
        this.has_open_yeepay_account = has_open_yeepay_account;
    }

    public String getFirst_call_uid() {
        return first_call_uid;
    }

    public void setFirst_call_uid(String first_call_uid) {
        this.first_call_uid = first_call_uid;
    }

    public String getFirst_call_nickname() {
        return first_call_nickname;
    }

    public void setFirst_call_nickname(String first_call_nickname) {
        this.first_call_nickname = first_call_nickname;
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

    public String getLive_address() {
        return live_address;
    }

    public void setLive_address(String live_address) {
        this.live_address = live_address;
    }

    public int getShow_live_address() {
        return show_live_address;
    }

    public void setShow_live_address(int show_live_address) {
        this.show_live_address = show_live_address;
    }

    public String getFollow_number_display() {
        return follow_number_display;
    }

    public void setFollow_number_display(String follow_number_display) {
        this.follow_number_display = follow_number_display;
    }

    public String getFans_number_display() {
        return fans_number_display;
    }

    public void setFans_number_display(String fans_number_display) {
        this.fans_number_display = fans_number_display;
    }

    public int getFirst_push_count() {
        return first_push_count;
    }

    public void setFirst_push_count(int first_push_count) {
        this.first_push_count = first_push_count;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public int getRegister_type() {
        return register_type;
    }

    public void setRegister_type(int register_type) {
        this.register_type = register_type;
    }

    public int getTerritory_piece() {
        return territory_piece;
    }

    public void setTerritory_piece(int territory_piece) {
        this.territory_piece = territory_piece;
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

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public int getIsPreRegisterUser() {
        return isPreRegisterUser;
    }

    public void setIsPreRegisterUser(int isPreRegisterUser) {
        this.isPreRegisterUser = isPreRegisterUser;
    }

    public PreRegisterInfo getPreRegisterInfo() {
        return preRegisterInfo;
    }

    public void setPreRegisterInfo(PreRegisterInfo preRegisterInfo) {
        this.preRegisterInfo = preRegisterInfo;
    }

    public int getIs_guest_user() {
        return is_guest_user;
    }

    public void setIs_guest_user(int is_guest_user) {
        this.is_guest_user = is_guest_user;
    }

    public int getIs_special_guest() {
        return is_special_guest;
    }

    public void setIs_special_guest(int is_special_guest) {
        this.is_special_guest = is_special_guest;
    }
}
