/*
 * Keeps the signed-in user as a single row in the user table, with a static in-memory copy that
 * every read checks first. insertUser either refreshes the stored row when the uid matches, or
 * clears the table and inserts a new one. The update methods change a few columns, persist them
 * and re-cache the entity. The select methods return fallbacks such as null, "0", an empty string
 * or 0 when no user is stored, and the KYC level lives apart in shared preferences keyed by uid.
 */
package com.lansarix.common.db.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.DbManager;
import com.lansarix.common.db.UserDao;
import com.lansarix.common.dbbean.User;
import com.lansarix.common.utils.ImageUrlUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class UserManager {

    private static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Drops only the in-memory copy; the table keeps its rows, so the next selectCurrentUser
     * reloads the first row from the database.
     */
    public static void cleanCurrentUser(){
        currentUser = null;
    }

    /**
     * Empties the table and the cache together, so selectCurrentUser returns null until insertUser
     * runs again.
     */
    public static void delete() {
        getDAO().deleteAll();
        currentUser = null;
    }

    private static UserDao getDAO() {
        return DbManager.getDaoSession(BaseApplication.getInstance()).getUserDao();
    }

    /**
     * A null bean is ignored and leaves both the table and the cache untouched.
     */
    public static void insertUser(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        User user = selectCurrentUser();
        // Same uid as the stored user: the bean is copied onto the existing row and saved with
        // update(). Columns that buildUserFromUserBean does not touch, such as the email, keep
        // their stored values.
        if(user != null && user.getUid().equals(userBean.getUid())){
            buildUserFromUserBean(user, userBean);
            user.update();
            currentUser = user;
        }else{
            delete();
            User newUser = new User();
            buildUserFromUserBean(newUser, userBean);
            getDAO().insertOrReplace(newUser);
            currentUser = newUser;
        }
    }

    /**
     * Cache of the current user; insertUser and every update method reassign it, so later reads
     * skip the database.
     */
    private static User currentUser = null;
    /**
     * Returns the cache if set, otherwise loads all rows and caches the first. Returns null
     * without caching when the table is empty.
     */
    public static User selectCurrentUser() {
        if(currentUser != null){
            return currentUser;
        }
        List<User> userList = getDAO().loadAll();
        if (userList != null && userList.size() > 0) {
            currentUser = userList.get(0);
            return currentUser;
        }
        return null;
    }

    /**
     * Copies the bean onto the entity without saving; the caller chooses update or insert. The
     * profile URL is derived from the selfie through ImageUrlUtils rather than copied.
     */
    private static void buildUserFromUserBean(User user, UserBean userBean){
        user.setPhone(userBean.getPhone());
        user.setUid(userBean.getUid());
        user.setToken(userBean.getToken());
        user.setNick_name(userBean.getNickname());
        user.setBalance(userBean.getBalance());
        user.setSelfie(userBean.getSelfie());
        user.setProfileUrl(ImageUrlUtils.getImageUrl(userBean.getSelfie()));
        user.setYunchat_token(userBean.getYunchat_token());
        user.setCreate_time(userBean.getCreate_time());
        user.setTags(userBean.getTags());
        user.setCash(userBean.getCash());
        user.setWechat_open_id(userBean.getWechat_open_id());
        user.setReliable_value(userBean.getReliable_value());
        user.setYunchat_id(userBean.getYunchat_id());
        user.setIsLeader(userBean.getIs_leader());
        user.setFirstTerritoryName(userBean.getFirst_t_name());
        user.setFriends_count(userBean.getFriend_counts());
        user.setGoldTicketNumber(userBean.getGold_ticket());
        user.setSliverTicketNumber(userBean.getSilver_ticket());
        user.setCopperTicketNumber(userBean.getCopper_ticket());
        user.setOf_address(userBean.getOf_address());
        user.setTutorial(userBean.getTutorial());
        user.setCapital_pwd(userBean.getCapital_pwd());
        user.setFans_number(userBean.getFans_number());
        user.setFollow_number(userBean.getFollow_number());
        user.setTerritory_count(userBean.getTerritory_count());
        user.setSex(userBean.getSex());
        user.setHas_open_yeepay_account(userBean.getHas_open_yeepay_account());
        user.setFirst_call_uid(userBean.getFirst_call_uid());
        user.setFirst_call_nickname(userBean.getFirst_call_nickname());
        user.setLat(userBean.getLat());
        user.setLng(userBean.getLng());
        user.setLive_address(userBean.getLive_address());
        user.setShow_live_address(userBean.getShow_live_address());
        user.setFollow_number_display(userBean.getFollow_number_display());
        user.setFans_number_display(userBean.getFans_number_display());
        user.setFirst_push_count(userBean.getFirst_push_count());
        user.setDiamond(userBean.getDiamond());
        user.setCoin(userBean.getCoin());
        user.setTerritory_piece(userBean.getTerritory_piece());
        user.setIsIdentify(userBean.getIsIdentify());
        user.setIdentifyName(userBean.getIdentifyName());
        user.setSynopsis(userBean.getSynopsis());

        // The Alipay columns are only overwritten when the bean carries an Alipay object;
        // otherwise an existing row keeps its old account and name.
        UserBean.AliPayBean aliPayBean = userBean.getAlipay();
        if(aliPayBean != null){
            user.setAlipay_account(aliPayBean.getAlipay_account());
            user.setAlipay_name(aliPayBean.getAlipay_name());
        }
        user.setIsManager(userBean.getIs_manager());
        user.setIsPreRegisterUser(userBean.getIsPreRegisterUser());
        user.setPreRegisterInfo(userBean.getPreRegisterInfo());
        user.setIs_guest_user(userBean.getIs_guest_user());
        user.setIs_special_guest(userBean.getIs_special_guest());
    }

    /**
     * 获取当前用户信息
     */
    public static UserBean selectCurrentUserInfo() {
        // Converts the cached entity back into a bean via User.parse, or gives null when no user
        // is stored.
        User user = selectCurrentUser();
        if(user != null){
            return user.parse();
        }
        return null;
    }

    public static String selectBalance() {
        User user = selectCurrentUser();
        // The balance is a string; a missing user or an empty value is reported as "0" rather than
        // null or "".
        if (user != null && !TextUtils.isEmpty(user.getBalance())){
            return user.getBalance();
        }else{
            return "0";
        }
    }

    public static int selectCapitalPwd(){
        User user = selectCurrentUser();
        if(user != null){
            return user.getCapital_pwd();
        }
        return 0;
    }

    public static String selectEmail() {
        User user = selectCurrentUser();
        // The email is never copied by buildUserFromUserBean, so this only reflects what the row
        // already held.
        if (user != null){
            return user.getEmail();
        }else {
            return "";
        }

    }

    public static long selectDiamond(){
        User user = selectCurrentUser();
        if(user != null){
            return user.getDiamond();
        }
        return 0;
    }

    /**
     * Unlike selectPhone and selectEmail, the nickname, token, uid and Yunchat id getters return
     * null, not "", when no user is stored.
     */
    public static String selectNickname() {
        User user = selectCurrentUser();
        if(user != null){
            return user.getNick_name();
        }
        return null;
    }

    public static String selectOpenid() {
        User user = selectCurrentUser();
        // An empty open id is folded into null, so callers need only a null check.
        if (user != null && !TextUtils.isEmpty(user.getWechat_open_id())){
            return user.getWechat_open_id();
        }
        return null;
    }

    public static String selectPhone() {
        User user = selectCurrentUser();
        if (user != null){
            return user.getPhone();
        }else {
            return "";
        }

    }

    public static int selectSex() {
        User user = selectCurrentUser();
        if (user != null){
            return user.getSex();
        }else {
            return 0;
        }
    }

    /**
     * Reads only the gold ticket count; the silver and copper counts are stored but not returned
     * here.
     */
    public static int selectTicketNumber(){
        User user = selectCurrentUser();
        if(user != null){
            return user.getGoldTicketNumber();
        }
        return 0;
    }

    public static String selectToken() {
        User user = selectCurrentUser();
        if(user != null){
            return user.getToken();
        }
        return null;
    }

    public static String selectUid() {
        User user = selectCurrentUser();
        if(user != null){
            return user.getUid();
        }
        return null;
    }

    public static String selectYunchatId(){
        User user = selectCurrentUser();
        if(user != null){
            return user.getYunchat_id();
        }
        return null;
    }

    public static int selectTerritoryPiece(){
        User user = selectCurrentUser();
        if(user != null){
            return user.getTerritory_piece();
        }
        return 0;
    }


    /**
     * Each update method changes one or two columns on the stored user and persists them with
     * update(). With no stored user it does nothing and creates no row.
     */
    public static void updateAlipayAccount(String userName, String account) {
        User user = selectCurrentUser();
        if(user != null){
            user.setAlipay_name(userName);
            user.setAlipay_account(account);
            user.update();
            currentUser = user;
        }
    }

    /**
     * Sets only the profile URL and leaves the selfie column as it was, so the next insertUser
     * recomputes the URL from the bean's selfie.
     */
    public static void updateAvatar(String url) {
        User user = selectCurrentUser();
        if(user != null){
            user.setProfileUrl(url);
            user.update();
            currentUser = user;
        }
    }

    public static void updateCapitalPwd(int isSet){
        User user = selectCurrentUser();
        if(user != null){
            user.setCapital_pwd(isSet);
            user.update();
            currentUser = user;
        }
    }

    public static void updateNickName(String name) {
        User user = selectCurrentUser();
        if(user != null){
            user.setNick_name(name);
            user.update();
            currentUser = user;
        }
    }

    public static void updateOpenId(String open_id) {
        User user = selectCurrentUser();
        if(user != null){
            user.setWechat_open_id(open_id);
            user.update();
            currentUser = user;
        }
    }

    public static void updateSex(int sex) {
        User user = selectCurrentUser();
        if(user != null){
            user.setSex(sex);
            user.update();
            currentUser = user;
        }
    }

    public static void updateToken(String token) {
        User user = selectCurrentUser();
        if(user != null){
            user.setToken(token);
            user.update();
            currentUser = user;
        }
    }

    /**
     * The KYC level is not a column of the user table, so it is kept per uid in preferences.
     */
    public static int getKycLevel() {
        // The key embeds the current uid, for example uid 42 reads kyc_level_42. With no stored
        // user, selectUid gives null and the key becomes kyc_level_null. A missing key yields 0.
        return BaseApplication.getInstance().getSharedPreferences("user_kyc", Context.MODE_PRIVATE).getInt("kyc_level_" + selectUid(), 0);
    }

    public static void updateKycLevel(int level) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getKycLevel already sees the new level.
        BaseApplication.getInstance().getSharedPreferences("user_kyc", Context.MODE_PRIVATE).edit().putInt("kyc_level_" + selectUid(), level).apply();
    }

    /**
     * The stored tutorial value is overwritten again by the bean on the next insertUser.
     */
    public static void updateTutorial(int tutorial){
        User user = selectCurrentUser();
        if(user != null){
            user.setTutorial(tutorial);
            user.update();
            currentUser = user;
        }
    }

}
